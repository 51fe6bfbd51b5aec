/*
 * Finds the entrance screen's views by id under the given root and writes them into the activity's
 * fields. It also attaches listener objects that forward grid item taps and the clicks of the
 * navigation and map-style icons to the activity. The views that carry listeners are kept in this
 * object's own fields, so unbind can detach the listeners after nulling the activity's fields.
 * Binding with only the activity searches the window's decor view, and unbind can run only once
 * because a second call throws.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.yard.listener.YardSingleItemClickListener;
import app.yard.listener.YardSingleEntranceClickListener;
import app.yard.listener.YardSingleEntranceExtraClickListener;

public class YardSingleEntranceActivity_ViewBinding implements Unbinder {
  public YardSingleEntranceActivity target;

  public View iconGridView;

  /**
   * The navigation and map-style icons have no field on the activity, so this object holds them
   * only to detach their listeners later.
   */
  public View navigationIconView;

  public View mapStyleNavigationView;

  @UiThread
  public YardSingleEntranceActivity_ViewBinding(YardSingleEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardSingleEntranceActivity_ViewBinding(final YardSingleEntranceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    // The grid is fetched once as a plain View, cast for the field and reused to attach the item
    // listener, which receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.icon_gridview, "field 'myGridView' and method 'onItemClick'");
    target.myGridView = Utils.castView(view, R.id.icon_gridview, "field 'myGridView'", MyGridView.class);
    iconGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new YardSingleItemClickListener(this, target));
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'mDetailView'", LinearLayout.class);
    target.logtv = Utils.findRequiredViewAsType(source, R.id.log_tv, "field 'logtv'", TextView.class);
    target.lnttv = Utils.findRequiredViewAsType(source, R.id.lnt_tv, "field 'lnttv'", TextView.class);
    target.rvYardEntrance = Utils.findRequiredViewAsType(source, R.id.rv_yard_entrance, "field 'rvYardEntrance'", RecyclerView.class);
    target.ivYardBack = Utils.findRequiredViewAsType(source, R.id.ic_yard_back, "field 'ivYardBack'", ImageView.class);
    target.tvYardEntranceDescription = Utils.findRequiredViewAsType(source, R.id.tv_yard_entrance_description, "field 'tvYardEntranceDescription'", TextView.class);
    target.tvYardEntranceDec = Utils.findRequiredViewAsType(source, R.id.tv_tv_yard_entrance, "field 'tvYardEntranceDec'", TextView.class);
    target.llDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.ll_yard_entrance_description_container, "field 'llDescriptionContainer'", LinearLayout.class);
    // Each of the two icons gets its own listener class, and both listeners are given this binding
    // and the activity.
    view = Utils.findRequiredView(source, R.id.navigation_icon, "method 'onViewClicked'");
    navigationIconView = view;
    view.setOnClickListener(new YardSingleEntranceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "method 'onViewClicked'");
    mapStyleNavigationView = view;
    view.setOnClickListener(new YardSingleEntranceExtraClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YardSingleEntranceActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTitle = null;
    target.mAddress = null;
    target.myGridView = null;
    target.mDetailView = null;
    target.logtv = null;
    target.lnttv = null;
    target.rvYardEntrance = null;
    target.ivYardBack = null;
    target.tvYardEntranceDescription = null;
    target.tvYardEntranceDec = null;
    target.llDescriptionContainer = null;

    ((AdapterView<?>) iconGridView).setOnItemClickListener(null);
    iconGridView = null;

    navigationIconView.setOnClickListener(null);
    navigationIconView = null;
    mapStyleNavigationView.setOnClickListener(null);
    mapStyleNavigationView = null;
  }
}
