/*
 * Wires a garage row's views onto its holder. It finds the car image, name, description, name
 * container and delete button by id. For the car image and the delete button it also keeps the raw
 * view and attaches a click listener built from this binder and the holder. unbind() reverses this
 * by clearing the holder fields, detaching both listeners and dropping the kept views. It throws
 * on a second call because target is already null.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.user.adapter.GarageClickListener;
import app.user.adapter.MyGarageViewHolderClickListener;

public class MyGarageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyGarageAdapter.ViewHolder target;

  /**
   * Kept only so unbind() can remove the click listener set on the car image.
   */
  public View ivCarView;

  public View btnDeleteView;

  @UiThread
  public MyGarageAdapter$ViewHolder_ViewBinding(MyGarageAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the same view serves both as a typed field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onClick'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    ivCarView = view;
    view.setOnClickListener(new GarageClickListener(this, target));
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_car_describe, "field 'tvCarDescribe'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    btnDeleteView = view;
    view.setOnClickListener(new MyGarageViewHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGarageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCar = null;
    target.tvCarName = null;
    target.tvCarDescribe = null;
    target.llName = null;
    target.btnDelete = null;

    ivCarView.setOnClickListener(null);
    ivCarView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
