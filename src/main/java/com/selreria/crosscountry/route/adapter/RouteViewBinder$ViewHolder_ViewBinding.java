/*
 * Wires a RouteViewBinder.ViewHolder to its route item layout. Five text views are found by id and
 * stored on the holder. The ll_route_base_layout container gets a RouteItemClickListener built
 * from this binding and the holder. unbind reverses both steps, clearing the holder fields and
 * detaching the listener, and may run only once.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.route.adapter.RouteItemClickListener;

public class RouteViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public RouteViewBinder.ViewHolder target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  public View routeBaseLayout;

  @UiThread
  public RouteViewBinder$ViewHolder_ViewBinding(final RouteViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    target.tvRouteDate = Utils.findRequiredViewAsType(source, R.id.tv_route_date, "field 'tvRouteDate'", TextView.class);
    target.tvRouteLength = Utils.findRequiredViewAsType(source, R.id.tv_route_length, "field 'tvRouteLength'", TextView.class);
    target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    target.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
    // This view is looked up only to carry the click handler, which is why its error text names
    // method 'onClick'; the layout must contain it.
    view = Utils.findRequiredView(source, R.id.ll_route_base_layout, "method 'onClick'");
    routeBaseLayout = view;
    view.setOnClickListener(new RouteItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvRouteName = null;
    target.tvRouteDate = null;
    target.tvRouteLength = null;
    target.tvRouteTime = null;
    target.tvRouteSpeed = null;

    // Detaching the listener lets the view drop its reference to the listener, which holds this
    // binding and the holder.
    routeBaseLayout.setOnClickListener(null);
    routeBaseLayout = null;
  }
}
