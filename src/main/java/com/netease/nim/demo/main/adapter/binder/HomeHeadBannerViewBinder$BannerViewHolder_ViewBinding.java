/*
 * Wires a banner view holder to its row view. The constructor looks up the banner and four tab
 * views in the source view, stores the banner on the holder, and sends each tab's clicks through a
 * debouncing listener to the holder's onClicked. unbind reverses this by clearing the holder's
 * field and each tab's listener.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.netease.nim.demo.R;

public class HomeHeadBannerViewBinder$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeHeadBannerViewBinder.BannerViewHolder target;

  /**
   * The tab views are kept here so that unbind can detach their listeners after the holder
   * reference is dropped.
   */
  private View yardTabView;

  private View exerciseTabView;

  private View communityTabView;

  private View beContinuedTabView;

  @UiThread
  public HomeHeadBannerViewBinder$BannerViewHolder_ViewBinding(
      final HomeHeadBannerViewBinder.BannerViewHolder target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredView throws if the id is not in source, so the layout must contain all four
    // tabs.
    view = Utils.findRequiredView(source, R.id.ll_yard_tab, "method 'onClicked'");
    yardTabView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exercise_tab, "method 'onClicked'");
    exerciseTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community_tab, "method 'onClicked'");
    communityTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_be_continued_tab, "method 'onClicked'");
    beContinuedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadBannerViewBinder.BannerViewHolder target = this.target;
    // unbind can run only once: the first call nulls target, and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the banner is a field on the holder; the tabs are click sources only.
    target.banner = null;

    yardTabView.setOnClickListener(null);
    yardTabView = null;
    exerciseTabView.setOnClickListener(null);
    exerciseTabView = null;
    communityTabView.setOnClickListener(null);
    communityTabView = null;
    beContinuedTabView.setOnClickListener(null);
    beContinuedTabView = null;
  }
}
