/*
 * Connects a SelectRouteAdapter.HolderView to the views of one route row. The constructor looks up
 * the name, line length, distance, duration, speed, tag count, check mark and cover image views by
 * resource ID and stores them on the holder. unbind clears all eight fields, and a second call
 * throws.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SelectRouteAdapter$HolderView_ViewBinding implements Unbinder {
  public SelectRouteAdapter.HolderView target;

  @UiThread
  public SelectRouteAdapter$HolderView_ViewBinding(SelectRouteAdapter.HolderView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout has no view with that ID or the view
    // is of another type.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    target.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
    target.tvRouteDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_distance, "field 'tvRouteDistance'", TextView.class);
    target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    target.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
    target.tvRouteTagCount = Utils.findRequiredViewAsType(source, R.id.tv_route_tagCount, "field 'tvRouteTagCount'", TextView.class);
    target.tvRouteCheck = Utils.findRequiredViewAsType(source, R.id.tv_route_check, "field 'tvRouteCheck'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRouteAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.tvRouteName = null;
    target.tvRouteLineDistance = null;
    target.tvRouteDistance = null;
    target.tvRouteTime = null;
    target.tvRouteSpeed = null;
    target.tvRouteTagCount = null;
    target.tvRouteCheck = null;
    target.head = null;
  }
}
