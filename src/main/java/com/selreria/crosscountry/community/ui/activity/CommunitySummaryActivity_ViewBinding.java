/*
 * Connects CommunitySummaryActivity's fields to views found under a source view. The constructor
 * assigns each required view and gives six of them their own click-listener objects, keeping those
 * six so they can be detached later. unbind nulls every target field, removes the six listeners
 * and drops its references. A second unbind call throws IllegalStateException.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.widget.ConflictGridView;
import com.yueyexia.app.R;

import app.community.callback2.CommunitySummaryClickListener;
import app.community.callback2.CommunitySummaryClickListener2;
import app.community.callback2.CommunitySummaryClickListener3;
import app.community.callback2.CommunitySummaryClickListener4;
import app.community.callback2.CommunitySummaryClickListener5;
import app.community.callback2.CommunitySummaryClickListener6;

public class CommunitySummaryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect bindings that were already cleared.
   */
  public CommunitySummaryActivity target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  public View seeAllMemberView;
  public View communitySummaryView;
  public View newMsgNotifyView;
  public View summaryAvatarView;
  public View summaryNameView;
  public View summaryView;

  @UiThread
  public CommunitySummaryActivity_ViewBinding(CommunitySummaryActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so the
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySummaryActivity_ViewBinding(final CommunitySummaryActivity target, View source) {
    this.target = target;

    View view;
    target.gvMemberList = Utils.findRequiredViewAsType(source, R.id.gv_member_list, "field 'gvMemberList'", ConflictGridView.class);
    // The generic view is fetched first and then cast, because the same view also needs the
    // listener. The description text appears in the error raised if the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_see_all_member, "field 'tvSeeAllMember' and method 'onViewClicked'");
    target.tvSeeAllMember = Utils.castView(view, R.id.tv_see_all_member, "field 'tvSeeAllMember'", TextView.class);
    seeAllMemberView = view;
    // Each clickable view gets its own listener class, built with both this binding and the
    // target.
    view.setOnClickListener(new CommunitySummaryClickListener(this,target));
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community_summary, "field 'tvCommunitySummary' and method 'onViewClicked'");
    target.tvCommunitySummary = Utils.castView(view, R.id.tv_community_summary, "field 'tvCommunitySummary'", TextView.class);
    communitySummaryView = view;
    view.setOnClickListener(new CommunitySummaryClickListener2(this,target));
    target.poiView = Utils.findRequiredViewAsType(source, R.id.tv_team_master_poi_view, "field 'poiView'", LinearLayout.class);
    target.carView = Utils.findRequiredViewAsType(source, R.id.tv_team_master_car_view, "field 'carView'", LinearLayout.class);
    target.poiText = Utils.findRequiredViewAsType(source, R.id.tv_team_master_poi, "field 'poiText'", TextView.class);
    target.carText = Utils.findRequiredViewAsType(source, R.id.tv_team_master_car, "field 'carText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_msg_notify, "field 'llNewMsgNotify' and method 'onViewClicked'");
    target.llNewMsgNotify = Utils.castView(view, R.id.ll_new_msg_notify, "field 'llNewMsgNotify'", LinearLayout.class);
    newMsgNotifyView = view;
    view.setOnClickListener(new CommunitySummaryClickListener3(this,target));
    target.switchNewMsgNotify = Utils.findRequiredViewAsType(source, R.id.switch_new_msg_notify, "field 'switchNewMsgNotify'", SwitchCompat.class);
    target.hivSummaryAvatar = Utils.findRequiredViewAsType(source, R.id.hiv_summary_avatar, "field 'hivSummaryAvatar'", HeadImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_summary_avatar, "field 'llSummaryAvatar' and method 'onViewClicked'");
    target.llSummaryAvatar = Utils.castView(view, R.id.ll_summary_avatar, "field 'llSummaryAvatar'", LinearLayout.class);
    summaryAvatarView = view;
    view.setOnClickListener(new CommunitySummaryClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.ll_summary_name, "field 'llSummaryName' and method 'onViewClicked'");
    target.llSummaryName = Utils.castView(view, R.id.ll_summary_name, "field 'llSummaryName'", LinearLayout.class);
    summaryNameView = view;
    view.setOnClickListener(new CommunitySummaryClickListener5(this,target));
    target.moreTag = Utils.findRequiredViewAsType(source, R.id.more_tag, "field 'moreTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_summary, "field 'tvSummary' and method 'onViewClicked'");
    target.tvSummary = Utils.castView(view, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    summaryView = view;
    view.setOnClickListener(new CommunitySummaryClickListener6(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySummaryActivity target = this.target;
    // A second call fails loudly here instead of clearing fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so any later call hits the guard above.
    this.target = null;

    target.gvMemberList = null;
    target.tvSeeAllMember = null;
    target.tvCommunityName = null;
    target.tvCommunitySummary = null;
    target.poiView = null;
    target.carView = null;
    target.poiText = null;
    target.carText = null;
    target.llNewMsgNotify = null;
    target.switchNewMsgNotify = null;
    target.hivSummaryAvatar = null;
    target.llSummaryAvatar = null;
    target.llSummaryName = null;
    target.moreTag = null;
    target.tvSummary = null;

    // Removing the listeners stops these views from keeping the listener objects, which were given
    // the target.
    seeAllMemberView.setOnClickListener(null);
    seeAllMemberView = null;
    communitySummaryView.setOnClickListener(null);
    communitySummaryView = null;
    newMsgNotifyView.setOnClickListener(null);
    newMsgNotifyView = null;
    summaryAvatarView.setOnClickListener(null);
    summaryAvatarView = null;
    summaryNameView.setOnClickListener(null);
    summaryNameView = null;
    summaryView.setOnClickListener(null);
    summaryView = null;
  }
}
