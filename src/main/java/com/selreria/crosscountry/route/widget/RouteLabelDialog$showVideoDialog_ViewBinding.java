/*
 * Binds the video label dialog's EditText and its cancel and submit TextViews into
 * showVideoDialog, failing fast on a missing id; unbind clears the same three fields.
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

public class RouteLabelDialog$showVideoDialog_ViewBinding implements Unbinder {
  public RouteLabelDialog.showVideoDialog target;

  @UiThread
  public RouteLabelDialog$showVideoDialog_ViewBinding(RouteLabelDialog.showVideoDialog target,
      View source) {
    this.target = target;

    target.routeLabelText = Utils.findRequiredViewAsType(source, R.id.route_label_text, "field 'routeLabelText'", EditText.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteLabelDialog.showVideoDialog target = this.target;
    // Once target is nulled, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeLabelText = null;
    target.labelCancel = null;
    target.labelSubmit = null;
  }
}
