/*
 * Binds a ColumnHolder to its button. The constructor finds the view with id but_column in source
 * and stores it on the holder. unbind clears that field and the stored target, so calling unbind a
 * second time fails.
 */
package com.selreria.crosscountry.column.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

/**
 * ColumnListAdapter.ColumnHolder_ViewBinding
 *
 */
public class ColumnListAdapter$ColumnHolder_ViewBinding implements Unbinder {
  public ColumnListAdapter.ColumnHolder target;

  @UiThread
  public ColumnListAdapter$ColumnHolder_ViewBinding(ColumnListAdapter.ColumnHolder target,
      View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.but_column, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListAdapter.ColumnHolder target = this.target;
    // A null target means unbind has already run, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
