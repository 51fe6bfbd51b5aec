/*
 * Generated-style ButterKnife binder for showLoadDialog: the constructor looks up the three
 * required views in the inflated layout and assigns them to the target's public fields, and unbind
 * clears them again.
 */
package com.selreria.crosscountry.route.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteDownLoadDialog$showLoadDialog_ViewBinding implements Unbinder {
  public RouteDownLoadDialog.showLoadDialog target;

  @UiThread
  public RouteDownLoadDialog$showLoadDialog_ViewBinding(RouteDownLoadDialog.showLoadDialog target,
      View source) {
    this.target = target;

    target.routeLabelText = Utils.findRequiredViewAsType(source, R.id.route_label_text, "field 'routeLabelText'", TextView.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDownLoadDialog.showLoadDialog target = this.target;
    // Clearing this.target first makes the binder single-use, so a second unbind call fails here
    // instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeLabelText = null;
    target.labelCancel = null;
    target.labelSubmit = null;
  }
}
