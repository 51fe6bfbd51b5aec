/*
 * Connects ExerciseBillsActivity's view fields to the views in its layout. The constructor looks
 * up each required view by id, checks its type and assigns it to the matching field. unbind clears
 * the fields again and can run only once per binding.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

/**
 * Holds the activity until unbind; a null target means the bindings were already cleared.
 */
public class ExerciseBillsActivity_ViewBinding implements Unbinder {
  public ExerciseBillsActivity target;

  @UiThread
  public ExerciseBillsActivity_ViewBinding(ExerciseBillsActivity target) {
    // Without an explicit root view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseBillsActivity_ViewBinding(ExerciseBillsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an error that names
    // the field in the quoted text.
    target.hivHead = Utils.findRequiredViewAsType(source, R.id.hiv_head, "field 'hivHead'", HeadImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvMoneyFlag = Utils.findRequiredViewAsType(source, R.id.tv_money_flag, "field 'tvMoneyFlag'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlUncost = Utils.findRequiredViewAsType(source, R.id.rl_uncost, "field 'rlUncost'", RelativeLayout.class);
    target.tvUncost = Utils.findRequiredViewAsType(source, R.id.tv_uncost, "field 'tvUncost'", TextView.class);
    target.tvUnconfig = Utils.findRequiredViewAsType(source, R.id.tv_unconfig, "field 'tvUnconfig'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // These two divider lines are bound as plain Views, with no type check.
    target.uncostLine = Utils.findRequiredView(source, R.id.uncost_line, "field 'uncostLine'");
    target.unconfigLine = Utils.findRequiredView(source, R.id.unconfig_line, "field 'unconfigLine'");
    target.rlvUncostList = Utils.findRequiredViewAsType(source, R.id.rlv_exercise_uncost_list, "field 'rlvUncostList'", RecyclerView.class);
    target.rlvUnconfigList = Utils.findRequiredViewAsType(source, R.id.rlv_exercise_unconfig_list, "field 'rlvUnconfigList'", RecyclerView.class);
    target.rlvCostList = Utils.findRequiredViewAsType(source, R.id.rlv_exercise_cost_list, "field 'rlvCostList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseBillsActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field back to null so the activity no longer holds its views.
    target.hivHead = null;
    target.tvTotal = null;
    target.tvFlag = null;
    target.tvMoneyFlag = null;
    target.tvMoney = null;
    target.rlUncost = null;
    target.tvUncost = null;
    target.tvUnconfig = null;
    target.tvCost = null;
    target.uncostLine = null;
    target.unconfigLine = null;
    target.rlvUncostList = null;
    target.rlvUnconfigList = null;
    target.rlvCostList = null;
  }
}
