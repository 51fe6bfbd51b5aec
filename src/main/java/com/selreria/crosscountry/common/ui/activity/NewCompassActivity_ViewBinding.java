/*
 * Fills the compass activity's view fields. The constructor looks up each required view by id in
 * the given root, which is the window's decor view by default, and unbind nulls the fields again.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class NewCompassActivity_ViewBinding implements Unbinder {
    public NewCompassActivity target;

    @UiThread
    public NewCompassActivity_ViewBinding(NewCompassActivity target) {
        // Uses the decor view, so the activity's content layout must already be set when binding
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCompassActivity_ViewBinding(NewCompassActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not found. The quoted text names the field in
        // that error.
        target.arrowView = Utils.findRequiredView(source, R.id.main_image_hands, "field 'arrowView'");
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
        target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCompassActivity target = this.target;
        // A second unbind throws, because the first one clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowView = null;
        target.tvArea = null;
        target.tvLongitude = null;
        target.tvTemperature = null;
        target.tvLatitude = null;
        target.tvDirection = null;
    }
}
