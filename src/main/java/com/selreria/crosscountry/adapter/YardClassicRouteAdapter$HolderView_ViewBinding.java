/*
 * Butter Knife binding for the classic-route row holder. The constructor looks up four child views
 * of the row by id and assigns them to the holder's fields, and unbind clears them again. A
 * binding can be unbound once, and a null target marks it as already cleared.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class YardClassicRouteAdapter$HolderView_ViewBinding implements Unbinder {
  public YardClassicRouteAdapter.HolderView target;

  @UiThread
  public YardClassicRouteAdapter$HolderView_ViewBinding(YardClassicRouteAdapter.HolderView target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // the view has another type.
    target.yardRouteName = Utils.findRequiredViewAsType(source, R.id.yard_route_name, "field 'yardRouteName'", TextView.class);
    target.yardCrouteGridview = Utils.findRequiredViewAsType(source, R.id.yard_croute_gridview, "field 'yardCrouteGridview'", MyGridView.class);
    target.flowlayoutRouteCarNames = Utils.findRequiredViewAsType(source, R.id.flowlayout_route_car_names, "field 'flowlayoutRouteCarNames'", TagFlowLayout.class);
    target.startviewRouteDifficulty = Utils.findRequiredViewAsType(source, R.id.startview_route_difficulty, "field 'startviewRouteDifficulty'", StarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardClassicRouteAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind call hits the check above
    // and throws.
    this.target = null;

    target.yardRouteName = null;
    target.yardCrouteGridview = null;
    target.flowlayoutRouteCarNames = null;
    target.startviewRouteDifficulty = null;
  }
}
