/*
 * Binds the refresh layout, the yard list and the empty view of ExerciseYardListActivity by id,
 * and nulls them in unbind. Every lookup is required, so a missing id or an unexpected type throws
 * during construction. No click listeners are attached, so unbind only clears the three fields. A
 * second unbind throws.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ExerciseYardListActivity_ViewBinding implements Unbinder {
  public ExerciseYardListActivity target;

  @UiThread
  public ExerciseYardListActivity_ViewBinding(ExerciseYardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseYardListActivity_ViewBinding(ExerciseYardListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_yard_list_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvExerciseYardList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_yard_list, "field 'rvExerciseYardList'", RecyclerView.class);
    // The field name differs from the id here: emptyView is bound to ui_tip_view.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseYardListActivity target = this.target;
    // A null target means unbind already ran; this call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvExerciseYardList = null;
    target.emptyView = null;
  }
}
