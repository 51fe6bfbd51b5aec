/*
 * Fills NewUserFragment's view fields from an inflated layout and attaches a listener to each of
 * the nineteen clickable views. Each lookup uses the Butter Knife required-view helpers, which
 * fail when an id is missing or has the wrong type, and the quoted text is used in that error.
 * Clickable views are also kept in fields of this binding so that unbind can detach their
 * listeners. unbind clears both the fragment's fields and this object's references, and it may run
 * only once.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import user.profile.NewUserClickListener9;
import user.profile.NewUserClickListener4;
import user.profile.NewUserClickListener8;
import user.profile.NewUserClickListener14;
import user.profile.NewUserClickListener3;
import user.profile.NewUserClickListener2;
import user.profile.NewUserClickListener10;
import user.profile.NewUserClickListener12;
import user.profile.NewUserClickListener13;
import user.profile.NewUserClickListener22;
import user.profile.NewUserClickListener15;
import user.profile.NewUserClickListener7;
import user.profile.NewUserClickListener5;
import user.profile.NewUserClickListener6;
import user.profile.NewUserClickListener52;
import user.profile.NewUserClickListener42;
import user.profile.NewUserClickListener32;
import user.profile.NewUserClickListener11;
import user.profile.NewUserClickListener;

/**
 * Lives for as long as the fragment's view; its unbind must be called before that view is
 * discarded.
 */
public class NewUserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the flag that rejects a second unbind.
   */
  public NewUserFragment target;

  /**
   * These view references exist only so unbind can remove the listeners; most of the views have no
   * matching field on the fragment.
   */
  public View btnUserLoginView;
  public View rlUserMessageView;
  public View tvUserFansView;
  public View tvUserLikeView;
  public View llFlagView;
  public View llUserExerciseView;
  public View llTravelsView;
  public View llExerciseView;
  public View llCommunityView;
  public View llYardView;
  public View llUserCollectView;
  public View llUserPublishView;
  public View llUserHelpHistoryView;
  public View llUserShareView;
  public View llUserRouteView;
  public View llUserDraftView;
  public View llUserFeedbackView;
  public View llUserGarageView;
  public View tvSettingView;

  @UiThread
  public NewUserFragment_ViewBinding(final NewUserFragment target, View source) {
    this.target = target;

    // Views that only display data are found and cast in one step, with no listener attached.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.hivUserAvatar = Utils.findRequiredViewAsType(source, R.id.hiv_user_avatar, "field 'hivUserAvatar'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.flLoginPromptContainer = Utils.findRequiredViewAsType(source, R.id.fl_login_prompt_container, "field 'flLoginPromptContainer'", RelativeLayout.class);
    // A single local is reused for each clickable view in turn.
    View view;
    // For views that are both a fragment field and clickable, the view is found first and then
    // cast, so the field and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
    target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
    btnUserLoginView = view;
    // Each listener is built with this binding and the fragment. The numbered listener classes do
    // not follow view order (for example, community uses the unnumbered one), so keep each id
    // paired with its current class.
    view.setOnClickListener(new NewUserClickListener15(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_message, "field 'rlUserMessage' and method 'onViewClicked'");
    target.rlUserMessage = Utils.castView(view, R.id.rl_user_message, "field 'rlUserMessage'", RelativeLayout.class);
    rlUserMessageView = view;
    view.setOnClickListener(new NewUserClickListener7(this, target));
    target.tvTravelsNum = Utils.findRequiredViewAsType(source, R.id.tv_travels_num, "field 'tvTravelsNum'", TextView.class);
    target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
    target.tvCommunityNum = Utils.findRequiredViewAsType(source, R.id.tv_community_num, "field 'tvCommunityNum'", TextView.class);
    target.tvYardNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_num, "field 'tvYardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_fans, "field 'tvUserFans' and method 'onViewClicked'");
    target.tvUserFans = Utils.castView(view, R.id.tv_user_fans, "field 'tvUserFans'", TextView.class);
    tvUserFansView = view;
    view.setOnClickListener(new NewUserClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_like, "field 'tvUserLike' and method 'onViewClicked'");
    target.tvUserLike = Utils.castView(view, R.id.tv_user_like, "field 'tvUserLike'", TextView.class);
    tvUserLikeView = view;
    view.setOnClickListener(new NewUserClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_flag, "field 'llFlag' and method 'onViewClicked'");
    target.llFlag = Utils.castView(view, R.id.ll_user_flag, "field 'llFlag'", LinearLayout.class);
    llFlagView = view;
    view.setOnClickListener(new NewUserClickListener52(this, target));
    // From here on, the views get a listener only and set no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_user_exercise, "method 'onViewClicked'");
    llUserExerciseView = view;
    view.setOnClickListener(new NewUserClickListener42(this, target));
    view = Utils.findRequiredView(source, R.id.ll_travels, "method 'onViewClicked'");
    llTravelsView = view;
    view.setOnClickListener(new NewUserClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.ll_exercise, "method 'onViewClicked'");
    llExerciseView = view;
    view.setOnClickListener(new NewUserClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'onViewClicked'");
    llCommunityView = view;
    view.setOnClickListener(new NewUserClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_yard, "method 'onViewClicked'");
    llYardView = view;
    view.setOnClickListener(new NewUserClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_collect, "method 'onViewClicked'");
    llUserCollectView = view;
    view.setOnClickListener(new NewUserClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_publish, "method 'onViewClicked'");
    llUserPublishView = view;
    view.setOnClickListener(new NewUserClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_help_history, "method 'onViewClicked'");
    llUserHelpHistoryView = view;
    view.setOnClickListener(new NewUserClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_share, "method 'onViewClicked'");
    llUserShareView = view;
    view.setOnClickListener(new NewUserClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_route, "method 'onViewClicked'");
    llUserRouteView = view;
    view.setOnClickListener(new NewUserClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_draft, "method 'onViewClicked'");
    llUserDraftView = view;
    view.setOnClickListener(new NewUserClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_feedback, "method 'onViewClicked'");
    llUserFeedbackView = view;
    view.setOnClickListener(new NewUserClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_garage, "method 'onViewClicked'");
    llUserGarageView = view;
    view.setOnClickListener(new NewUserClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new NewUserClickListener22(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserFragment target = this.target;
    // A second call fails here instead of writing null through an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the state counts as unbound from this point
    // on.
    this.target = null;

    // After this, fragment code that touches these views gets null; onResume's null check on the
    // login prompt relies on that.
    target.smartRefreshLayout = null;
    target.hivUserAvatar = null;
    target.tvUserName = null;
    target.flLoginPromptContainer = null;
    target.btnUserLogin = null;
    target.rlUserMessage = null;
    target.tvTravelsNum = null;
    target.tvExerciseNum = null;
    target.tvCommunityNum = null;
    target.tvYardNum = null;
    target.tvUserFans = null;
    target.tvUserLike = null;
    target.llFlag = null;

    // Removing each listener drops the view's hold on this binding and the fragment; the stored
    // reference is then cleared.
    btnUserLoginView.setOnClickListener(null);
    btnUserLoginView = null;
    rlUserMessageView.setOnClickListener(null);
    rlUserMessageView = null;
    tvUserFansView.setOnClickListener(null);
    tvUserFansView = null;
    tvUserLikeView.setOnClickListener(null);
    tvUserLikeView = null;
    llFlagView.setOnClickListener(null);
    llFlagView = null;
    llUserExerciseView.setOnClickListener(null);
    llUserExerciseView = null;
    llTravelsView.setOnClickListener(null);
    llTravelsView = null;
    llExerciseView.setOnClickListener(null);
    llExerciseView = null;
    llCommunityView.setOnClickListener(null);
    llCommunityView = null;
    llYardView.setOnClickListener(null);
    llYardView = null;
    llUserCollectView.setOnClickListener(null);
    llUserCollectView = null;
    llUserPublishView.setOnClickListener(null);
    llUserPublishView = null;
    llUserHelpHistoryView.setOnClickListener(null);
    llUserHelpHistoryView = null;
    llUserShareView.setOnClickListener(null);
    llUserShareView = null;
    llUserRouteView.setOnClickListener(null);
    llUserRouteView = null;
    llUserDraftView.setOnClickListener(null);
    llUserDraftView = null;
    llUserFeedbackView.setOnClickListener(null);
    llUserFeedbackView = null;
    llUserGarageView.setOnClickListener(null);
    llUserGarageView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
