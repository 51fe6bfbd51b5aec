/*
 * Connects an ExerciseNearItemViewHolder to its inflated item view. The constructor looks up ten
 * child views by resource id and stores them in the holder's public fields, and unbind sets those
 * same fields back to null. The binding keeps the holder in target between the two calls, and
 * unbind may run only once.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseNearItemViewbinder$ExerciseNearItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null after that, which is how a repeated unbind is
   * detected.
   */
  public ExerciseNearItemViewbinder.ExerciseNearItemViewHolder target;

  @UiThread
  public ExerciseNearItemViewbinder$ExerciseNearItemViewHolder_ViewBinding(
      ExerciseNearItemViewbinder.ExerciseNearItemViewHolder target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or
    // the view found is not of the given class; the quoted field name goes into that error
    // message. The layout passed as source must therefore contain all ten ids.
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.tvExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_exercise_title, "field 'tvExerciseTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExerciseStatus = Utils.findRequiredViewAsType(source, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
    target.clubLogo = Utils.findRequiredViewAsType(source, R.id.iv_club_logo, "field 'clubLogo'", HeadImageView.class);
    target.clubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'clubName'", TextView.class);
    target.llClubExerciseDetail = Utils.findRequiredViewAsType(source, R.id.ll_club_exercise_detail, "field 'llClubExerciseDetail'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'praise'", TextView.class);
    target.tvPartakeCount = Utils.findRequiredViewAsType(source, R.id.tv_partake_count, "field 'tvPartakeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseNearItemViewbinder.ExerciseNearItemViewHolder target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its holder reference even though the holder
    // is still used locally below.
    this.target = null;

    // Releases every view reference, so the holder no longer points at the item view's children.
    target.ivExerciseCover = null;
    target.tvExerciseTitle = null;
    target.tvTime = null;
    target.tvExerciseStatus = null;
    target.clubLogo = null;
    target.clubName = null;
    target.llClubExerciseDetail = null;
    target.type = null;
    target.praise = null;
    target.tvPartakeCount = null;
  }
}
