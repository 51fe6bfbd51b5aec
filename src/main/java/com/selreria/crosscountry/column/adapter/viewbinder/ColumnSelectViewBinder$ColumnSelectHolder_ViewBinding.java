/*
 * Binds the six views of a selectable column row into ColumnSelectViewBinder.ColumnSelectHolder
 * and clears them on unbind. The views are a cover image, a name, two count labels, a check mark
 * and a container layout. Each is looked up by id in the source view and cast to its declared
 * type, failing with an exception that names the field if it is missing. unbind nulls the holder
 * reference before the fields and throws if it was already called.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ColumnSelectViewBinder$ColumnSelectHolder_ViewBinding implements Unbinder {
  public ColumnSelectViewBinder.ColumnSelectHolder target;

  @UiThread
  public ColumnSelectViewBinder$ColumnSelectHolder_ViewBinding(
      ColumnSelectViewBinder.ColumnSelectHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    // ColumnSelectViewBinder writes the follow count into this label and the content count into
    // tvRouteTime, whatever the field names suggest.
    target.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
    target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    target.tvRouteCheck = Utils.findRequiredViewAsType(source, R.id.tv_route_check, "field 'tvRouteCheck'", TextView.class);
    target.lNearRoute = Utils.findRequiredViewAsType(source, R.id.l_near_route, "field 'lNearRoute'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSelectViewBinder.ColumnSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvRouteName = null;
    target.tvRouteLineDistance = null;
    target.tvRouteTime = null;
    target.tvRouteCheck = null;
    target.lNearRoute = null;
  }
}
