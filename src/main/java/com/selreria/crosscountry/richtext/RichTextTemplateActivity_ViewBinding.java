/*
 * Binds the template screen's single row container onto RichTextTemplateActivity and clears it
 * again in unbind.
 */
package com.selreria.crosscountry.richtext;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RichTextTemplateActivity_ViewBinding implements Unbinder {

  public RichTextTemplateActivity target;

  @UiThread
  public RichTextTemplateActivity_ViewBinding(RichTextTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextTemplateActivity_ViewBinding(RichTextTemplateActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no LinearLayout with this id.
    target.llTemplateContainer = Utils.findRequiredViewAsType(source, R.id.ll_template_container, "field 'llTemplateContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTextTemplateActivity target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTemplateContainer = null;
  }
}
