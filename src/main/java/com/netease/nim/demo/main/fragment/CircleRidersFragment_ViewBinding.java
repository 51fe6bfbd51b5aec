/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout under the given root view and assigns
 * them to its fields. unbind sets those fields back to null.
 */
package com.netease.nim.demo.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleRidersFragment_ViewBinding implements Unbinder {
  public CircleRidersFragment target;

  @UiThread
  public CircleRidersFragment_ViewBinding(CircleRidersFragment target, View source) {
    this.target = target;

    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_riders_travels, "field 'rvTopicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRidersFragment target = this.target;
    // Only one unbind is allowed: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopicList = null;
    target.refreshLayout = null;
  }
}
