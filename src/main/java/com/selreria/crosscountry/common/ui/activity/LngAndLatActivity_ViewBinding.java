/*
 * Binds the three format rows of a LngAndLatActivity to its fields and attaches one click listener
 * per row, each built with this binding and the activity. The binding keeps its own reference to
 * every clickable view, so unbind can detach the listeners after the activity fields are nulled.
 * unbind throws if it is called a second time.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.position.activityhandlers.LngAndLatFirstClickListener;
import app.position.activityhandlers.LngAndLatSecondClickListener;
import app.position.activityhandlers.LngAndLatThirdClickListener;

public class LngAndLatActivity_ViewBinding implements Unbinder {
  public LngAndLatActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach this view to remove its
   * listener.
   */
  public View viewDegree;

  public View viewMinute;

  public View viewSecond;

  @UiThread
  public LngAndLatActivity_ViewBinding(LngAndLatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LngAndLatActivity_ViewBinding(final LngAndLatActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and onViewClicked because this view serves both; a
    // missing id throws here.
    view = Utils.findRequiredView(source, R.id.tv_degree, "field 'tvDegree' and method 'onViewClicked'");
    target.tvDegree = Utils.castView(view, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    viewDegree = view;
    view.setOnClickListener(new LngAndLatFirstClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_minute, "field 'tvMinute' and method 'onViewClicked'");
    target.tvMinute = Utils.castView(view, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    viewMinute = view;
    view.setOnClickListener(new LngAndLatSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    viewSecond = view;
    view.setOnClickListener(new LngAndLatThirdClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LngAndLatActivity target = this.target;
    // A null target means unbind already ran, so a repeated call stops here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDegree = null;
    target.tvMinute = null;
    target.tvSecond = null;

    // The listeners are removed after the activity fields are cleared; this works because these
    // references belong to the binding.
    viewDegree.setOnClickListener(null);
    viewDegree = null;
    viewMinute.setOnClickListener(null);
    viewMinute = null;
    viewSecond.setOnClickListener(null);
    viewSecond = null;
  }
}
