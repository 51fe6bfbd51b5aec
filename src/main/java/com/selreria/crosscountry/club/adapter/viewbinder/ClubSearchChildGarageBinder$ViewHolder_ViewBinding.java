/*
 * Connects a ClubSearchChildGarageBinder.ViewHolder to its row views. The constructor looks up the
 * type-name text and the selection icon by id in the given root view and stores them in the
 * holder. unbind() later nulls both fields, so the holder no longer references those views.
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

public class ClubSearchChildGarageBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubSearchChildGarageBinder.ViewHolder target;

  @UiThread
  public ClubSearchChildGarageBinder$ViewHolder_ViewBinding(
      ClubSearchChildGarageBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSearchChildGarageBinder.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.ivSelect = null;
  }
}
