/*
 * Butter Knife binding that assigns the refresh layout, list and empty view of
 * YardNearListFragment from source, and nulls those fields again in unbind.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class YardNearListFragment_ViewBinding implements Unbinder {
  public YardNearListFragment target;

  @UiThread
  public YardNearListFragment_ViewBinding(YardNearListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvNearList = Utils.findRequiredViewAsType(source, R.id.yard_near_foot_list, "field 'rlvNearList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearListFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvNearList = null;
    target.emptyView = null;
  }
}
