/*
 * Wires the three view fields of HomeCoverTravelsViewHolder to views found by id in the source
 * view. unbind clears them so the holder no longer references those views. The constructor must
 * run before unbind, and unbind can succeed only once.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeCoverTravelsViewbinder$HomeCoverTravelsViewHolder_ViewBinding implements Unbinder {
  public HomeCoverTravelsViewbinder.HomeCoverTravelsViewHolder target;

  @UiThread
  public HomeCoverTravelsViewbinder$HomeCoverTravelsViewHolder_ViewBinding(
      HomeCoverTravelsViewbinder.HomeCoverTravelsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.tvTravelsCover = Utils.findRequiredViewAsType(source, R.id.tv_travels_cover, "field 'tvTravelsCover'", ImageView.class);
    target.tvTravelsName = Utils.findRequiredViewAsType(source, R.id.tv_travels_name, "field 'tvTravelsName'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCoverTravelsViewbinder.HomeCoverTravelsViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the fields were cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravelsCover = null;
    target.tvTravelsName = null;
    target.tvTopicName = null;
  }
}
