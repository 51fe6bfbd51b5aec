/*
 * Connects the tab fragment to its inflated layout: the constructor finds the pager and tab layout
 * by id and stores them in the fragment's fields, and unbind clears them again.
 */
package com.selreria.crosscountry.encyclopedia.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.yueyexia.app.R;

/**
 * @describe:百科tab页
 */
public class EncyclopediaTabFragment_ViewBinding implements Unbinder {
  public EncyclopediaTabFragment target;

  @UiThread
  public EncyclopediaTabFragment_ViewBinding(EncyclopediaTabFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted string names the
    // field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaTabFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabHome = null;
  }
}
