/*
 * Fills the four view fields of SelectRescueLabelActivity from a view tree and clears them again.
 * Unlike the other bindings, it attaches no click listeners, because that activity sets its submit
 * listener itself in initListener. Its only state is the target, which unbind() uses to refuse a
 * second call. The fields must be bound before the activity's initData and initListener use them.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectRescueLabelActivity_ViewBinding implements Unbinder {
  public SelectRescueLabelActivity target;

  @UiThread
  public SelectRescueLabelActivity_ViewBinding(SelectRescueLabelActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRescueLabelActivity_ViewBinding(SelectRescueLabelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, so a layout
    // without one of these views fails at bind time.
    target.et_rescue_code = Utils.findRequiredViewAsType(source, R.id.et_rescue_code, "field 'et_rescue_code'", AppCompatEditText.class);
    target.tv_rescue_set_submit = Utils.findRequiredViewAsType(source, R.id.tv_rescue_set_submit, "field 'tv_rescue_set_submit'", TextView.class);
    target.fl_rescue_label = Utils.findRequiredViewAsType(source, R.id.fl_rescue_label, "field 'fl_rescue_label'", TagFlowLayout.class);
    // The field name title differs from its id, tv_title, so the lookup goes by id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRescueLabelActivity target = this.target;
    // A second unbind() throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_rescue_code = null;
    target.tv_rescue_set_submit = null;
    target.fl_rescue_label = null;
    target.title = null;
  }
}
