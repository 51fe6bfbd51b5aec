/*
 * Connects the @BindView fields of ExerciseView to the views with matching ids, and clears them
 * later. The one-argument constructor uses the view itself as the root for the lookups. The
 * two-argument constructor searches the given source view and assigns each field in turn. unbind
 * nulls the stored target first and then every bound field, so a second call finds no target and
 * throws IllegalStateException.
 */
package com.netease.nim.demo.main.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class ExerciseView_ViewBinding implements Unbinder {
  private ExerciseView target;

  @UiThread
  public ExerciseView_ViewBinding(ExerciseView target) {
    // ExerciseView inflates its layout into itself, so the target also serves as the search root.
    this(target, target);
  }

  @UiThread
  public ExerciseView_ViewBinding(ExerciseView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the requested class.
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.ivCoverShadow = Utils.findRequiredViewAsType(source, R.id.iv_cover_shadow, "field 'ivCoverShadow'", ImageView.class);
    target.ivHomeExerciseStatus = Utils.findRequiredViewAsType(source, R.id.iv_home_exercise_status, "field 'ivHomeExerciseStatus'", ImageView.class);
    target.ivHomeExerciseHead = Utils.findRequiredViewAsType(source, R.id.iv_home_exercise_head, "field 'ivHomeExerciseHead'", HeadImageView.class);
    target.tvHomeExerciseNic = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_nic, "field 'tvHomeExerciseNic'", TextView.class);
    target.tvHomeExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_time, "field 'tvHomeExerciseTime'", TextView.class);
    target.tvHomeExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_title, "field 'tvHomeExerciseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated unbind be detected by the
    // check above.
    this.target = null;

    target.ivExerciseCover = null;
    target.ivCoverShadow = null;
    target.ivHomeExerciseStatus = null;
    target.ivHomeExerciseHead = null;
    target.tvHomeExerciseNic = null;
    target.tvHomeExerciseTime = null;
    target.tvHomeExerciseTitle = null;
  }
}
