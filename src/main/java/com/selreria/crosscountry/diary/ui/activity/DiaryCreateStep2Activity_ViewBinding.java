/*
 * Binds the activity's views for ButterKnife. The constructor looks up each required view under
 * source, which is the decor view by default, and assigns it to the target's fields. For seven
 * clickable views it keeps the view and attaches a listener that receives this binding and the
 * target. unbind clears the target fields, detaches those listeners and drops the held views;
 * calling it a second time throws.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.yueyexia.app.R;

import app.diary.listener.DiaryCreateStep2ClickListener2;
import app.diary.listener.DiaryCreateStep2ClickListener3;
import app.diary.listener.DiaryCreateStep2ClickListener4;
import app.diary.listener.DiaryCreateStep2ClickListener5;
import app.diary.listener.DiaryCreateStep2ClickListener;
import app.diary.listener.DiaryCreateStep2ClickListenerSecond;
import app.diary.listener.DiaryCreateStep2ClickListener1;

public class DiaryCreateStep2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeat call.
   */
  public DiaryCreateStep2Activity target;

  /**
   * Click views are kept here so unbind can detach their listeners, including the views not stored
   * on the target.
   */
  public View backView;
  public View submitView;
  public View addTextView;
  public View addVideoView;
  public View addImageView;
  public View editView;
  public View guideExitView;

  @UiThread
  public DiaryCreateStep2Activity_ViewBinding(DiaryCreateStep2Activity target) {
    // Uses the window's decor view, so the content view must already be set; a view missing from
    // the layout makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryCreateStep2Activity_ViewBinding(DiaryCreateStep2Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
    target.rlvDiary = Utils.findRequiredViewAsType(source, R.id.rlv_diary, "field 'rlvDiary'", RecyclerView.class);
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", AppCompatImageView.class);
    target.tvDiaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_diary_title, "field 'tvDiaryTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlBarLayout = Utils.findRequiredViewAsType(source, R.id.rl_bar_layout, "field 'rlBarLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The back view is found once and serves both as the tvBack field (after a checked cast) and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.action_bar_back_tv, "field 'tvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListener1(this, target));
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    // These views are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_diary_add_text, "method 'onViewClicked'");
    addTextView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_diary_add_video, "method 'onViewClicked'");
    addVideoView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_diary_add_image, "method 'onViewClicked'");
    addImageView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_diary_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_guide_exit, "method 'onViewClicked'");
    guideExitView = view;
    view.setOnClickListener(new DiaryCreateStep2ClickListenerSecond(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryCreateStep2Activity target = this.target;
    // A repeat call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a failure later in this method still counts as
    // unbound.
    this.target = null;

    target.tvTitle = null;
    target.rlvDiary = null;
    target.ivExerciseCover = null;
    target.tvDiaryTitle = null;
    target.appBarLayout = null;
    target.rlBarLayout = null;
    target.toolbar = null;
    target.tvBack = null;
    target.rlGuide = null;
    target.llBottomLayout = null;

    // Each listener holds this binding and the activity, so removing it stops the views from
    // keeping them reachable.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    editView.setOnClickListener(null);
    editView = null;
    guideExitView.setOnClickListener(null);
    guideExitView = null;
  }
}
