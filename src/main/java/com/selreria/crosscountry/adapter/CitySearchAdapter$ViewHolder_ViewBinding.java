/*
 * Binds the city-name TextView of a CitySearchAdapter.ViewHolder from its item view by id, and
 * unbind clears that field again.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CitySearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CitySearchAdapter.ViewHolder target;

  @UiThread
  public CitySearchAdapter$ViewHolder_ViewBinding(CitySearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
