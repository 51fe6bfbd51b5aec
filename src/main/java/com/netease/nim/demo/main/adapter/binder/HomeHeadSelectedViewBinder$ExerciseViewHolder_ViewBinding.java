/*
 * Wires the four view fields of ExerciseViewHolder to views found by id in the source view. unbind
 * sets each of them back to null. Binding happens once in the constructor, and unbind can succeed
 * only once afterwards.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeHeadSelectedViewBinder$ExerciseViewHolder_ViewBinding implements Unbinder {
  public HomeHeadSelectedViewBinder.ExerciseViewHolder target;

  @UiThread
  public HomeHeadSelectedViewBinder$ExerciseViewHolder_ViewBinding(
      HomeHeadSelectedViewBinder.ExerciseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view is
    // not of the requested type.
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.tvHomeExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_time, "field 'tvHomeExerciseTime'", TextView.class);
    target.tvHomeExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_title, "field 'tvHomeExerciseTitle'", TextView.class);
    target.tvHomeSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_home_selected_type, "field 'tvHomeSelectedType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadSelectedViewBinder.ExerciseViewHolder target = this.target;
    // Clearing target first makes any repeated unbind call fail instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExerciseCover = null;
    target.tvHomeExerciseTime = null;
    target.tvHomeExerciseTitle = null;
    target.tvHomeSelectedType = null;
  }
}
