/*
 * Connects a RescueJoinActivity to its layout. The constructor looks up each required view under a
 * root view, writes it into the activity's fields, and attaches click listeners to the clickable
 * ones; each listener is built from this binding and the activity. The clickable views are also
 * kept in this binding's own fields. That lets unbind, which must come after construction and
 * succeeds only once, remove their listeners and drop every reference the constructor set.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.garrevel.listener.RescueJoinClickListener1;
import app.garrevel.listener.RescueJoinClickListener12;
import app.garrevel.listener.RescueJoinClickListener2;
import app.garrevel.listener.RescueJoinClickListener22;
import app.garrevel.listener.RescueJoinClickListener3;
import app.garrevel.listener.RescueJoinClickListener32;
import app.garrevel.listener.RescueJoinClickListener4;
import app.garrevel.listener.RescueJoinClickListener42;
import app.garrevel.listener.RescueJoinClickListener5;
import app.garrevel.listener.RescueJoinClickListener52;
import app.garrevel.listener.RescueJoinClickListener6;

public class RescueJoinActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and a null here is how
   * unbind detects a second call.
   */
  public RescueJoinActivity target;

  /**
   * This and the ten View fields below each hold a view that was given a click listener. They are
   * kept only so unbind can reset that listener to null; views that are only read get no field
   * here.
   */
  public View regionView;

  public View carImgLayoutView;

  public View leftPermitLayoutView;

  public View rightPermitLayoutView;

  public View carImgProgressView;

  public View leftImgProgressView;

  public View rightImgProgressView;

  public View backView;

  public View submitView;

  public View carImgExampleView;

  public View permitExampleView;

  /**
   * Uses the activity window's decor view as the lookup root, so every bound id must already be
   * present in the window's inflated content.
   */
  @UiThread
  public RescueJoinActivity_ViewBinding(RescueJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent from source, and
   * castView throws when the view has another type. A layout missing any of these ids therefore
   * fails here instead of leaving a null field for later code to trip on.
   */
  @UiThread
  public RescueJoinActivity_ViewBinding(final RescueJoinActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view. The view is fetched untyped, cast into the activity
    // field when one exists, saved in this binding's field, and then given its listener.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    // The region text view is both an activity field and a click target, so it takes the
    // find-then-cast path rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    regionView = view;
    view.setOnClickListener(new RescueJoinClickListener3(this, target));
    target.llCarImgLayout = Utils.findRequiredViewAsType(source, R.id.ll_car_img_layout, "field 'llCarImgLayout'", LinearLayout.class);
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_img_layout, "field 'rlCarImgLayout' and method 'onViewClicked'");
    target.rlCarImgLayout = Utils.castView(view, R.id.rl_car_img_layout, "field 'rlCarImgLayout'", RelativeLayout.class);
    carImgLayoutView = view;
    view.setOnClickListener(new RescueJoinClickListener4(this, target));
    target.llDrivingPermitLeftImgLayout = Utils.findRequiredViewAsType(source, R.id.ll_driving_permit_left_img_layout, "field 'llDrivingPermitLeftImgLayout'", LinearLayout.class);
    target.ivDrivingPermitLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_driving_permit_left_img, "field 'ivDrivingPermitLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_driving_permit_left_img_layout, "field 'rlDrivingPermitLeftImgLayout' and method 'onViewClicked'");
    target.rlDrivingPermitLeftImgLayout = Utils.castView(view, R.id.rl_driving_permit_left_img_layout, "field 'rlDrivingPermitLeftImgLayout'", RelativeLayout.class);
    leftPermitLayoutView = view;
    view.setOnClickListener(new RescueJoinClickListener5(this, target));
    target.llDrivingPermitRightImgLayout = Utils.findRequiredViewAsType(source, R.id.ll_driving_permit_right_img_layout, "field 'llDrivingPermitRightImgLayout'", LinearLayout.class);
    target.ivDrivingPermitRightImg = Utils.findRequiredViewAsType(source, R.id.iv_driving_permit_right_img, "field 'ivDrivingPermitRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_driving_permit_right_img_layout, "field 'rlDrivingPermitRightImgLayout' and method 'onViewClicked'");
    target.rlDrivingPermitRightImgLayout = Utils.castView(view, R.id.rl_driving_permit_right_img_layout, "field 'rlDrivingPermitRightImgLayout'", RelativeLayout.class);
    rightPermitLayoutView = view;
    // The listener class numbers do not follow view order: this right-permit layout gets
    // RescueJoinClickListener12, not a sixth one. Changing which class goes to which view changes
    // what each tap does.
    view.setOnClickListener(new RescueJoinClickListener12(this, target));
    target.etCapstan = Utils.findRequiredViewAsType(source, R.id.et_capstan, "field 'etCapstan'", AppCompatEditText.class);
    target.etRope = Utils.findRequiredViewAsType(source, R.id.et_rope, "field 'etRope'", AppCompatEditText.class);
    target.tflOtherDevice = Utils.findRequiredViewAsType(source, R.id.tfl_other_device, "field 'tflOtherDevice'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_img_progress, "field 'tvCarImgProgress' and method 'onViewClicked'");
    target.tvCarImgProgress = Utils.castView(view, R.id.tv_car_img_progress, "field 'tvCarImgProgress'", TextView.class);
    carImgProgressView = view;
    view.setOnClickListener(new RescueJoinClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.tv_left_img_progress, "field 'tvLeftImgProgress' and method 'onViewClicked'");
    target.tvLeftImgProgress = Utils.castView(view, R.id.tv_left_img_progress, "field 'tvLeftImgProgress'", TextView.class);
    leftImgProgressView = view;
    view.setOnClickListener(new RescueJoinClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right_img_progress, "field 'tvRightImgProgress' and method 'onViewClicked'");
    target.tvRightImgProgress = Utils.castView(view, R.id.tv_right_img_progress, "field 'tvRightImgProgress'", TextView.class);
    rightImgProgressView = view;
    view.setOnClickListener(new RescueJoinClickListener42(this, target));
    // tvTitle and llImgLayout are only read by the activity, so they get neither a listener nor a
    // binding field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llImgLayout = Utils.findRequiredViewAsType(source, R.id.ll_img_layout, "field 'llImgLayout'", LinearLayout.class);
    // The back, submit and two example views have no activity field. They are looked up only to
    // attach listeners and are held solely in this binding.
    view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RescueJoinClickListener52(this, target));
    view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new RescueJoinClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_car_img_example, "method 'onViewClicked'");
    carImgExampleView = view;
    view.setOnClickListener(new RescueJoinClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_driving_permit_example, "method 'onViewClicked'");
    permitExampleView = view;
    view.setOnClickListener(new RescueJoinClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field. The rest of the method can still clear
    // the activity, while a repeat call sees null and throws.
    RescueJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all 21 views assigned in the constructor, so nothing in
    // the activity points at them after unbinding.
    target.etName = null;
    target.etCardNum = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.llCarImgLayout = null;
    target.ivCarImg = null;
    target.rlCarImgLayout = null;
    target.llDrivingPermitLeftImgLayout = null;
    target.ivDrivingPermitLeftImg = null;
    target.rlDrivingPermitLeftImgLayout = null;
    target.llDrivingPermitRightImgLayout = null;
    target.ivDrivingPermitRightImg = null;
    target.rlDrivingPermitRightImgLayout = null;
    target.etCapstan = null;
    target.etRope = null;
    target.tflOtherDevice = null;
    target.tvCarImgProgress = null;
    target.tvLeftImgProgress = null;
    target.tvRightImgProgress = null;
    target.tvTitle = null;
    target.llImgLayout = null;

    // Each listener was built from this binding and the activity; setting it to null detaches it
    // from its view before the binding's reference is dropped.
    regionView.setOnClickListener(null);
    regionView = null;
    carImgLayoutView.setOnClickListener(null);
    carImgLayoutView = null;
    leftPermitLayoutView.setOnClickListener(null);
    leftPermitLayoutView = null;
    rightPermitLayoutView.setOnClickListener(null);
    rightPermitLayoutView = null;
    carImgProgressView.setOnClickListener(null);
    carImgProgressView = null;
    leftImgProgressView.setOnClickListener(null);
    leftImgProgressView = null;
    rightImgProgressView.setOnClickListener(null);
    rightImgProgressView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    carImgExampleView.setOnClickListener(null);
    carImgExampleView = null;
    permitExampleView.setOnClickListener(null);
    permitExampleView = null;
  }
}
