/*
 * Assigns DoneRightDialog's four view fields from a source view when constructed, and clears them
 * again in unbind. Each view is found by id and must exist with the TextView type. A binding can
 * be released only once.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DoneRightDialog_ViewBinding implements Unbinder {
  public DoneRightDialog target;

  @UiThread
  public DoneRightDialog_ViewBinding(DoneRightDialog target) {
    // The one-argument form searches the dialog's window decor view; DoneRightDialog itself binds
    // against its inflated contentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoneRightDialog_ViewBinding(DoneRightDialog target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a TextView, with the field named in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneRightDialog target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.labelCancel = null;
    target.labelSubmit = null;
    target.tvText = null;
  }
}
