/*
 * Butter Knife binding for YardClassicRouteActivity. The constructor finds the list, the refresh
 * layout and the tip view in the given root view and writes them into the activity's fields, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class YardClassicRouteActivity_ViewBinding implements Unbinder {
  public YardClassicRouteActivity target;

  @UiThread
  public YardClassicRouteActivity_ViewBinding(YardClassicRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardClassicRouteActivity_ViewBinding(YardClassicRouteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.yardClassicRouteList = Utils.findRequiredViewAsType(source, R.id.yard_classic_route_list, "field 'yardClassicRouteList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardClassicRouteActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yardClassicRouteList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
