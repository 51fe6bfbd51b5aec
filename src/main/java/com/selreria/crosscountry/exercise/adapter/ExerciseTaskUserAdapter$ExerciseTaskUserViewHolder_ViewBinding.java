/*
 * Connects an ExerciseTaskUserViewHolder to the avatar and nickname views of one member cell. The
 * constructor looks both up by resource ID and stores them on the holder, and unbind clears them.
 * Unbind works once per binding and throws on a second call.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseTaskUserAdapter$ExerciseTaskUserViewHolder_ViewBinding implements Unbinder {
  public ExerciseTaskUserAdapter.ExerciseTaskUserViewHolder target;

  @UiThread
  public ExerciseTaskUserAdapter$ExerciseTaskUserViewHolder_ViewBinding(
      ExerciseTaskUserAdapter.ExerciseTaskUserViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw with the field name in its
    // message.
    target.head = Utils.findRequiredViewAsType(source, R.id.hv_task_head, "field 'head'", HeadImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseTaskUserAdapter.ExerciseTaskUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind fail.
    this.target = null;

    target.head = null;
    target.name = null;
  }
}
