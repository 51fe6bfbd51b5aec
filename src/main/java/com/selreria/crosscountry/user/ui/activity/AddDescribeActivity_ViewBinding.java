/*
 * Butter Knife binding that finds the edit text and attaches an AddDescribeClickListener to the
 * right action bar button; unbind reverses both, once.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listeners.AddDescribeClickListener;

public class AddDescribeActivity_ViewBinding implements Unbinder {
  public AddDescribeActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  public View rightActionView;

  @UiThread
  public AddDescribeActivity_ViewBinding(AddDescribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDescribeActivity_ViewBinding(AddDescribeActivity target, View source) {
    this.target = target;

    View view;
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etInputContent'", EditText.class);
    // Throws during binding if the layout lacks tv_action_bar_right.
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right, "method 'onViewClicked'");
    rightActionView = view;
    view.setOnClickListener(new AddDescribeClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDescribeActivity target = this.target;
    // A repeated unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputContent = null;

    rightActionView.setOnClickListener(null);
    rightActionView = null;
  }
}
