/*
 * Connects the activity's view fields and click handlers to a layout root, and undoes that
 * connection. The constructor looks up each view by id and writes it into the activity's public
 * fields. It then attaches listener objects to the two clickable views and keeps references to
 * them. unbind clears those fields and listeners and may run only once.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.exercise.listener.ExerciseEntranceClickListener;
import app.exercise.listener.ExerciseEntranceClickListener2;

public class ExerciseEntranceActivity_ViewBinding implements Unbinder {
  public ExerciseEntranceActivity target;

  public View navigationIconView;

  public View mapStyleSatelliteView;

  @UiThread
  public ExerciseEntranceActivity_ViewBinding(ExerciseEntranceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseEntranceActivity_ViewBinding(final ExerciseEntranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description appears in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.icon_gridview, "field 'myGridView'", MyGridView.class);
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'mDetailView'", RelativeLayout.class);
    target.log = Utils.findRequiredViewAsType(source, R.id.log_tv, "field 'log'", TextView.class);
    target.lnt = Utils.findRequiredViewAsType(source, R.id.lnt_tv, "field 'lnt'", TextView.class);
    target.ivYardBack = Utils.findRequiredViewAsType(source, R.id.ic_yard_back, "field 'ivYardBack'", ImageView.class);
    // Both clickable views are kept in fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.navigation_icon, "method 'onViewClicked'");
    navigationIconView = view;
    view.setOnClickListener(new ExerciseEntranceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_map_style_satellite, "method 'onViewClicked'");
    mapStyleSatelliteView = view;
    view.setOnClickListener(new ExerciseEntranceClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseEntranceActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views.
    target.mMapView = null;
    target.mTitle = null;
    target.mAddress = null;
    target.myGridView = null;
    target.mDetailView = null;
    target.log = null;
    target.lnt = null;
    target.ivYardBack = null;

    navigationIconView.setOnClickListener(null);
    navigationIconView = null;
    mapStyleSatelliteView.setOnClickListener(null);
    mapStyleSatelliteView = null;
  }
}
