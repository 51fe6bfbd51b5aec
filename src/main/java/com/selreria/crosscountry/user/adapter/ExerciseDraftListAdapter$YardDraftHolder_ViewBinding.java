/*
 * Fills the four view fields of an exercise draft row holder from its inflated layout, and nulls
 * them in unbind. Unlike the action draft row, there is no type label and no play icon.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseDraftListAdapter$YardDraftHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set. Unbind clears this to null, so a second call is detected.
   */
  public ExerciseDraftListAdapter.YardDraftHolder target;

  @UiThread
  public ExerciseDraftListAdapter$YardDraftHolder_ViewBinding(
      ExerciseDraftListAdapter.YardDraftHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs, and the message names
    // the field.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.exerciseDraftImg = Utils.findRequiredViewAsType(source, R.id.exercise_draft_img, "field 'exerciseDraftImg'", ImageView.class);
    target.exerciseDraftName = Utils.findRequiredViewAsType(source, R.id.exercise_draft_name, "field 'exerciseDraftName'", TextView.class);
    target.exerciseDraftTime = Utils.findRequiredViewAsType(source, R.id.exercise_draft_time, "field 'exerciseDraftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseDraftListAdapter.YardDraftHolder target = this.target;
    // Throws on a repeated unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.exerciseDraftImg = null;
    target.exerciseDraftName = null;
    target.exerciseDraftTime = null;
  }
}
