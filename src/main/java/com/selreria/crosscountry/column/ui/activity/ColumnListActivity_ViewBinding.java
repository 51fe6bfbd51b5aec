/*
 * Binds the five views of ColumnListActivity by id, searching either its window's decor view or a
 * given root, and sets them back to null on unbind.
 */
package com.selreria.crosscountry.column.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ColumnListActivity_ViewBinding implements Unbinder {
  public ColumnListActivity target;

  @UiThread
  public ColumnListActivity_ViewBinding(ColumnListActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnListActivity_ViewBinding(ColumnListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is not found or the view
    // has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_column, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.emptyTopView = Utils.findRequiredViewAsType(source, R.id.ui_tip_top_view, "field 'emptyTopView'", UIEmptyView.class);
    target.rlvColumnList = Utils.findRequiredViewAsType(source, R.id.rlv_column_list, "field 'rlvColumnList'", RecyclerView.class);
    target.rlvColumnItemList = Utils.findRequiredViewAsType(source, R.id.rlv_column_item_list, "field 'rlvColumnItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListActivity target = this.target;
    // Because target is cleared below, a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no views after unbind.
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.emptyTopView = null;
    target.rlvColumnList = null;
    target.rlvColumnItemList = null;
  }
}
