/*
 * Binds RescueAllianceActivity's views by id and routes clicks on the publish and join buttons to
 * its onViewClicked, which tells them apart by view id. The two button views are also kept in
 * their own fields so unbind can remove their listeners after the target's fields are nulled; the
 * other six views are only looked up and cast.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class RescueAllianceActivity_ViewBinding implements Unbinder {
  public RescueAllianceActivity target;

  /**
   * Held only so unbind can detach the publish click listener; joinView plays the same role for
   * the join button.
   */
  public View publishView;

  public View joinView;

  @UiThread
  public RescueAllianceActivity_ViewBinding(RescueAllianceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RescueAllianceActivity_ViewBinding(final RescueAllianceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks the type, so one lookup
    // serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_rescue_publish, "field 'tvRescuePublish' and method 'onViewClicked'");
    target.tvRescuePublish = Utils.castView(view, R.id.tv_rescue_publish, "field 'tvRescuePublish'", TextView.class);
    publishView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted reset runs on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rescue_join, "field 'tvRescueJoin' and method 'onViewClicked'");
    target.tvRescueJoin = Utils.castView(view, R.id.tv_rescue_join, "field 'tvRescueJoin'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tabRescue = Utils.findRequiredViewAsType(source, R.id.tab_rescue, "field 'tabRescue'", HomeTabView.class);
    target.refreshRescue = Utils.findRequiredViewAsType(source, R.id.refresh_rescue, "field 'refreshRescue'", SmartRefreshLayout.class);
    target.appbarRescue = Utils.findRequiredViewAsType(source, R.id.appbar_rescue, "field 'appbarRescue'", AppBarLayout.class);
    target.collapseRescue = Utils.findRequiredViewAsType(source, R.id.collapse_rescue, "field 'collapseRescue'", CollapsingToolbarLayout.class);
    target.vpRescue = Utils.findRequiredViewAsType(source, R.id.vp_rescue, "field 'vpRescue'", ViewPager.class);
    target.actionBarTitleTv = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueAllianceActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRescuePublish = null;
    target.tvRescueJoin = null;
    target.tabRescue = null;
    target.refreshRescue = null;
    target.appbarRescue = null;
    target.collapseRescue = null;
    target.vpRescue = null;
    target.actionBarTitleTv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    publishView.setOnClickListener(null);
    publishView = null;
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
