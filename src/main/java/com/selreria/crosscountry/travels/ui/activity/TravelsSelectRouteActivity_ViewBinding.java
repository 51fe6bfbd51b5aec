/*
 * Connects TravelsSelectRouteActivity's four layout views to its fields without any click
 * handling. Each lookup uses ButterKnife's required-view helper, which throws if the id is missing
 * or the view has the wrong type. unbind() nulls those fields once.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class TravelsSelectRouteActivity_ViewBinding implements Unbinder {
  public TravelsSelectRouteActivity target;

  @UiThread
  public TravelsSelectRouteActivity_ViewBinding(TravelsSelectRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's own click listener on tv_empty is set in initListener, so the binding only
   * assigns fields.
   */
  @UiThread
  public TravelsSelectRouteActivity_ViewBinding(TravelsSelectRouteActivity target, View source) {
    this.target = target;

    target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_route_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a second unbind() throw instead of clearing the fields
    // again.
    TravelsSelectRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRouteList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.tvEmpty = null;
  }
}
