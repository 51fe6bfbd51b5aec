package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import app.yard.listener.YardNewRouteSubmitClickListener;

/**
 * Binds four views and routes clicks on the car label to YardNewRouteSubmitClickListener.
 */
public class YardNewRouteActivity_ViewBinding implements Unbinder {
    public YardNewRouteActivity target;

    public View carClickView;

    @UiThread
    public YardNewRouteActivity_ViewBinding(YardNewRouteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardNewRouteActivity_ViewBinding(YardNewRouteActivity target, View source) {
        this.target = target;

        target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rv_media_upload, "field 'rvPictureUpload'", RecyclerView.class);
        target.etYardRouteName = Utils.findRequiredViewAsType(source, R.id.et_yard_route_name, "field 'etYardRouteName'", EditText.class);
        target.starView = Utils.findRequiredViewAsType(source, R.id.starview, "field 'starView'", StarView.class);
        // The car label is both a bound field and a click target, so it is fetched once and then
        // cast.
        View carView = Utils.findRequiredView(source, R.id.tv_yard_entrance_car, "field 'tvYardEntranceCar' and method 'onViewClicked'");
        target.tvYardEntranceCar = Utils.castView(carView, R.id.tv_yard_entrance_car, "field 'tvYardEntranceCar'", TextView.class);
        // Kept here because unbind nulls target's fields but still has to clear this listener.
        carClickView = carView;
        carView.setOnClickListener(new YardNewRouteSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardNewRouteActivity target = this.target;
        // Unbinding is allowed once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPictureUpload = null;
        target.etYardRouteName = null;
        target.starView = null;
        target.tvYardEntranceCar = null;

        // Removing the listener drops its references to this binding and to the activity.
        carClickView.setOnClickListener(null);
        carClickView = null;
    }
}
