/*
 * Assigns the fragment's view fields from views looked up by id in the inflated layout, failing
 * through the library helper if a required view is missing. It also attaches one click handler
 * each to the compass, search, layer and back-to-position buttons. unbind reverses this: it clears
 * every field, detaches the listeners and forgets the fragment.
 */
package com.selreria.crosscountry.common.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yueyexia.app.R;

import app.position.fragmenthandlers.CurrentPositionClickListenerFour;
import app.position.fragmenthandlers.CurrentPositionClickListenerOne;
import app.position.fragmenthandlers.CurrentPositionClickListenerThree;
import app.position.fragmenthandlers.CurrentPositionClickListenerTwo;

import me.nereo.multi_image_selector.view.SquaredImageView;

/**
 * Holds the fragment and the four clickable views so that unbind can clear exactly what the
 * constructor set.
 */
public class CurrentPositionFragment_ViewBinding implements Unbinder {

    public CurrentPositionFragment target;

    public View compassView;
    public View searchView;
    public View mapStyleView;
    public View backPositionView;

    @UiThread
    public CurrentPositionFragment_ViewBinding(CurrentPositionFragment target, View source) {
        this.target = target;

        View view;
        target.mvMapper = Utils.findRequiredViewAsType(source, R.id.mv_compass_mapper, "field 'mvMapper'", MapView.class);
        target.arrowView = Utils.findRequiredView(source, R.id.main_image_hands, "field 'arrowView'");
        target.arrowSmallView = Utils.findRequiredView(source, R.id.main_image_small, "field 'arrowSmallView'");
        target.imageDial = Utils.findRequiredViewAsType(source, R.id.main_image_dial, "field 'imageDial'", SquaredImageView.class);
        target.imageSmallDial = Utils.findRequiredViewAsType(source, R.id.main_image_small_dial, "field 'imageSmallDial'", SquaredImageView.class);
        target.ivSmall = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'ivSmall'", ImageView.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        target.tvMobileOrientation = Utils.findRequiredViewAsType(source, R.id.tv_mobile_orientation, "field 'tvMobileOrientation'", TextView.class);
        target.tvAngleInclination = Utils.findRequiredViewAsType(source, R.id.tv_angle_inclination, "field 'tvAngleInclination'", TextView.class);
        target.tvRotationInclination = Utils.findRequiredViewAsType(source, R.id.tv_rotation_inclination, "field 'tvRotationInclination'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvHorizontalError = Utils.findRequiredViewAsType(source, R.id.tv_horizontal_error, "field 'tvHorizontalError'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.tvHrule = Utils.findRequiredViewAsType(source, R.id.tv_h_rule, "field 'tvHrule'", TextView.class);
        target.tvVrule = Utils.findRequiredViewAsType(source, R.id.tv_v_rule, "field 'tvVrule'", TextView.class);
        // The description names both the field and the method, so an error for a missing view says
        // what needed it.
        view = Utils.findRequiredView(source, R.id.iv_compass, "field 'ivCompass' and method 'onViewClicked'");
        target.ivCompass = Utils.castView(view, R.id.iv_compass, "field 'ivCompass'", ImageView.class);
        compassView = view;
        view.setOnClickListener(new CurrentPositionClickListenerOne(this,target));
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new CurrentPositionClickListenerTwo(this,target));
        view = Utils.findRequiredView(source, R.id.iv_map_style_satellite, "method 'onViewClicked'");
        mapStyleView = view;
        view.setOnClickListener(new CurrentPositionClickListenerThree(this,target));
        view = Utils.findRequiredView(source, R.id.iv_map_back_position, "method 'onViewClicked'");
        backPositionView = view;
        view.setOnClickListener(new CurrentPositionClickListenerFour(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentPositionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mvMapper = null;
        target.arrowView = null;
        target.arrowSmallView = null;
        target.imageDial = null;
        target.imageSmallDial = null;
        target.ivSmall = null;
        target.llDetails = null;
        target.tvMobileOrientation = null;
        target.tvAngleInclination = null;
        target.tvRotationInclination = null;
        target.tvPosition = null;
        target.tvHorizontalError = null;
        target.tvHeight = null;
        target.tvMiddle = null;
        target.tvHrule = null;
        target.tvVrule = null;
        target.ivCompass = null;

        // Three of the buttons have no fragment field, so these stored references are the only way
        // to remove their listeners here.
        compassView.setOnClickListener(null);
        compassView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        mapStyleView.setOnClickListener(null);
        mapStyleView = null;
        backPositionView.setOnClickListener(null);
        backPositionView = null;
    }
}
