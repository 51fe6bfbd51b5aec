/*
 * Binds and clears the five views of the column-detail header holder: the follow button, the users
 * list, the name and type labels, and the bottom empty-state view. The constructor finds each view
 * by id and casts it, throwing if one is missing or of the wrong type. unbind nulls the holder
 * reference and then its fields, and throws if it is called twice.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

public class ColumnDetailHeadViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ColumnDetailHeadViewBinder.ViewHolder target;

  @UiThread
  public ColumnDetailHeadViewBinder$ViewHolder_ViewBinding(
      ColumnDetailHeadViewBinder.ViewHolder target, View source) {
    this.target = target;

    // The join field is bound from id tv_column_join and must be an ImageButton.
    target.join = Utils.findRequiredViewAsType(source, R.id.tv_column_join, "field 'join'", ImageButton.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.column_name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_column_type, "field 'type'", TextView.class);
    target.emptyBottomView = Utils.findRequiredViewAsType(source, R.id.ui_bottom_tip_view, "field 'emptyBottomView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailHeadViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.join = null;
    target.rvUsers = null;
    target.name = null;
    target.type = null;
    target.emptyBottomView = null;
  }
}
