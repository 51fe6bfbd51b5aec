/*
 * Finds the six clickable views of CreateUtilityActivity's layout and gives each one its own
 * listener class. Each listener is built with this binder and the activity. Only view_wait is also
 * stored in an activity field, wait. The binder keeps a reference to every clickable view so that
 * unbind can detach all six listeners after nulling wait. A second unbind throws.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.yard.listener.CreateUtilityClickListener6;
import app.yard.listener.CreateUtilityClickListener2;
import app.yard.listener.CreateUtilityClickListener3;
import app.yard.listener.CreateUtilityClickListener1;
import app.yard.listener.CreateUtilityClickListener5;
import app.yard.listener.CreateUtilityClickListener4;

public class CreateUtilityActivity_ViewBinding implements Unbinder {
  public CreateUtilityActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's listener.
   */
  public View viewWait;

  public View viewAddFood;

  public View viewAddHotel;

  public View viewAddCarwash;

  public View viewAddMaintain;

  public View viewCreateUtility;

  @UiThread
  public CreateUtilityActivity_ViewBinding(CreateUtilityActivity target) {
    // The decor view as root means the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateUtilityActivity_ViewBinding(final CreateUtilityActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, which shows that this view
    // serves both roles.
    view = Utils.findRequiredView(source, R.id.view_wait, "field 'wait' and method 'onClicked'");
    target.wait = view;
    viewWait = view;
    view.setOnClickListener(new CreateUtilityClickListener6(this ,target));
    view = Utils.findRequiredView(source, R.id.tv_add_food, "method 'onClicked'");
    viewAddFood = view;
    view.setOnClickListener(new CreateUtilityClickListener2(this ,target));
    view = Utils.findRequiredView(source, R.id.tv_add_hotel, "method 'onClicked'");
    viewAddHotel = view;
    view.setOnClickListener(new CreateUtilityClickListener3(this ,target));
    view = Utils.findRequiredView(source, R.id.tv_add_carwash, "method 'onClicked'");
    viewAddCarwash = view;
    // The listener suffixes do not follow the order of the ids; carwash gets
    // CreateUtilityClickListener1 and view_wait gets CreateUtilityClickListener6.
    view.setOnClickListener(new CreateUtilityClickListener1(this ,target));
    view = Utils.findRequiredView(source, R.id.tv_add_maintain, "method 'onClicked'");
    viewAddMaintain = view;
    view.setOnClickListener(new CreateUtilityClickListener5(this ,target));
    view = Utils.findRequiredView(source, R.id.ll_create_utility, "method 'onClicked'");
    viewCreateUtility = view;
    view.setOnClickListener(new CreateUtilityClickListener4(this ,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateUtilityActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wait = null;

    // Each listener is removed before its reference is dropped, so the views no longer point at
    // the listeners.
    viewWait.setOnClickListener(null);
    viewWait = null;
    viewAddFood.setOnClickListener(null);
    viewAddFood = null;
    viewAddHotel.setOnClickListener(null);
    viewAddHotel = null;
    viewAddCarwash.setOnClickListener(null);
    viewAddCarwash = null;
    viewAddMaintain.setOnClickListener(null);
    viewAddMaintain = null;
    viewCreateUtility.setOnClickListener(null);
    viewCreateUtility = null;
  }
}
