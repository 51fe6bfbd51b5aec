/*
 * Binds MyClubListActivity's refresh layout, tab view and ViewPager by ID under a root view, which
 * defaults to the window's decor view. No click listeners are attached. unbind nulls the three
 * fields and throws if called a second time.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MyClubListActivity_ViewBinding implements Unbinder {
  private MyClubListActivity target;

  @UiThread
  public MyClubListActivity_ViewBinding(MyClubListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClubListActivity_ViewBinding(MyClubListActivity target, View source) {
    // Each lookup fails, quoting the field name, if its ID is missing, so the activity's layout
    // must contain all three.
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClubListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tabHome = null;
    target.mContentViewPager = null;
  }
}
