/*
 * Fills the three view fields of an InfomationTravelsViewBinder.ViewHolder from its item view by
 * resource id and clears them on unbind. Each lookup fails with an exception naming the field if
 * the view is missing or has the wrong type.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class InfomationTravelsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public InfomationTravelsViewBinder.ViewHolder target;

  @UiThread
  public InfomationTravelsViewBinder$ViewHolder_ViewBinding(InfomationTravelsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivInfoCover = Utils.findRequiredViewAsType(source, R.id.iv_info_cover, "field 'ivInfoCover'", ImageView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfomationTravelsViewBinder.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfoCover = null;
    target.tvInfoTitle = null;
    target.tvInfoTime = null;
  }
}
