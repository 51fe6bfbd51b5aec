/*
 * Binds RouteListActivity's tab segment and view pager fields from the window's decor view, and
 * sets them back to null on unbind.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

public class RouteListActivity_ViewBinding implements Unbinder {
  public RouteListActivity target;

  @UiThread
  public RouteListActivity_ViewBinding(RouteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteListActivity_ViewBinding(RouteListActivity target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has the wrong type. So both fields are non-null
    // once this constructor returns.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListActivity target = this.target;
    // Unbinding twice throws, because the first call clears this.target before the activity's
    // fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
