/*
 * Fills and clears the tvAvatar field of ClubSelectCarAllViewBinder.ViewHolder. ButterKnife.bind
 * in the holder's constructor reaches this constructor.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubSelectCarAllViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubSelectCarAllViewBinder.ViewHolder target;

  @UiThread
  public ClubSelectCarAllViewBinder$ViewHolder_ViewBinding(ClubSelectCarAllViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The tvAvatar id must exist in the row as a TextView, or the lookup throws. After unbind
    // clears target, a further unbind call throws.
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'tvAvatar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSelectCarAllViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvatar = null;
  }
}
