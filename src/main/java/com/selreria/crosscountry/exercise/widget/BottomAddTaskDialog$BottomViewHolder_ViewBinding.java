/*
 * Butter Knife binding for the add-task dialog's view holder. The constructor finds the user list,
 * the content field, the submit button and the task label in the dialog's view and stores them in
 * the holder, and unbind clears them. A missing id or a view of the wrong type makes the lookup
 * throw, so the layout must contain all four.
 */
package com.selreria.crosscountry.exercise.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class BottomAddTaskDialog$BottomViewHolder_ViewBinding implements Unbinder {
  public BottomAddTaskDialog.BottomViewHolder target;

  @UiThread
  public BottomAddTaskDialog$BottomViewHolder_ViewBinding(BottomAddTaskDialog.BottomViewHolder target,
      View source) {
    this.target = target;

    target.rlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'rlvUser'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'task'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomAddTaskDialog.BottomViewHolder target = this.target;
    // The target is nulled after the first unbind, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvUser = null;
    target.content = null;
    target.submit = null;
    target.task = null;
  }
}
