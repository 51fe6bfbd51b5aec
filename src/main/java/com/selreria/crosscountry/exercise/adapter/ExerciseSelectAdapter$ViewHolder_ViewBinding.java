/*
 * Fills the name and selection-mark view fields of an exercise row holder from the row view by id,
 * and clears them in unbind. unbind may run once; a second call throws.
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

public class ExerciseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseSelectAdapter.ViewHolder target;

  @UiThread
  public ExerciseSelectAdapter$ViewHolder_ViewBinding(ExerciseSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a different view type stops the holder from being
    // built.
    target.tvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'tvExerciseName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExerciseName = null;
    target.imgSelect = null;
  }
}
