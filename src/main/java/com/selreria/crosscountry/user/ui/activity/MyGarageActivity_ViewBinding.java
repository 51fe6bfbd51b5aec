/*
 * Binds MyGarageActivity's views in ButterKnife style: the constructor looks up each required view
 * by id, stores it in the activity's fields and puts a GarageClickListener on the add-car button.
 * unbind clears the fields, removes the click listener and marks this binding as spent.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.listeners.GarageClickListener;

public class MyGarageActivity_ViewBinding implements Unbinder {
  public MyGarageActivity target;

  public View addCarView;

  @UiThread
  public MyGarageActivity_ViewBinding(MyGarageActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGarageActivity_ViewBinding(
      final MyGarageActivity target,
      View source
  ) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view,
        "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);

    // One lookup serves both the field and the click handler, so its error text names both.
    addCarView = Utils.findRequiredView(source, R.id.bt_add_car, "field 'tvDddCar' and method 'onViewClicked'");
    target.tvDddCar = Utils.castView(addCarView, R.id.bt_add_car, "field 'tvDddCar'", TextView.class);
    addCarView.setOnClickListener(new GarageClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGarageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
    target.tvDddCar = null;

    addCarView.setOnClickListener(null);
    addCarView = null;
  }
}
