/*
 * Finds the name label, expand arrow and nested child list inside a hot-garage group row and
 * assigns them to the holder. Construction fails fast if any of the three ids is missing or has
 * the wrong type. unbind nulls them so the holder no longer references the row's views.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubHotGarageBinder$ViewHolder_ViewBinding implements Unbinder {

  public ClubHotGarageBinder.ViewHolder target;

  @UiThread
  public ClubHotGarageBinder$ViewHolder_ViewBinding(ClubHotGarageBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rlv_car_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubHotGarageBinder.ViewHolder target = this.target;
    // Guards against a second unbind: target is already null by then, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.ivArrow = null;
    target.rvList = null;
  }
}
