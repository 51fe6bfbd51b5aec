/*
 * Links DoneLeftDialog's four view fields to views in a source view. The constructor finds each
 * view by id and assigns it, and unbind sets those fields back to null. unbind runs once per
 * binding; a second call throws.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DoneLeftDialog_ViewBinding implements Unbinder {
  public DoneLeftDialog target;

  @UiThread
  public DoneLeftDialog_ViewBinding(DoneLeftDialog target) {
    // This form looks up the views in the dialog's own window decor view, while DoneLeftDialog
    // binds against its inflated contentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoneLeftDialog_ViewBinding(DoneLeftDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with a message naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneLeftDialog target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.labelCancel = null;
    target.labelSubmit = null;
    target.tvText = null;
  }
}
