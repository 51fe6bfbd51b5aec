/*
 * Attaches seven view fields of a route row holder to views under an inflated row and sets a click
 * listener on the row's route container, then undoes both. unbind() nulls the fields, removes the
 * click listener and drops both references, so it can run only once per binding.
 */
package com.selreria.crosscountry.yard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.yard.comment.NearRouteClickListener;

public class NearRouteViewBinder$ViewHolder_ViewBinding implements Unbinder  {
    public NearRouteViewBinder.ViewHolder holder;
    /**
     * Kept so unbind() can remove the click listener it set.
     */
    public View routeView;

    @UiThread
    public NearRouteViewBinder$ViewHolder_ViewBinding(NearRouteViewBinder.ViewHolder holder, View source) {
        this.holder = holder;

        holder.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
        holder.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
        holder.tvRouteDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_distance, "field 'tvRouteDistance'", TextView.class);
        holder.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
        holder.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
        holder.tvRouteTagCount = Utils.findRequiredViewAsType(source, R.id.tv_route_tagCount, "field 'tvRouteTagCount'", TextView.class);
        holder.img = Utils.findRequiredViewAsType(source, R.id.iv_route_img, "field 'img'", ImageView.class);

        // The quoted string names the handler in the error thrown if this ID is missing from the
        // layout.
        routeView = Utils.findRequiredView(source, R.id.l_near_route, "method 'onClick'");
        routeView.setOnClickListener(new NearRouteClickListener(this, holder));
    }

    @CallSuper
    @Override
    public void unbind() {
        NearRouteViewBinder.ViewHolder holder = this.holder;
        // A second unbind() throws here because the first one nulled the holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvRouteName = null;
        holder.tvRouteLineDistance = null;
        holder.tvRouteDistance = null;
        holder.tvRouteTime = null;
        holder.tvRouteSpeed = null;
        holder.tvRouteTagCount = null;
        holder.img = null;
        // Removing the listener keeps clicks on the old view from reaching the released holder
        // through it.
        routeView.setOnClickListener(null);
        routeView = null;
    }
}
