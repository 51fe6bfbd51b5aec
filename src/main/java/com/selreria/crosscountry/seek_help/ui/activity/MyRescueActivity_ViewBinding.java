/*
 * Binds the tab strip and content pager of MyRescueActivity to its fields, failing at construction
 * if either id is missing from the layout or has the wrong view type. unbind nulls both fields so
 * the activity releases them.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabView;
import com.yueyexia.app.R;

public class MyRescueActivity_ViewBinding implements Unbinder {
  public MyRescueActivity target;

  @UiThread
  public MyRescueActivity_ViewBinding(MyRescueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRescueActivity_ViewBinding(MyRescueActivity target, View source) {
    this.target = target;

    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRescueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.mContentViewPager = null;
  }
}
