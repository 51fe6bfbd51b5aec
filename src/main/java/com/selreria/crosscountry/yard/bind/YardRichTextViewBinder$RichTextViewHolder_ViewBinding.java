/*
 * Connects a RichTextViewHolder's text field to the tv_rich_text view found under the source view.
 * It implements Unbinder so that this link can be dropped later.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardRichTextViewBinder$RichTextViewHolder_ViewBinding implements Unbinder {
  public YardRichTextViewBinder.RichTextViewHolder target;

  @UiThread
  public YardRichTextViewBinder$RichTextViewHolder_ViewBinding(YardRichTextViewBinder.RichTextViewHolder target, View source) {
    this.target = target;

    target.tvRichText = Utils.findRequiredViewAsType(source, R.id.tv_rich_text, "field 'tvRichText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardRichTextViewBinder.RichTextViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRichText = null;
  }
}
