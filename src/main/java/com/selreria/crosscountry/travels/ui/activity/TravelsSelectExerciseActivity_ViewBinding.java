/*
 * Connects TravelsSelectExerciseActivity's four layout views to its fields and puts click
 * listeners on tv_empty and the exercise RecyclerView. The constructor finds each view by id with
 * ButterKnife's required-view helpers, which throw if an id is missing or has the wrong type.
 * unbind() releases everything once.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.travels.listener.TravelsSelectExerciseClick1;
import app.travels.listener.TravelsSelectExerciseClick2;

public class TravelsSelectExerciseActivity_ViewBinding implements Unbinder {
  public TravelsSelectExerciseActivity target;

  /**
   * These keep the two clicked views so unbind() can remove their listeners after the activity
   * fields are nulled.
   */
  public View viewTvEmpty;

  public View viewRvExerciseList;

  @UiThread
  public TravelsSelectExerciseActivity_ViewBinding(TravelsSelectExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsSelectExerciseActivity_ViewBinding(final TravelsSelectExerciseActivity target,
      View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    viewTvEmpty = view;
    // Both listeners receive this binding and the activity; one class handles each view.
    view.setOnClickListener(new TravelsSelectExerciseClick1(this, target));
    view = Utils.findRequiredView(source, R.id.rv_exercise_list, "field 'rvExerciseList' and method 'onViewClicked'");
    target.rvExerciseList = Utils.castView(view, R.id.rv_exercise_list, "field 'rvExerciseList'", RecyclerView.class);
    viewRvExerciseList = view;
    view.setOnClickListener(new TravelsSelectExerciseClick2(this, target));
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsSelectExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.tvEmpty = null;
    target.rvExerciseList = null;
    target.smartRefreshLayout = null;

    // Removing listeners means the views stop holding the binding and activity once bindings are
    // released.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
    viewRvExerciseList.setOnClickListener(null);
    viewRvExerciseList = null;
  }
}
