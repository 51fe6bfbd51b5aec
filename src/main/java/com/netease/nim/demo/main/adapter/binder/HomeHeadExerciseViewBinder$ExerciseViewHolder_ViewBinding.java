/*
 * Connects the exercise banner holder to its seven views. The constructor finds each view by
 * resource id, checks its type and assigns it to the holder field. unbind first clears its own
 * target and then nulls every field. Binding happens once, in the holder constructor, before
 * setData reads the fields; a missing id or a wrong view type fails at that point, and the message
 * names the field.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeHeadExerciseViewBinder$ExerciseViewHolder_ViewBinding implements Unbinder {
  private HomeHeadExerciseViewBinder.ExerciseViewHolder target;

  @UiThread
  public HomeHeadExerciseViewBinder$ExerciseViewHolder_ViewBinding(
      HomeHeadExerciseViewBinder.ExerciseViewHolder target, View source) {
    this.target = target;

    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.ivCoverShadow = Utils.findRequiredViewAsType(source, R.id.iv_cover_shadow, "field 'ivCoverShadow'", ImageView.class);
    target.ivHomeExerciseStatus = Utils.findRequiredViewAsType(source, R.id.iv_home_exercise_status, "field 'ivHomeExerciseStatus'", ImageView.class);
    // Typed as HeadImageView because setData calls its loadAvatar.
    target.ivHomeExerciseHead = Utils.findRequiredViewAsType(source, R.id.iv_home_exercise_head, "field 'ivHomeExerciseHead'", HeadImageView.class);
    target.tvHomeExerciseNic = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_nic, "field 'tvHomeExerciseNic'", TextView.class);
    target.tvHomeExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_time, "field 'tvHomeExerciseTime'", TextView.class);
    target.tvHomeExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_exercise_title, "field 'tvHomeExerciseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadExerciseViewBinder.ExerciseViewHolder target = this.target;
    // A repeat unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
