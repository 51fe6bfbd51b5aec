/*
 * Butter Knife binding for the place-picker's view holder. It finds the list and the no-data
 * label, looks up the cancel and confirm views, and gives each one its own click listener object
 * built from this binding and the holder. unbind removes those listeners and clears every
 * reference it set.
 */
package com.selreria.crosscountry.exercise.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.ui2.ConfirmYardClickListener;
import app.exercise.ui2.CancelYardClickListener;

public class BottomSelectYardDialog$BottomViewHolder_ViewBinding implements Unbinder {
  public BottomSelectYardDialog.BottomViewHolder target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public BottomSelectYardDialog$BottomViewHolder_ViewBinding(final BottomSelectYardDialog.BottomViewHolder target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_bottom_no_data, "field 'tvNoData'", TextView.class);
    cancelView = Utils.findRequiredView(source, R.id.tv_bottom_cancel, "method 'onClick'");
    cancelView.setOnClickListener(new ConfirmYardClickListener(this, target));
    confirmView = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "method 'onClick'");
    confirmView.setOnClickListener(new CancelYardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectYardDialog.BottomViewHolder target = this.target;
    // A second unbind throws here, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoData = null;

    // Removing the listeners lets the views stop referring to this binding and the holder.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
