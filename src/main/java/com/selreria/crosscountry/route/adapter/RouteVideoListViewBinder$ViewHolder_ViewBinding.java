/*
 * Connects the row views of a RouteVideoListViewBinder.ViewHolder and later lets them go. The
 * constructor finds each required view by id inside source and stores it in the matching holder
 * field. unbind clears those fields and drops the holder. unbind may run only once, because the
 * holder reference is gone after the first call.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RouteVideoListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public RouteVideoListViewBinder.ViewHolder target;

  @UiThread
  public RouteVideoListViewBinder$ViewHolder_ViewBinding(RouteVideoListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the item layout must contain all five views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_video_tag, "field 'ivVideoTag'", ImageView.class);
    target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
    target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
    target.tvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'tvTagRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteVideoListViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared first, so a second unbind call hits the null check above
    // instead of clearing fields twice.
    this.target = null;

    target.ivImage = null;
    target.ivVideoTag = null;
    target.tvTagLat = null;
    target.tvTagLng = null;
    target.tvTagRemark = null;
  }
}
