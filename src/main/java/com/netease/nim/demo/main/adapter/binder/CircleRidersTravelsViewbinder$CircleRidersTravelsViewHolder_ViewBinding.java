/*
 * Binds the three views of a CircleRidersTravelsViewHolder from the inflated layout: the riders
 * list, the bottom title and the refresh text. unbind clears them again, and no click listeners
 * are attached here.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class CircleRidersTravelsViewbinder$CircleRidersTravelsViewHolder_ViewBinding implements Unbinder {
  public CircleRidersTravelsViewbinder.CircleRidersTravelsViewHolder target;

  @UiThread
  public CircleRidersTravelsViewbinder$CircleRidersTravelsViewHolder_ViewBinding(
      CircleRidersTravelsViewbinder.CircleRidersTravelsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so layout changes
    // surface as soon as a holder is created.
    target.rvRidersList = Utils.findRequiredViewAsType(source, R.id.rv_riders_list, "field 'rvRidersList'", RecyclerView.class);
    target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);
    target.tvRidersRefresh = Utils.findRequiredViewAsType(source, R.id.tv_riders_refresh, "field 'tvRidersRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRidersTravelsViewbinder.CircleRidersTravelsViewHolder target = this.target;
    // Unbinding a second time throws, because target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvRidersList = null;
    target.tvBottomTitle = null;
    target.tvRidersRefresh = null;
  }
}
