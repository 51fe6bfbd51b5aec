/*
 * Binds the single grid-view field of the hot-city ViewHolder by resource id and clears it again
 * on unbind, which may be called only once per binding.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

public class CitySelectorHotCityViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public CitySelectorHotCityViewBinder.ViewHolder holder;

    @UiThread
    public CitySelectorHotCityViewBinder$ViewHolder_ViewBinding(CitySelectorHotCityViewBinder.ViewHolder holder, View source) {
        this.holder = holder;

        // Throws, naming field 'gridView', if mgv_city_selector_hot_city is missing or is not a
        // MyGridView.
        holder.gridView = Utils.findRequiredViewAsType(source, R.id.mgv_city_selector_hot_city, "field 'gridView'", MyGridView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CitySelectorHotCityViewBinder.ViewHolder holder = this.holder;
        // A repeated unbind fails here because the first one already nulled the holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.gridView = null;
    }
}
