/*
 * Binds the text label dialog's EditText and its two action TextViews into showTextDialog, failing
 * fast if the layout lacks any of those ids; unbind clears the same three fields.
 */
package com.selreria.crosscountry.route.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteLabelDialog$showTextDialog_ViewBinding implements Unbinder {
  public RouteLabelDialog.showTextDialog target;

  @UiThread
  public RouteLabelDialog$showTextDialog_ViewBinding(RouteLabelDialog.showTextDialog target,
      View source) {
    this.target = target;

    target.routeLabelText = Utils.findRequiredViewAsType(source, R.id.route_label_text, "field 'routeLabelText'", EditText.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteLabelDialog.showTextDialog target = this.target;
    // A cleared binder keeps no target, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeLabelText = null;
    target.labelCancel = null;
    target.labelSubmit = null;
  }
}
