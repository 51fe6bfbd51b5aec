/*
 * Binds SchedulingPreviewActivity's annotated fields: each view is looked up by id under a root
 * view and assigned to the activity. findRequired lookups fail if a view is missing or has the
 * wrong type. Four clickable views get listener objects that receive both this binding and the
 * activity. The binding holds those four views so unbind can detach their listeners and null every
 * field. unbind works once, and a second call throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.exercise.listener.PreviewClickListener;
import app.exercise.listener.SchedulingPreviewClickB;
import app.exercise.listener.SchedulingPreviewClickC;
import app.exercise.listener.SchedulingPreviewClickA;

public class SchedulingPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind and used there to detect a repeated call.
   */
  public SchedulingPreviewActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  public View backView;

  public View mapStyleSatelliteView;

  public View myLocationView;

  public View behaviorStateView;

  @UiThread
  public SchedulingPreviewActivity_ViewBinding(SchedulingPreviewActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingPreviewActivity_ViewBinding(final SchedulingPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    // Views that carry a click handler are fetched as plain Views first so the same reference can
    // be cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Back view's listener gets this binding and the activity.
    view.setOnClickListener(new PreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_map_style_satellite, "field 'ivMapStyleSatellite' and method 'onViewClicked'");
    target.ivMapStyleSatellite = Utils.castView(view, R.id.iv_map_style_satellite, "field 'ivMapStyleSatellite'", ImageView.class);
    mapStyleSatelliteView = view;
    // The satellite/map-layer view uses SchedulingPreviewClickB.
    view.setOnClickListener(new SchedulingPreviewClickB(this, target));
    target.rvSchedulingDayList = Utils.findRequiredViewAsType(source, R.id.rv_scheduling_day_list, "field 'rvSchedulingDayList'", RecyclerView.class);
    target.rvDayScheduling = Utils.findRequiredViewAsType(source, R.id.rv_day_scheduling, "field 'rvDayScheduling'", RecyclerView.class);
    target.llRouteBottomSheetBehavior = Utils.findRequiredViewAsType(source, R.id.ll_route_bottom_sheet_behavior, "field 'llRouteBottomSheetBehavior'", NestedScrollView.class);
    target.tvSchedulingTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_time, "field 'tvSchedulingTime'", TextView.class);
    target.llSchedulingTime = Utils.findRequiredViewAsType(source, R.id.ll_scheduling_time, "field 'llSchedulingTime'", LinearLayout.class);
    target.flowSchedulingRoute = Utils.findRequiredViewAsType(source, R.id.flow_scheduling_route, "field 'flowSchedulingRoute'", TagFlowLayout.class);
    target.tvSchedulingEmptyRoute = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_empty_route, "field 'tvSchedulingEmptyRoute'", TextView.class);
    target.llSchedulingRoute = Utils.findRequiredViewAsType(source, R.id.ll_scheduling_route, "field 'llSchedulingRoute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_location, "field 'myLocation' and method 'onViewClicked'");
    target.myLocation = Utils.castView(view, R.id.my_location, "field 'myLocation'", ImageButton.class);
    myLocationView = view;
    // The location view uses SchedulingPreviewClickC.
    view.setOnClickListener(new SchedulingPreviewClickC(this, target));
    view = Utils.findRequiredView(source, R.id.iv_behavior_state, "field 'ivBehaviorState' and method 'onViewClicked'");
    target.ivBehaviorState = Utils.castView(view, R.id.iv_behavior_state, "field 'ivBehaviorState'", ImageButton.class);
    behaviorStateView = view;
    // The behavior-state view uses SchedulingPreviewClickA, a different listener class from the
    // other three views.
    view.setOnClickListener(new SchedulingPreviewClickA(this, target));
    target.rlMapContainer = Utils.findRequiredViewAsType(source, R.id.rl_map_container, "field 'rlMapContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingPreviewActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the held views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above.
    this.target = null;

    target.mapView = null;
    target.rootView = null;
    target.ivBack = null;
    target.ivMapStyleSatellite = null;
    target.rvSchedulingDayList = null;
    target.rvDayScheduling = null;
    target.llRouteBottomSheetBehavior = null;
    target.tvSchedulingTime = null;
    target.llSchedulingTime = null;
    target.flowSchedulingRoute = null;
    target.tvSchedulingEmptyRoute = null;
    target.llSchedulingRoute = null;
    target.myLocation = null;
    target.ivBehaviorState = null;
    target.rlMapContainer = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // listeners that reference this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    mapStyleSatelliteView.setOnClickListener(null);
    mapStyleSatelliteView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    behaviorStateView.setOnClickListener(null);
    behaviorStateView = null;
  }
}
