/*
 * Attaches the car image, name and description views of a garage row to
 * UserGarageViewBinder.ViewHolder, and unbind detaches them. Construction must come first. unbind
 * throws IllegalStateException once the bindings are already cleared, so each instance can be
 * unbound only once.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class UserGarageViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public UserGarageViewBinder.ViewHolder target;

  @UiThread
  public UserGarageViewBinder$ViewHolder_ViewBinding(UserGarageViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires both the id and the view type to match the row layout; otherwise it
    // throws and names the field.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_car_describe, "field 'tvCarDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGarageViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCar = null;
    target.tvCarName = null;
    target.tvCarDescribe = null;
  }
}
