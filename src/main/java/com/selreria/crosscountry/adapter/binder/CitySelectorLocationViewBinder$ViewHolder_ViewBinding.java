/*
 * Binds the current-location TextView of the location ViewHolder by resource id and clears it on
 * unbind. After that, the binding cannot be unbound again.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CitySelectorLocationViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public CitySelectorLocationViewBinder.ViewHolder target;

    @UiThread
    public CitySelectorLocationViewBinder$ViewHolder_ViewBinding(CitySelectorLocationViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming field 'currentLocation', if tv_city_selector_current_location is missing
        // or is not a TextView.
        target.currentLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_selector_current_location, "field 'currentLocation'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CitySelectorLocationViewBinder.ViewHolder target = this.target;
        // Fails on a second call, since the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.currentLocation = null;
    }
}
