/*
 * Connects HomeRecommendFragment to its layout: the constructor finds the list and the refresh
 * layout by id and writes them into the fragment's fields, throwing with the quoted description if
 * either is missing or has the wrong type. unbind clears this binding's target and then those two
 * fields. Because target is cleared first, a second unbind throws.
 */
package com.netease.nim.demo.main.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  public HomeRecommendFragment target;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    target.rvHomeRecommed = Utils.findRequiredViewAsType(source, R.id.rv_home_recommed, "field 'rvHomeRecommed'", RecyclerView.class);
    target.refreshLayoutRecommend = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayoutRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeRecommed = null;
    target.refreshLayoutRecommend = null;
  }
}
