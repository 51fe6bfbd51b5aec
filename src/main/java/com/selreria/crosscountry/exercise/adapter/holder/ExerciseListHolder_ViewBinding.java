/*
 * Copies each view of an exercise-list row into the matching field of an ExerciseListHolder and
 * can later clear those fields. The constructor looks up all ten ids in the given view and assigns
 * them. unbind clears the stored holder first and then nulls every field, so it may run only once
 * per binding.
 */
package com.selreria.crosscountry.exercise.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseListHolder_ViewBinding implements Unbinder {
  public ExerciseListHolder holder;

  @UiThread
  public ExerciseListHolder_ViewBinding(ExerciseListHolder holder, View view) {
    // Kept so unbind can reach the same holder; a null value here marks the binding as already
    // cleared.
    this.holder = holder;

    // Each lookup throws if the id is absent or the view found is not of the stated class; the
    // quoted field name is what the error message names.
    holder.ivExerciseCover = Utils.findRequiredViewAsType(view, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    holder.tvExerciseTitle = Utils.findRequiredViewAsType(view, R.id.tv_exercise_title, "field 'tvExerciseTitle'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvExerciseStatus = Utils.findRequiredViewAsType(view, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
    holder.clubLogo = Utils.findRequiredViewAsType(view, R.id.iv_club_logo, "field 'clubLogo'", HeadImageView.class);
    holder.clubName = Utils.findRequiredViewAsType(view, R.id.tv_club_name, "field 'clubName'", TextView.class);
    holder.llClubExerciseDetail = Utils.findRequiredViewAsType(view, R.id.ll_club_exercise_detail, "field 'llClubExerciseDetail'", LinearLayout.class);
    holder.type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'type'", TextView.class);
    holder.praise = Utils.findRequiredViewAsType(view, R.id.tv_praise, "field 'praise'", TextView.class);
    holder.tvPartakeCount = Utils.findRequiredViewAsType(view, R.id.tv_partake_count, "field 'tvPartakeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseListHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a second call reaches the exception above.
    this.holder = null;

    holder.ivExerciseCover = null;
    holder.tvExerciseTitle = null;
    holder.tvTime = null;
    holder.tvExerciseStatus = null;
    holder.clubLogo = null;
    holder.clubName = null;
    holder.llClubExerciseDetail = null;
    holder.type = null;
    holder.praise = null;
    holder.tvPartakeCount = null;
  }
}
