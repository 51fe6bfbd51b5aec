/*
 * Connects the exercise item views to the fields of HomeExerciseListAdapter.ExerciseHolder and
 * releases them again. The constructor looks up each of eight ids in the item view and stores the
 * typed view in the matching holder field. unbind clears those fields and drops the holder, and it
 * can succeed only once.
 */
package com.netease.nim.demo.main.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeExerciseListAdapter$ExerciseHolder_ViewBinding implements Unbinder {
  private HomeExerciseListAdapter.ExerciseHolder target;

  /**
   * ButterKnife.bind in the holder's constructor reaches this class through the holder's binary
   * name with the _ViewBinding suffix.
   */
  @UiThread
  public HomeExerciseListAdapter$ExerciseHolder_ViewBinding(
      HomeExerciseListAdapter.ExerciseHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or its view is not of the given class.
    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.tvExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_exercise_title, "field 'tvExerciseTitle'", TextView.class);
    target.tvExercisePushName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_push_name, "field 'tvExercisePushName'", TextView.class);
    target.tvExerciseStatus = Utils.findRequiredViewAsType(source, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
    target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
    target.ivPushHead = Utils.findRequiredViewAsType(source, R.id.iv_push_head, "field 'ivPushHead'", HeadImageView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.user_desc_view, "field 'userView'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_exercise_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExerciseListAdapter.ExerciseHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExerciseCover = null;
    target.tvExerciseTitle = null;
    target.tvExercisePushName = null;
    target.tvExerciseStatus = null;
    target.tvExerciseTime = null;
    target.ivPushHead = null;
    target.userView = null;
    target.rlLayout = null;
  }
}
