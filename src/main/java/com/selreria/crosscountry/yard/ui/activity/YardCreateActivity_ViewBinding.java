/*
 * Binds YardCreateActivity's ViewPager field by resource id and clears it again; the one-argument
 * constructor searches the activity's decor view, and unbind nulls both references so a second
 * call throws.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardCreateActivity_ViewBinding implements Unbinder {
    public YardCreateActivity activity;

    @UiThread
    public YardCreateActivity_ViewBinding(YardCreateActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public YardCreateActivity_ViewBinding(YardCreateActivity activity, View source) {
        this.activity = activity;
        // Throws when no view with this id exists or it is not a ViewPager; the quoted field name
        // goes into that error.
        activity.vpYardCreateStep = Utils.findRequiredViewAsType(source, R.id.vp_yard_create_step, "field 'vpYardCreateStep'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        YardCreateActivity activity = this.activity;
        // A null activity means unbind already ran.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.vpYardCreateStep = null;
    }
}
