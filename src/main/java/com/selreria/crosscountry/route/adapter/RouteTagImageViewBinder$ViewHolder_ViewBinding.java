/*
 * Connects the one image view in a RouteTagImageViewBinder.ViewHolder to its field and sends its
 * clicks to onItemClick. unbind clears both. The same view is both the field and the click source,
 * so a single lookup covers them. A second unbind throws.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteTagImageViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public RouteTagImageViewBinder.ViewHolder target;

    public View routeTagImageView;

    @UiThread
    public RouteTagImageViewBinder$ViewHolder_ViewBinding(final RouteTagImageViewBinder.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView checks that the id is present. castView then checks the type, and each
        // reports the quoted name if its check fails.
        view = Utils.findRequiredView(source, R.id.aiv_route_tag_image, "field 'aivRouteTagImage' and method 'onItemClick'");
        target.aivRouteTagImage = Utils.castView(view, R.id.aiv_route_tag_image, "field 'aivRouteTagImage'", AppCompatImageView.class);
        // Kept so that unbind can remove the listener it sets.
        routeTagImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTagImageViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.aivRouteTagImage = null;

        routeTagImageView.setOnClickListener(null);
        routeTagImageView = null;
    }
}
