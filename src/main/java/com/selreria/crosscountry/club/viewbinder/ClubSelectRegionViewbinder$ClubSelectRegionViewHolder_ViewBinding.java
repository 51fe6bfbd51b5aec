/*
 * Fills and clears the tvTitle field of ClubSelectRegionViewbinder.ClubSelectRegionViewHolder.
 * ButterKnife.bind in that holder's constructor reaches this constructor.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubSelectRegionViewbinder$ClubSelectRegionViewHolder_ViewBinding implements Unbinder {
  public ClubSelectRegionViewbinder.ClubSelectRegionViewHolder target;

  @UiThread
  public ClubSelectRegionViewbinder$ClubSelectRegionViewHolder_ViewBinding(ClubSelectRegionViewbinder.ClubSelectRegionViewHolder target,
      View source) {
    this.target = target;

    // The tv_title id must exist in the row as a TextView, or the lookup throws. After unbind
    // clears target, another unbind call throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSelectRegionViewbinder.ClubSelectRegionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
