/*
 * Wires the three child views of a user-avatar row into a ColumnUsersAdapter.ColumnUsersHolder and
 * clears them again. The constructor looks up each view by id in the source view and casts it.
 * unbind drops the holder reference first and then nulls the same three fields, so a second call
 * throws.
 */
package com.selreria.crosscountry.column.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ColumnUsersAdapter$ColumnUsersHolder_ViewBinding implements Unbinder {
  public ColumnUsersAdapter.ColumnUsersHolder target;

  @UiThread
  public ColumnUsersAdapter$ColumnUsersHolder_ViewBinding(
      ColumnUsersAdapter.ColumnUsersHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // the view is of another type.
    target.hvContactHead = Utils.findRequiredViewAsType(source, R.id.hv_contact_head, "field 'hvContactHead'", HeadImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.ivContactDelete = Utils.findRequiredViewAsType(source, R.id.iv_contact_delete, "field 'ivContactDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnUsersAdapter.ColumnUsersHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvContactHead = null;
    target.tvContactName = null;
    target.ivContactDelete = null;
  }
}
