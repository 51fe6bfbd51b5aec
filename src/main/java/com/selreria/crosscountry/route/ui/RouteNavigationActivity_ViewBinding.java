/*
 * Connects the route navigation screen's thirteen view fields to its layout and attaches a
 * separate click listener object to each of seven views: navigation, light, change, title back,
 * satellite style, quit and back-to-position. The constructor assigns fields and remembers every
 * clickable view, and unbind uses those references to detach all seven listeners and null all
 * thirteen fields. As in other bindings, unbind may run only once.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yueyexia.app.R;

import app.route.listener.RouteNavigationSelectListener;
import app.route.listener.RouteNavigationViewListener;
import app.route.listener.RouteNavigationBackListener;
import app.route.listener.RouteNavigationPressListener;
import app.route.listener.RouteNavigationTapListener;
import app.route.listener.RouteNavigationToggleListener;
import app.route.listener.RouteNavigationOpenListener;

public class RouteNavigationActivity_ViewBinding implements Unbinder {
  public RouteNavigationActivity target;

  @UiThread
  public RouteNavigationActivity_ViewBinding(RouteNavigationActivity target) {
    // Uses the decor view as the search root, so all ids are looked up across the whole window
    // after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteNavigationActivity_ViewBinding(RouteNavigationActivity target, View source) {
    this.target = target;

    View view;
    target.tvLng = Utils.findRequiredViewAsType(source, R.id.tv_route_mapper_lng, "field 'tvLng'", TextView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_route_mapper_lat, "field 'tvLat'", TextView.class);
    target.tvGpsSignature = Utils.findRequiredViewAsType(source, R.id.tv_gps_signature, "field 'tvGpsSignature'", TextView.class);
    // The map view is bound like any other field; this class does not drive its lifecycle.
    target.mvMapper = Utils.findRequiredViewAsType(source, R.id.mv_route_mapper, "field 'mvMapper'", MapView.class);
    target.mapCompasss = Utils.findRequiredViewAsType(source, R.id.iv_map_compass, "field 'mapCompasss'", ImageView.class);
    // The navigation label is both a field and a click source, so the same view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    navigationView = view;
    // Each clickable view gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new RouteNavigationSelectListener(
          this, target));
    target.rlChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tvArrive'", TextView.class);
    // The light toggle image is a field and a click source; its view is kept as lightView.
    view = Utils.findRequiredView(source, R.id.iv_map_light_open, "field 'ivLight' and method 'onClick'");
    target.ivLight = Utils.castView(view, R.id.iv_map_light_open, "field 'ivLight'", ImageView.class);
    lightView = view;
    view.setOnClickListener(new RouteNavigationViewListener(
          this, target));
    // The change label works the same way: a field and a click source kept as changeView.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeView = view;
    view.setOnClickListener(new RouteNavigationBackListener(
          this, target));
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Back, satellite, quit and back-to-position are not fields; their views are stored only so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new RouteNavigationPressListener(
          this, target));
    view = Utils.findRequiredView(source, R.id.iv_map_style_satellite, "method 'onClick'");
    satelliteView = view;
    view.setOnClickListener(new RouteNavigationTapListener(
          this, target));
    view = Utils.findRequiredView(source, R.id.tv_quite, "method 'onClick'");
    quitView = view;
    // quitView has just been set to view, so this attaches the listener to the same quit view.
    quitView.setOnClickListener(new RouteNavigationToggleListener(
          this, target));
    view = Utils.findRequiredView(source, R.id.iv_map_back_position, "method 'onClick'");
    positionView = view;
    view.setOnClickListener(new RouteNavigationOpenListener(
          this, target));
  }

  public View navigationView;

  public View lightView;

  public View changeView;

  public View backView;

  public View satelliteView;

  public View quitView;

  public View positionView;

  @CallSuper
  @Override
  public void unbind() {
    RouteNavigationActivity target = this.target;
    // Calling unbind twice fails here, because this.target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, including the map view, so the activity drops its
    // view references.
    target.tvLng = null;
    target.tvLat = null;
    target.tvGpsSignature = null;
    target.mvMapper = null;
    target.mapCompasss = null;
    target.tvNavigation = null;
    target.rlChange = null;
    target.rlStart = null;
    target.tvSpeed = null;
    target.tvArrive = null;
    target.ivLight = null;
    target.tvChange = null;
    target.tvDistance = null;

    // All seven click sources lose their listeners before their references are dropped, which
    // stops late taps from reaching the activity.
    navigationView.setOnClickListener(null);
    navigationView = null;
    lightView.setOnClickListener(null);
    lightView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    backView.setOnClickListener(null);
    backView = null;
    satelliteView.setOnClickListener(null);
    satelliteView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    positionView.setOnClickListener(null);
    positionView = null;
  }
}
