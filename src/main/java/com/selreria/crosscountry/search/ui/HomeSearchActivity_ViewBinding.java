/*
 * Binds the search activity's view fields to views looked up by ID and hooks the history-delete
 * icon to a click listener; unbind reverses both steps. The one-argument constructor searches the
 * window's decor view. Each findRequired lookup fails with an exception when the ID is missing or
 * has the wrong view type, so a layout change shows up at bind time.
 */
package com.selreria.crosscountry.search.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import app.search.listener.HomeSearchClickListener;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  public HomeSearchActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  public View historyDeleteView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    target.aflHistoryLayout = Utils.findRequiredViewAsType(source, R.id.afl_history_layout, "field 'aflHistoryLayout'", AutoFlowLayout.class);
    target.aflHotLayout = Utils.findRequiredViewAsType(source, R.id.afl_hot_layout, "field 'aflHotLayout'", AutoFlowLayout.class);
    target.llSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_tag_layout, "field 'llSearchTagLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextWithIcon.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llSearchHistoryTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_history_title_layout, "field 'llSearchHistoryTitleLayout'", LinearLayout.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_search_title, "field 'tvHotTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.bellebex.kit.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.llSearchContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_content_layout, "field 'llSearchContentLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_history_delete, "method 'onViewClicked'");
    historyDeleteView = view;
    // The listener gets both this binding and the activity, and routes taps to onViewClicked.
    view.setOnClickListener(new HomeSearchClickListener(this, target)) ;
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any repeat call is caught by the check above.
    this.target = null;

    target.aflHistoryLayout = null;
    target.aflHotLayout = null;
    target.llSearchTagLayout = null;
    target.etSearch = null;
    target.toolbar = null;
    target.llSearchHistoryTitleLayout = null;
    target.tvHotTitle = null;
    target.viewPager = null;
    target.mTabSegment = null;
    target.llSearchContentLayout = null;

    // Removing the listener stops the icon from holding a reference to the activity after
    // unbinding.
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
  }
}
