/*
 * Wires the fields of RouteListViewBinder.ViewHolder to views in its item layout, and routes
 * clicks on the l_near_route view to holder.onClick. Each lookup throws an exception naming the
 * field if the id is absent or the view has the wrong type. The clickable view is kept in
 * nearRouteView so that unbind can detach its listener. unbind nulls every bound field, and
 * calling it a second time throws IllegalStateException.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public RouteListViewBinder.ViewHolder holder;

  /**
   * Kept only so unbind can remove the click listener installed below.
   */
  public View nearRouteView;

  @UiThread
  public RouteListViewBinder$ViewHolder_ViewBinding(final RouteListViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivCoverRoute = Utils.findRequiredViewAsType(source, R.id.iv_cover_route, "field 'ivCoverRoute'", ImageView.class);
    holder.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    holder.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
    holder.tvRouteDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_distance, "field 'tvRouteDistance'", TextView.class);
    holder.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    holder.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
    holder.tvRouteTagCount = Utils.findRequiredViewAsType(source, R.id.tv_route_tagCount, "field 'tvRouteTagCount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.l_near_route, "method 'onClick'");
    nearRouteView = view;
    // The debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivCoverRoute = null;
    holder.tvRouteName = null;
    holder.tvRouteLineDistance = null;
    holder.tvRouteDistance = null;
    holder.tvRouteTime = null;
    holder.tvRouteSpeed = null;
    holder.tvRouteTagCount = null;

    // Detaching the listener stops the view from holding the holder through the anonymous class
    // after unbind.
    nearRouteView.setOnClickListener(null);
    nearRouteView = null;
  }
}
