/*
 * Binds the four views of a column list row into ColumnListViewBinder.ViewHolder and hooks up the
 * follow button's click. The follow button is found once, cast to ImageButton and kept in
 * focusView, and a ColumnListClickListener built from this binding and the holder is set on it.
 * unbind nulls the holder fields, removes that listener and drops focusView. A second unbind call
 * throws.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.column.binder.ColumnListClickListener;

public class ColumnListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ColumnListViewBinder.ViewHolder target;

  public View focusView;

  @UiThread
  public ColumnListViewBinder$ViewHolder_ViewBinding(final ColumnListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivColumnHead = Utils.findRequiredViewAsType(source, R.id.iv_column_head, "field 'ivColumnHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is fetched untyped first so the same reference serves both the typed field and the
    // click registration.
    view = Utils.findRequiredView(source, R.id.ib_focus, "field 'ibFoucs' and method 'onClick'");
    target.ibFoucs = Utils.castView(view, R.id.ib_focus, "field 'ibFoucs'", ImageButton.class);
    // Kept only so unbind can detach the click listener from this exact view.
    focusView = view;
    view.setOnClickListener(new ColumnListClickListener(this, target));
    target.tvReadAmount = Utils.findRequiredViewAsType(source, R.id.tv_read_amount, "field 'tvReadAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColumnHead = null;
    target.tvName = null;
    target.ibFoucs = null;
    target.tvReadAmount = null;

    // Detaching the listener stops a click after unbind from reaching this binding or its holder.
    focusView.setOnClickListener(null);
    focusView = null;
  }
}
