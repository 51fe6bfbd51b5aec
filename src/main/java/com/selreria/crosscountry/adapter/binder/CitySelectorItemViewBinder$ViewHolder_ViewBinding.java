/*
 * Binds the letter-header and city-name TextViews of the city-list ViewHolder by resource id. On
 * unbind it nulls both, so the holder drops the row's views. Each binding may be unbound only
 * once.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CitySelectorItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public CitySelectorItemViewBinder.ViewHolder holder;

    @UiThread
    public CitySelectorItemViewBinder$ViewHolder_ViewBinding(CitySelectorItemViewBinder.ViewHolder holder, View source) {
        this.holder = holder;

        // Each required lookup throws with the quoted field name if the id is missing or the view
        // is not a TextView.
        holder.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_city_selector_letter, "field 'tvLetter'", TextView.class);
        holder.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_selector_city_name, "field 'tvCityName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CitySelectorItemViewBinder.ViewHolder holder = this.holder;
        // A second unbind fails because the first already cleared the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvLetter = null;
        holder.tvCityName = null;
    }
}
