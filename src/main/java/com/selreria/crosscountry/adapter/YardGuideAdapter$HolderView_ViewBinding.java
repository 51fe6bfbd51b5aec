/*
 * Butter Knife binding for the guide row holder. The constructor finds seven child views by id,
 * among them the call button, the hide label and the summary container, and assigns them to the
 * holder's fields. unbind sets them back to null and works once; a cleared target makes a second
 * call throw IllegalStateException.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardGuideAdapter$HolderView_ViewBinding implements Unbinder {
  public YardGuideAdapter.HolderView target;

  @UiThread
  public YardGuideAdapter$HolderView_ViewBinding(YardGuideAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the named type,
    // and the quoted text names the field in that error.
    target.price = Utils.findRequiredViewAsType(source, R.id.wizard_cost, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.wizard_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.wizard_phone, "field 'phone'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.wizard_summary, "field 'summary'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", TextView.class);
    target.hide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'hide'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardGuideAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.name = null;
    target.phone = null;
    target.summary = null;
    target.callPhone = null;
    target.hide = null;
    target.layout = null;
  }
}
