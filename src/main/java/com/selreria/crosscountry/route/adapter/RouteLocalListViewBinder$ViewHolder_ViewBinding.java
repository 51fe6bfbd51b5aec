/*
 * Assigns each bound field of RouteLocalListViewBinder.ViewHolder its view from the item layout,
 * including the upload and flag icons, and clears them all on unbind. findRequiredViewAsType
 * throws, naming the field, if an id is missing or the view has another type. No click listeners
 * are set here, so unbind only nulls the holder reference and the fields. A second unbind call
 * throws IllegalStateException because the holder is already null.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteLocalListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public RouteLocalListViewBinder.ViewHolder holder;

  @UiThread
  public RouteLocalListViewBinder$ViewHolder_ViewBinding(RouteLocalListViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    holder.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    holder.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
    holder.tvRouteDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_distance, "field 'tvRouteDistance'", TextView.class);
    holder.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    holder.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
    holder.tvRouteTagCount = Utils.findRequiredViewAsType(source, R.id.tv_route_tagCount, "field 'tvRouteTagCount'", TextView.class);
    // bind shows ivUpload and ivFlag as alternatives, never both at once.
    holder.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    holder.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteLocalListViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivCover = null;
    holder.tvRouteName = null;
    holder.tvRouteLineDistance = null;
    holder.tvRouteDistance = null;
    holder.tvRouteTime = null;
    holder.tvRouteSpeed = null;
    holder.tvRouteTagCount = null;
    holder.ivUpload = null;
    holder.ivFlag = null;
  }
}
