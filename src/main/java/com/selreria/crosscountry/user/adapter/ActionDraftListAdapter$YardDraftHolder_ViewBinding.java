/*
 * Wires the six views of an action draft row into a holder's fields, and clears them again in
 * unbind. The constructor must run before unbind, and unbind may run only once per binding.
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

public class ActionDraftListAdapter$YardDraftHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets this to null, which marks the binding as cleared.
   */
  public ActionDraftListAdapter.YardDraftHolder target;

  @UiThread
  public ActionDraftListAdapter$YardDraftHolder_ViewBinding(ActionDraftListAdapter.YardDraftHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another class, and the message
    // quotes the field name. A layout change therefore fails here rather than when the field is
    // first used.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.exerciseDraftType = Utils.findRequiredViewAsType(source, R.id.action_draft_type, "field 'exerciseDraftType'", TextView.class);
    target.exerciseDraftImg = Utils.findRequiredViewAsType(source, R.id.exercise_draft_img, "field 'exerciseDraftImg'", ImageView.class);
    target.exerciseDraftName = Utils.findRequiredViewAsType(source, R.id.exercise_draft_name, "field 'exerciseDraftName'", TextView.class);
    target.exerciseDraftTime = Utils.findRequiredViewAsType(source, R.id.exercise_draft_time, "field 'exerciseDraftTime'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionDraftListAdapter.YardDraftHolder target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.exerciseDraftType = null;
    target.exerciseDraftImg = null;
    target.exerciseDraftName = null;
    target.exerciseDraftTime = null;
    target.ivPlay = null;
  }
}
