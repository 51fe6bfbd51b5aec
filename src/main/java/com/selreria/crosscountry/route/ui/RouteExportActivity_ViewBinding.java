/*
 * Connects RouteExportActivity's two export rows to click listeners and keeps references to those
 * views so unbind can detach them again.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.route.listener.RouteExportClickListener;
import app.route.listener.RouteExportPressListener;

public class RouteExportActivity_ViewBinding implements Unbinder {
  public RouteExportActivity target;

  public View viewRlKml;

  public View viewRlGpx;

  @UiThread
  public RouteExportActivity_ViewBinding(RouteExportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteExportActivity_ViewBinding(final RouteExportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.rl_kml is missing from the layout, and the description text
    // goes into that error. The GPX row below is looked up the same way.
    view = Utils.findRequiredView(source, R.id.rl_kml, "method 'onViewClicked'");
    viewRlKml = view;
    view.setOnClickListener(new RouteExportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_gpx, "method 'onViewClicked'");
    viewRlGpx = view;
    view.setOnClickListener(new RouteExportPressListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlKml.setOnClickListener(null);
    viewRlKml = null;
    viewRlGpx.setOnClickListener(null);
    viewRlGpx = null;
  }
}
