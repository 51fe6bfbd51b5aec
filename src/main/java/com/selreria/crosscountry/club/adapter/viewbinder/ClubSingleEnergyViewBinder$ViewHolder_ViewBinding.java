/*
 * Connects a ClubSingleEnergyViewBinder.ViewHolder to its name, time and energy text views,
 * assigning each to the holder by id in the constructor. unbind() releases them by nulling target
 * and then the three fields.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubSingleEnergyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubSingleEnergyViewBinder.ViewHolder target;

  @UiThread
  public ClubSingleEnergyViewBinder$ViewHolder_ViewBinding(ClubSingleEnergyViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups, so an inflated row missing one of these ids fails at
    // construction instead of later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSingleEnergyViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvEnergy = null;
  }
}
