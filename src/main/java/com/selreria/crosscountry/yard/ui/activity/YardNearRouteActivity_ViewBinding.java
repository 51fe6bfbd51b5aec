/*
 * Assigns the five view fields of YardNearRouteActivity from a root view by id, checking each
 * view's type, and nulls them again on unbind. No listeners are attached here, because the
 * activity wires its own in initListener and onCreate. unbind may run only once, and it throws if
 * the target has already been cleared.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class YardNearRouteActivity_ViewBinding implements Unbinder {
  public YardNearRouteActivity target;

  @UiThread
  public YardNearRouteActivity_ViewBinding(YardNearRouteActivity target) {
    // Binding against the window's decor view means the ids are looked up across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardNearRouteActivity_ViewBinding(YardNearRouteActivity target, View source) {
    this.target = target;

    target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_route_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'emptyContainer'", LinearLayout.class);
    target.btnAssociateRoute = Utils.findRequiredViewAsType(source, R.id.btn_associate_route, "field 'btnAssociateRoute'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearRouteActivity target = this.target;
    // Reading target into a local first lets the binding drop its own reference and still clear
    // the activity's fields afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRouteList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.emptyContainer = null;
    target.btnAssociateRoute = null;
  }
}
