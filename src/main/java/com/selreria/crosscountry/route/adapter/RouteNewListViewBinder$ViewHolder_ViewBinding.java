/*
 * Connects the four view fields of a RouteNewListViewBinder.ViewHolder to the views in its row,
 * and clears those fields again in unbind. The constructor looks up each id inside the given
 * source view. unbind may run only once per binding, because the second call finds target null and
 * throws.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteNewListViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public RouteNewListViewBinder.ViewHolder target;

    @UiThread
    public RouteNewListViewBinder$ViewHolder_ViewBinding(RouteNewListViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into that error message.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
        target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
        target.tvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'tvTagRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteNewListViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind call fail fast instead
        // of working on a holder that is already cleared.
        this.target = null;

        target.ivImage = null;
        target.tvTagLat = null;
        target.tvTagLng = null;
        target.tvTagRemark = null;
    }
}
