/*
 * Finds NimSystemMessageActivity's refresh layout, empty view and list under the given root, which
 * defaults to the window's decor view, and stores them in its fields. unbind clears those fields.
 * No click listener is attached here, so there is no extra view reference to release.
 */
package com.netease.nim.demo.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NimSystemMessageActivity_ViewBinding implements Unbinder {
  public NimSystemMessageActivity target;

  @UiThread
  public NimSystemMessageActivity_ViewBinding(NimSystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NimSystemMessageActivity_ViewBinding(NimSystemMessageActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NimSystemMessageActivity target = this.target;
    // target is set to null on the first unbind, so calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
  }
}
