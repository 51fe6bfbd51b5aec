/*
 * Attaches the route row container of a SchedulingRouteViewHolder to its view by id, failing at
 * construction if the layout has no such LinearLayout, and lets it go again on unbind.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SchedulingRouteViewbinder$SchedulingRouteViewHolder_ViewBinding implements Unbinder {
  public SchedulingRouteViewbinder.SchedulingRouteViewHolder target;

  @UiThread
  public SchedulingRouteViewbinder$SchedulingRouteViewHolder_ViewBinding(
      SchedulingRouteViewbinder.SchedulingRouteViewHolder target, View source) {
    this.target = target;

    target.flowSchedulingRoute = Utils.findRequiredViewAsType(source, R.id.flow_scheduling_route, "field 'flowSchedulingRoute'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingRouteViewbinder.SchedulingRouteViewHolder target = this.target;
    // Clearing target before resetting the field makes a second unbind throw here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowSchedulingRoute = null;
  }
}
