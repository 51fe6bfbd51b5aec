/*
 * Wires an ExerciseRouteViewBinder.ViewHolder to its item view. Four text views are looked up into
 * the holder's fields, and the route container gets an ExerciseRouteClickListener built from this
 * binding and the holder. unbind reverses both steps and may be called only once.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.adapter.listener.ExerciseRouteClickListener;

public class ExerciseRouteViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseRouteViewBinder.ViewHolder target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  public View exerciseRouteView;

  @UiThread
  public ExerciseRouteViewBinder$ViewHolder_ViewBinding(final ExerciseRouteViewBinder.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    target.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
    target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    target.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
    // findRequiredView throws if the layout lacks this id; the quoted text names the click handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.ll_exercise_route, "method 'onClick'");
    exerciseRouteView = view;
    // The listener holds both this binding and the holder, so it stays attached until unbind
    // clears it.
    view.setOnClickListener(new ExerciseRouteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseRouteViewBinder.ViewHolder target = this.target;
    // A repeated unbind fails here, before exerciseRouteView, which is already null by then, would
    // be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvRouteLineDistance = null;
    target.tvRouteTime = null;
    target.tvRouteSpeed = null;

    // Removing the listener releases its references to the holder and this binding together with
    // the view.
    exerciseRouteView.setOnClickListener(null);
    exerciseRouteView = null;
  }
}
