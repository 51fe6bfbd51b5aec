/*
 * Binds ExerciseCostActivity's views to its fields and wires its listeners: each id is looked up
 * as a required view in the source, the adult and child fields get text watchers tied to the
 * onTextChange handlers, and the mode, member and send views get click listeners tied to
 * onViewClicked. The views and watchers are kept in fields so unbind can detach every listener and
 * null out the target's fields. unbind works once; a second call throws.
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

import app.exercise.listener.ExerciseCostTextWatcherA;
import app.exercise.listener.ExerciseCostTextWatcherB;
import app.exercise.listener.ExerciseCostClickA;
import app.exercise.listener.ExerciseCostClickB;
import app.exercise.listener.ExerciseCostClickC;

public class ExerciseCostActivity_ViewBinding implements Unbinder {
  public ExerciseCostActivity target;

  /**
   * Views carrying listeners are held here because unbind detaches through these references after
   * the target's own fields are nulled.
   */
  public View adultView;
  public TextWatcher adultWatcher;
  public View childView;
  public TextWatcher childWatcher;
  public View modeView;
  public View memberView;
  public View sendCostView;

  @UiThread
  public ExerciseCostActivity_ViewBinding(ExerciseCostActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseCostActivity_ViewBinding(final ExerciseCostActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with a message naming the field when the id is absent or the view has
    // another type.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_exercise_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_exercise_adult, "field 'etAdult' and method 'onTextChange'");
    target.etAdult = Utils.castView(view, R.id.et_exercise_adult, "field 'etAdult'", EditText.class);
    adultView = view;
    // The watcher gets both this binding and the target; the lookup description ties it to
    // onTextChange.
    adultWatcher = new ExerciseCostTextWatcherA(this,target);
    ((TextView) view).addTextChangedListener(adultWatcher);
    view = Utils.findRequiredView(source, R.id.et_exercise_child, "field 'etChild' and method 'onTextChange'");
    target.etChild = Utils.castView(view, R.id.et_exercise_child, "field 'etChild'", EditText.class);
    childView = view;
    childWatcher = new ExerciseCostTextWatcherB(this,target);
    ((TextView) view).addTextChangedListener(childWatcher);
    view = Utils.findRequiredView(source, R.id.tv_exercise_mode, "field 'tvMode' and method 'onViewClicked'");
    target.tvMode = Utils.castView(view, R.id.tv_exercise_mode, "field 'tvMode'", TextView.class);
    modeView = view;
    view.setOnClickListener(new ExerciseCostClickB(this,target));
    view = Utils.findRequiredView(source, R.id.tv_exercise_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_exercise_member, "field 'tvMember'", TextView.class);
    memberView = view;
    view.setOnClickListener(new ExerciseCostClickA(this,target));
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_exercise_cost_list, "field 'rlvList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_exercise_remark, "field 'etRemark'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_exercise_balance, "field 'tvBalance'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_exercise_money, "field 'tvMoney'", TextView.class);
    // The send view has no matching field in the activity, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_send_cost, "method 'onViewClicked'");
    sendCostView = view;
    view.setOnClickListener(new ExerciseCostClickC(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCostActivity target = this.target;
    // Clearing target right after this check makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.etAdult = null;
    target.etChild = null;
    target.tvMode = null;
    target.tvMember = null;
    target.rlvList = null;
    target.etRemark = null;
    target.tvBalance = null;
    target.tvMoney = null;

    ((TextView) adultView).removeTextChangedListener(adultWatcher);
    // Each watcher is removed by the same instance that the constructor added.
    adultWatcher = null;
    adultView = null;
    ((TextView) childView).removeTextChangedListener(childWatcher);
    childWatcher = null;
    childView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    sendCostView.setOnClickListener(null);
    sendCostView = null;
  }
}
