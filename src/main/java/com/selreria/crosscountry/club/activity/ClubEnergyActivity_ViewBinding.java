/*
 * Binds the refresh layout, empty-state view and list of ClubEnergyActivity by id, and clears them
 * on unbind. No listeners are attached here, so unbind only nulls the three activity fields, and a
 * second call throws.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubEnergyActivity_ViewBinding implements Unbinder {
  public ClubEnergyActivity target;

  @UiThread
  public ClubEnergyActivity_ViewBinding(ClubEnergyActivity target) {
    // The decor view is the search root, so the ids are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubEnergyActivity_ViewBinding(ClubEnergyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view found has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubEnergyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
  }
}
