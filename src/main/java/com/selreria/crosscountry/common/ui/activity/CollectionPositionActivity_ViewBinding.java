/*
 * Binds the activity's layout views into its public fields and routes clicks on the map-style
 * button and the my-location button to onViewClicked. The constructor looks up every view, failing
 * if any required one is absent, and keeps the two clickable views so their listeners can be
 * removed later. unbind clears the fields and listeners and can run only once.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class CollectionPositionActivity_ViewBinding implements Unbinder {
  public CollectionPositionActivity target;

  public View mapTypeView;

  public View myLocationView;

  @UiThread
  public CollectionPositionActivity_ViewBinding(CollectionPositionActivity target) {
    // With no view given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionPositionActivity_ViewBinding(final CollectionPositionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is thrown when the view is missing.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_position_detail, "field 'mapView'", MapView.class);
    target.etFlag = Utils.findRequiredViewAsType(source, R.id.et_flag, "field 'etFlag'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvBigPosition = Utils.findRequiredViewAsType(source, R.id.tv_big_position, "field 'tvBigPosition'", TextView.class);
    target.tvSmallPosition = Utils.findRequiredViewAsType(source, R.id.tv_small_position, "field 'tvSmallPosition'", TextView.class);
    target.hivUserIcon = Utils.findRequiredViewAsType(source, R.id.hiv_uset_icon, "field 'hivUserIcon'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_uset_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatiude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatiude'", TextView.class);
    // The same view fills the field, is kept for unbind, and gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "field 'mapType' and method 'onViewClicked'");
    target.mapType = Utils.castView(view, R.id.iv_map_style_navigation, "field 'mapType'", ImageView.class);
    mapTypeView = view;
    // A debouncing listener drops repeated clicks that arrive before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'pinView'", ImageView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.llUserInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_user_info_container, "field 'llUserInfoContainer'", LinearLayout.class);
    // my_location has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.my_location, "method 'onViewClicked'");
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionPositionActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails fast.
    this.target = null;

    target.mapView = null;
    target.etFlag = null;
    target.etRemark = null;
    target.tvBigPosition = null;
    target.tvSmallPosition = null;
    target.hivUserIcon = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvLongitude = null;
    target.tvLatiude = null;
    target.mapType = null;
    target.pinView = null;
    target.tvAdress = null;
    target.llUserInfoContainer = null;

    // Removing the listeners stops the views from holding on to the activity.
    mapTypeView.setOnClickListener(null);
    mapTypeView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
  }
}
