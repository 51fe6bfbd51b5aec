/*
 * Binds ClubExitDialog's four view fields to the views in its layout, throwing an exception that
 * names the field when one is missing or of the wrong type, and nulls them again on unbind. It
 * attaches no listeners; the dialog sets its own click handlers after binding.
 */
package com.selreria.crosscountry.club.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubExitDialog_ViewBinding implements Unbinder {
  public ClubExitDialog target;

  @UiThread
  public ClubExitDialog_ViewBinding(ClubExitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubExitDialog_ViewBinding(ClubExitDialog target, View source) {
    this.target = target;

    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'tvText'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubExitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.labelCancel = null;
    target.labelSubmit = null;
    target.tvText = null;
    target.tvCheck = null;
  }
}
