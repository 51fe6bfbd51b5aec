/*
 * ButterKnife binder that fills the dialog's labelCancel and webView fields from a view tree and
 * clears them in unbind.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class AgrementDialog_ViewBinding implements Unbinder {
  public AgrementDialog target;

  @UiThread
  public AgrementDialog_ViewBinding(AgrementDialog target) {
    // Searches the dialog's own window. AgrementDialog instead binds against its inflated layout
    // through the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgrementDialog_ViewBinding(AgrementDialog target, View source) {
    this.target = target;

    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_ok, "field 'labelCancel'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgrementDialog target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelCancel = null;
    target.webView = null;
  }
}
