/*
 * Finds the delete button in a draft row by id, checks that it is an ImageView and stores it on
 * the holder. unbind() clears that field and throws if called again, since the first call sets
 * target to null.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class PositionDraftListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PositionDraftListAdapter.MyViewHolder target;

  @UiThread
  public PositionDraftListAdapter$MyViewHolder_ViewBinding(PositionDraftListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDraftListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
  }
}
