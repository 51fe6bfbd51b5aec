/*
 * Binds MultiResourceView's five public view fields to children found by id under a source view,
 * and clears them again on unbind. ButterKnife.bind in MultiResourceView's constructor creates
 * this class, with the view itself as both target and source.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class MultiResourceView_ViewBinding implements Unbinder {
  public MultiResourceView target;

  @UiThread
  public MultiResourceView_ViewBinding(MultiResourceView target) {
    this(target, target);
  }

  @UiThread
  public MultiResourceView_ViewBinding(MultiResourceView target, View source) {
    this.target = target;

    // The "required" lookups fail at bind time if an id is missing from the layout or has another
    // type. The quoted field name is used in that failure message.
    target.multiGridview = Utils.findRequiredViewAsType(source, R.id.multi_gridview, "field 'multiGridview'", MyGridView.class);
    target.tvResourceCount = Utils.findRequiredViewAsType(source, R.id.tv_resource_count, "field 'tvResourceCount'", TextView.class);
    target.ivMultyCover = Utils.findRequiredViewAsType(source, R.id.iv_multy_cover, "field 'ivMultyCover'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_multy_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvTravelType = Utils.findRequiredViewAsType(source, R.id.tv_travel_type, "field 'tvTravelType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiResourceView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the view from holding its children after unbinding.
    target.multiGridview = null;
    target.tvResourceCount = null;
    target.ivMultyCover = null;
    target.ivPlayIcon = null;
    target.tvTravelType = null;
  }
}
