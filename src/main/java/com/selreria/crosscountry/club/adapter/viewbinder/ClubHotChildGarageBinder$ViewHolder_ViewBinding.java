/*
 * Finds the type-name label and check icon inside a child-garage row and stores them on the
 * holder, then clears them on unbind. Either lookup throws if the id is missing or the view has
 * another type.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubHotChildGarageBinder$ViewHolder_ViewBinding implements Unbinder {

  public ClubHotChildGarageBinder.ViewHolder target;

  @UiThread
  public ClubHotChildGarageBinder$ViewHolder_ViewBinding(ClubHotChildGarageBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubHotChildGarageBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.ivSelect = null;
  }
}
