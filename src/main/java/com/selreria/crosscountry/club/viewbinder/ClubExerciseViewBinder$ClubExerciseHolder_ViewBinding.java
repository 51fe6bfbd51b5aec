/*
 * Fills the five view fields of a ClubExerciseHolder from a row view and clears them again. The
 * constructor looks up each id under source and casts the view to the field's type. A missing id,
 * or a view of the wrong type, makes the lookup throw with the quoted field name in its message.
 */
package com.selreria.crosscountry.club.viewbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubExerciseViewBinder$ClubExerciseHolder_ViewBinding implements Unbinder {
  private ClubExerciseViewBinder.ClubExerciseHolder target;

  @UiThread
  public ClubExerciseViewBinder$ClubExerciseHolder_ViewBinding(ClubExerciseViewBinder.ClubExerciseHolder target,
      View source) {
    this.target = target;

    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.tvExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_exercise_title, "field 'tvExerciseTitle'", TextView.class);
    // The field tvTime is bound to the id exercise_timer, not to an id that matches its name.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.exercise_timer, "field 'tvTime'", TextView.class);
    target.tvPartakeCount = Utils.findRequiredViewAsType(source, R.id.tv_partake_count, "field 'tvPartakeCount'", TextView.class);
    target.tvExerciseStatus = Utils.findRequiredViewAsType(source, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubExerciseViewBinder.ClubExerciseHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExerciseCover = null;
    target.tvExerciseTitle = null;
    target.tvTime = null;
    target.tvPartakeCount = null;
    target.tvExerciseStatus = null;
  }
}
