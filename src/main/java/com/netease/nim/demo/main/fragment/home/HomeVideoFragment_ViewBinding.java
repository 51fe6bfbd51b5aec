/*
 * Connects HomeVideoFragment to its layout by finding the video list and the refresh layout by id
 * in source and assigning them to the fragment, failing with the quoted description when an id is
 * missing or has the wrong type. unbind nulls the binding's target before the fragment's two
 * fields, so any later unbind call hits the null check and throws IllegalStateException.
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

public class HomeVideoFragment_ViewBinding implements Unbinder {
  public HomeVideoFragment target;

  @UiThread
  public HomeVideoFragment_ViewBinding(HomeVideoFragment target, View source) {
    this.target = target;

    target.rvHomeVideo = Utils.findRequiredViewAsType(source, R.id.rv_home_video, "field 'rvHomeVideo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeVideo = null;
    target.refreshLayout = null;
  }
}
