/*
 * Wires the holder's tag name TextView from the item view and clears it again. The constructor
 * fills the field, and unbind nulls it and the target.
 */
package com.netease.nim.demo.main.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class InterestTagViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public InterestTagViewBinder.ViewHolder target;

  @UiThread
  public InterestTagViewBinder$ViewHolder_ViewBinding(InterestTagViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source, so the layout must contain
    // tv_interest_tag_name.
    target.tvInterestTagName = Utils.findRequiredViewAsType(source, R.id.tv_interest_tag_name, "field 'tvInterestTagName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestTagViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInterestTagName = null;
  }
}
