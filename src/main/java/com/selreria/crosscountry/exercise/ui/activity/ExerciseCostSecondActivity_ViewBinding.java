/*
 * Connects ExerciseCostSecondActivity's layout views to its fields and attaches the text and click
 * listeners that lead to its handlers. The views that have listeners are kept in fields so that
 * unbind can detach them again. The binding clears those fields, and clearing them twice is
 * treated as an error.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.ExerciseCostSecondClickListener;
import app.exercise.listener.ExerciseCostSecondClickListener2;
import app.exercise.listener.ExerciseCostSecondClickListener3;
import app.exercise.listener.ExerciseCostSecondTextWatcher;

/**
 * target is the sign that the binding is live; unbind sets it to null.
 */
public class ExerciseCostSecondActivity_ViewBinding implements Unbinder {
  public ExerciseCostSecondActivity target;

  public View amountView;

  public TextWatcher amountWatcher;

  public View modeView;

  public View memberView;

  public View sendCostView;

  @UiThread
  public ExerciseCostSecondActivity_ViewBinding(ExerciseCostSecondActivity target) {
    // Uses the activity's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseCostSecondActivity_ViewBinding(final ExerciseCostSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings only appear in the error raised when a required view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.et_exercise_amount, "field 'etAmount' and method 'onTextChange'");
    target.etAmount = Utils.castView(view, R.id.et_exercise_amount, "field 'etAmount'", EditText.class);
    amountView = view;
    // The watcher gets both this binding and the activity. The description above names
    // onTextChange as the handler it serves.
    amountWatcher = new ExerciseCostSecondTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(amountWatcher);
    view = Utils.findRequiredView(source, R.id.tv_exercise_mode, "field 'tvMode' and method 'onViewClicked'");
    target.tvMode = Utils.castView(view, R.id.tv_exercise_mode, "field 'tvMode'", TextView.class);
    modeView = view;
    // Each view that can be tapped gets its own listener object holding the binding and the
    // activity. The description names onViewClicked.
    view.setOnClickListener(new ExerciseCostSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exercise_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_exercise_member, "field 'tvMember'", TextView.class);
    memberView = view;
    view.setOnClickListener(new ExerciseCostSecondClickListener2(this, target));
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_exercise_cost_list, "field 'rlvList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_exercise_remark, "field 'etRemark'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_exercise_balance, "field 'tvBalance'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_exercise_money, "field 'tvMoney'", TextView.class);
    // The send view is only given a listener and not stored on the activity, so it is kept here
    // for unbind alone.
    view = Utils.findRequiredView(source, R.id.tv_send_cost, "method 'onViewClicked'");
    sendCostView = view;
    view.setOnClickListener(new ExerciseCostSecondClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCostSecondActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.tvMode = null;
    target.tvMember = null;
    target.rlvList = null;
    target.etRemark = null;
    target.tvBalance = null;
    target.tvMoney = null;

    ((TextView) amountView).removeTextChangedListener(amountWatcher);
    amountWatcher = null;
    amountView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    sendCostView.setOnClickListener(null);
    sendCostView = null;
  }
}
