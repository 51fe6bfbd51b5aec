/*
 * Looks up tvName, tvTime and tvEnergy in the row view and assigns them to a
 * ClubEnergyViewBinder.ViewHolder, failing at once if any id is missing or is not a TextView.
 * unbind clears the three fields and the target.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubEnergyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubEnergyViewBinder.ViewHolder target;

  @UiThread
  public ClubEnergyViewBinder$ViewHolder_ViewBinding(ClubEnergyViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubEnergyViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvEnergy = null;
  }
}
