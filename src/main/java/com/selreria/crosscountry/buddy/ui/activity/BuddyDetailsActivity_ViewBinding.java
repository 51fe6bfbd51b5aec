/*
 * Binds the detail screen's views into the activity's fields by id and attaches click listeners to
 * the four tappable views. Each tappable view is also kept in a field so unbind can detach its
 * listener. unbind clears all of these references and works only once.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.buddy.friend.DetailsClickListener;
import app.buddy.friend.DetailsClickListener2;
import app.buddy.friend.DetailsClickListener4;
import app.buddy.friend.DetailsClickListener3;

public class BuddyDetailsActivity_ViewBinding implements Unbinder {
  public BuddyDetailsActivity target;

  @UiThread
  public BuddyDetailsActivity_ViewBinding(BuddyDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyDetailsActivity_ViewBinding(final BuddyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description goes into that error message.
    target.ivBuddyHead = Utils.findRequiredViewAsType(source, R.id.iv_buddy_head, "field 'ivBuddyHead'", HeadImageView.class);
    target.tvBuddyName = Utils.findRequiredViewAsType(source, R.id.tv_buddy_name, "field 'tvBuddyName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvBuddySignatureName = Utils.findRequiredViewAsType(source, R.id.tv_buddy_signature_name, "field 'tvBuddySignatureName'", TextView.class);
    // Views that take clicks are found and cast in two steps, so the same view can be stored both
    // in the activity field and in this binding.
    view = Utils.findRequiredView(source, R.id.tv_add_buddy, "field 'tvAddBuddy' and method 'onViewClicked'");
    target.tvAddBuddy = Utils.castView(view, R.id.tv_add_buddy, "field 'tvAddBuddy'", TextView.class);
    // Kept here so unbind can remove the listener after the activity field has been nulled.
    addBuddyView = view;
    view.setOnClickListener(new DetailsClickListener(this, target));
    target.fmTitleBar = Utils.findRequiredViewAsType(source, R.id.fm_title_bar, "field 'fmTitleBar'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserRemarks = Utils.findRequiredViewAsType(source, R.id.tv_user_remarks, "field 'tvUserRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_buddy, "field 'tvDeleteBuddy' and method 'onViewClicked'");
    target.tvDeleteBuddy = Utils.castView(view, R.id.tv_delete_buddy, "field 'tvDeleteBuddy'", TextView.class);
    deleteBuddyView = view;
    view.setOnClickListener(new DetailsClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_setting_remarks, "field 'llSettingRemarks' and method 'onViewClicked'");
    target.llSettingRemarks = Utils.castView(view, R.id.ll_setting_remarks, "field 'llSettingRemarks'", LinearLayout.class);
    settingRemarksView = view;
    view.setOnClickListener(new DetailsClickListener4(this, target));
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    // The back view has no activity field, so it is stored only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DetailsClickListener3(this, target));
  }
  /**
   * These four fields hold the clicked views, set in the constructor and cleared in unbind.
   */
  public View addBuddyView;
  public View deleteBuddyView;
  public View settingRemarksView;
  public View backView;

  @Override
  @CallSuper
  public void unbind() {
    BuddyDetailsActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBuddyHead = null;
    target.tvBuddyName = null;
    target.tvCity = null;
    target.tvBuddySignatureName = null;
    target.tvAddBuddy = null;
    target.fmTitleBar = null;
    target.tvTitle = null;
    target.tvUserRemarks = null;
    target.tvDeleteBuddy = null;
    target.llSettingRemarks = null;
    target.app_bar = null;
    target.collapsing_toolbar = null;

    // Listeners are detached so the views stop holding listener objects that reference the
    // activity.
    addBuddyView.setOnClickListener(null);
    addBuddyView = null;
    deleteBuddyView.setOnClickListener(null);
    deleteBuddyView = null;
    settingRemarksView.setOnClickListener(null);
    settingRemarksView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
