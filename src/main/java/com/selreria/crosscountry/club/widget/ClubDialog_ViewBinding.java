/*
 * Fills ClubDialog's five view fields from its layout, throwing a field-named exception when an id
 * is missing or has the wrong type, and clears them again on unbind. It attaches no listeners, so
 * unbind only nulls the fields.
 */
package com.selreria.crosscountry.club.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubDialog_ViewBinding implements Unbinder {
  public ClubDialog target;

  @UiThread
  public ClubDialog_ViewBinding(ClubDialog target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubDialog_ViewBinding(ClubDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.routeLabelText = Utils.findRequiredViewAsType(source, R.id.route_label_text, "field 'routeLabelText'", EditText.class);
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
    target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.routeLabelText = null;
    target.labelCancel = null;
    target.labelSubmit = null;
    target.tvText = null;
  }
}
