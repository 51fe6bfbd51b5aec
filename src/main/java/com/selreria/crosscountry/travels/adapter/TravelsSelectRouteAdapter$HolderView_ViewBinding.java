/*
 * Binds the route name, time, summary text and cover image views of a route list item into a
 * HolderView, looking each one up by id in the inflated item; unbind nulls those four fields and
 * the target so the holder drops its views.
 */
package com.selreria.crosscountry.travels.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelsSelectRouteAdapter$HolderView_ViewBinding implements Unbinder {
    public TravelsSelectRouteAdapter.HolderView target;

    @UiThread
    public TravelsSelectRouteAdapter$HolderView_ViewBinding(TravelsSelectRouteAdapter.HolderView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the item or the view has another type.
        target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRouteMsg = Utils.findRequiredViewAsType(source, R.id.tv_route_msg, "field 'tvRouteMsg'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'head'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelsSelectRouteAdapter.HolderView target = this.target;
        // target is null after the first unbind, so a repeated call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRouteName = null;
        target.tvTime = null;
        target.tvRouteMsg = null;
        target.head = null;
    }
}
