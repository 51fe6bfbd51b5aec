/*
 * Binds the single type-name TextView of a car type row to UserCarTypeSelectViewBinder.ViewHolder,
 * and clears it again in unbind. A second unbind throws IllegalStateException because the holder
 * reference is already gone.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class UserCarTypeSelectViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public UserCarTypeSelectViewBinder.ViewHolder target;

  @UiThread
  public UserCarTypeSelectViewBinder$ViewHolder_ViewBinding(UserCarTypeSelectViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id, so a layout mismatch surfaces as soon
    // as the holder is built.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCarTypeSelectViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
  }
}
