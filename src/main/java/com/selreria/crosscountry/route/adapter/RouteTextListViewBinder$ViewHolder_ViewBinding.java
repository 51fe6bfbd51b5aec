/*
 * Fills the three text view fields of a RouteTextListViewBinder.ViewHolder from its row and clears
 * them in unbind. A second call to unbind throws.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteTextListViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public RouteTextListViewBinder.ViewHolder target;

    @UiThread
    public RouteTextListViewBinder$ViewHolder_ViewBinding(RouteTextListViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
        // TextView.
        target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
        target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
        target.tvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'tvTagRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTextListViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail fast.
        this.target = null;

        target.tvTagLat = null;
        target.tvTagLng = null;
        target.tvTagRemark = null;
    }
}
