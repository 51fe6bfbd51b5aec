/*
 * Binds the three views of ColumnSelectorActivity by id and sets them back to null on unbind,
 * which throws if run twice.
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

public class ColumnSelectorActivity_ViewBinding implements Unbinder {
  public ColumnSelectorActivity target;

  @UiThread
  public ColumnSelectorActivity_ViewBinding(ColumnSelectorActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnSelectorActivity_ViewBinding(ColumnSelectorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is not found or the view
    // has another type.
    target.rvExerciseYardList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_yard_list, "field 'rvExerciseYardList'", RecyclerView.class);
    target.srlExerciseYardListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_yard_list_refresh_layout, "field 'srlExerciseYardListRefreshLayout'", SmartRefreshLayout.class);
    target.uiTipView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'uiTipView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    // Dropping these references leaves the activity holding no views after unbind.
    target.rvExerciseYardList = null;
    target.srlExerciseYardListRefreshLayout = null;
    target.uiTipView = null;
  }
}
