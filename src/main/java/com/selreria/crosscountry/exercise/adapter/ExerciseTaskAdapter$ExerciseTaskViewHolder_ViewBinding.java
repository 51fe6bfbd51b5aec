/*
 * Connects an ExerciseTaskViewHolder to the views inside one task row. The constructor looks up
 * the task text, the more icon and the nested member list by resource ID and stores them on the
 * holder, and unbind later clears those fields. Unbind works once per binding and throws on a
 * second call.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseTaskAdapter$ExerciseTaskViewHolder_ViewBinding implements Unbinder {
  public ExerciseTaskAdapter.ExerciseTaskViewHolder target;

  @UiThread
  public ExerciseTaskAdapter$ExerciseTaskViewHolder_ViewBinding(
      ExerciseTaskAdapter.ExerciseTaskViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the row has no view with that ID or
    // the view is of another type.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'content'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'more'", ImageView.class);
    target.taskUser = Utils.findRequiredViewAsType(source, R.id.rlv_task_user, "field 'taskUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseTaskAdapter.ExerciseTaskViewHolder target = this.target;
    // The target is cleared before the fields so that a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.more = null;
    target.taskUser = null;
  }
}
