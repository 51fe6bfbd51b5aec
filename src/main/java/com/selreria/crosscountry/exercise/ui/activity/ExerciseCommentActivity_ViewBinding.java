/*
 * Connects ExerciseCommentActivity's refresh layout, comment list and empty view to its layout by
 * id. The constructor assigns them and unbind clears them; unbind can run only once per binding.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

/**
 * The target is kept until unbind sets it to null.
 */
public class ExerciseCommentActivity_ViewBinding implements Unbinder {
  public ExerciseCommentActivity target;

  @UiThread
  public ExerciseCommentActivity_ViewBinding(ExerciseCommentActivity target) {
    // Without an explicit root view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseCommentActivity_ViewBinding(ExerciseCommentActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_comment_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_comment_list, "field 'rvCommentList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCommentActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvCommentList = null;
    target.emptyView = null;
  }
}
