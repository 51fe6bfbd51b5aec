/*
 * Finds the tab strip, refresh layout and view pager under a root view and assigns them to a
 * CircleTabLayout. The one-argument constructor uses the layout itself as the root. unbind clears
 * all three fields and works only once.
 */
package com.netease.nim.demo.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleTabLayout_ViewBinding implements Unbinder {
  public CircleTabLayout target;

  @UiThread
  public CircleTabLayout_ViewBinding(CircleTabLayout target) {
    // Here the target is its own lookup root, matching ButterKnife.bind(this, this) in
    // CircleTabLayout.
    this(target, target);
  }

  @UiThread
  public CircleTabLayout_ViewBinding(CircleTabLayout target, View source) {
    this.target = target;

    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vpCircle = Utils.findRequiredViewAsType(source, R.id.vp_circle, "field 'vpCircle'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTabLayout target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.refreshLayout = null;
    target.vpCircle = null;
  }
}
