/*
 * Wires a HistotyAdapter.ViewHolder to its row layout: it fills the holder's address TextView,
 * installs a HistoryHolderClickListener on the delete button, and unbind() later reverses both
 * steps. Each required lookup throws if the id is absent from the inflated view.
 */
package com.selreria.crosscountry.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.ui.history.HistoryHolderClickListener;

public class HistotyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HistotyAdapter.ViewHolder target;

  public View deleteView;

  @UiThread
  public HistotyAdapter$ViewHolder_ViewBinding(final HistotyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    // Kept so unbind() can detach the listener from the same button it was set on.
    deleteView = view;
    view.setOnClickListener(new HistoryHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HistotyAdapter.ViewHolder target = this.target;
    // A second unbind() fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
