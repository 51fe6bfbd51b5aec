/*
 * Connects a ClubSetJobViewBinder.ViewHolder to its three text views. The constructor looks each
 * one up by id in the source view and stores it in the holder. unbind() drops the target first and
 * then nulls the three fields.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubSetJobViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubSetJobViewBinder.ViewHolder target;

  @UiThread
  public ClubSetJobViewBinder$ViewHolder_ViewBinding(ClubSetJobViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLV = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLV'", TextView.class);
    target.tvEnery = Utils.findRequiredViewAsType(source, R.id.tv_enery, "field 'tvEnery'", TextView.class);
    target.tvIsLV = Utils.findRequiredViewAsType(source, R.id.tv_islv, "field 'tvIsLV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSetJobViewBinder.ViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLV = null;
    target.tvEnery = null;
    target.tvIsLV = null;
  }
}
