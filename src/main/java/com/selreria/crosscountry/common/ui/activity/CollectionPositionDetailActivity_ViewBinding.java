/*
 * Wires the views of a position detail screen into the fields of a
 * CollectionPositionDetailActivity and clears them again. The constructors look up each required
 * view by id in a root view (the window's decor view by default), cast it and store it on the
 * activity. Three of those views also get click listeners, and the binding keeps its own reference
 * to each so that unbind can detach them. unbind may run only once after construction, since it
 * nulls the target and throws on a second call.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yueyexia.app.R;

import app.position.activityhandlers.CollectionPositionClickListener;
import app.position.activityhandlers.CollectionPositionDetailClickListenerOne;
import app.position.activityhandlers.CollectionPositionDetailClickListenerTwo;

public class CollectionPositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public CollectionPositionDetailActivity target;

  /**
   * Held apart from the activity's field so unbind can still remove this view's click listener
   * after the activity fields have been nulled.
   */
  public View viewTitleBack;

  public View viewTitleRight;

  public View viewMapStyleNavigation;

  @UiThread
  public CollectionPositionDetailActivity_ViewBinding(CollectionPositionDetailActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's window; a missing one makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionPositionDetailActivity_ViewBinding(final CollectionPositionDetailActivity target,
      View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_position_detail, "field 'mMapView'", MapView.class);
    // One local is reused for each clickable view: it is found once, cast into the activity field
    // and also kept in the binding's own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // Each clickable view gets its own listener class, built with both this binding and the
    // activity.
    view.setOnClickListener(new CollectionPositionDetailClickListenerOne(this,target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new CollectionPositionDetailClickListenerTwo(this,target));
    view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "field 'ivMapStyleNavigation' and method 'onViewClicked'");
    target.ivMapStyleNavigation = Utils.castView(view, R.id.iv_map_style_navigation, "field 'ivMapStyleNavigation'", ImageView.class);
    viewMapStyleNavigation = view;
    view.setOnClickListener(new CollectionPositionClickListener(this,target));
    // The remaining views are display-only and get no listener, so unbind only has to null them.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatiude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatiude'", TextView.class);
    target.ivRightMore = Utils.findRequiredViewAsType(source, R.id.iv_right_more, "field 'ivRightMore'", ImageView.class);
    target.ivMapBack = Utils.findRequiredViewAsType(source, R.id.iv_map_back_position, "field 'ivMapBack'", ImageView.class);
    target.tagNameIcon = Utils.findRequiredViewAsType(source, R.id.tv_tag_name_icon, "field 'tagNameIcon'", ImageView.class);
    target.tagRemarkIcon = Utils.findRequiredViewAsType(source, R.id.tv_remark_icon, "field 'tagRemarkIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionPositionDetailActivity target = this.target;
    // A second call finds target already null and fails at once rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the listeners are removed afterwards through the
    // binding's own view fields, which this step leaves untouched.
    target.mMapView = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivMapStyleNavigation = null;
    target.tvTagName = null;
    target.tvRemark = null;
    target.tvLongitude = null;
    target.tvLatiude = null;
    target.ivRightMore = null;
    target.ivMapBack = null;
    target.tagNameIcon = null;
    target.tagRemarkIcon = null;

    // Setting the listener to null means the view no longer holds the listener object, and with it
    // the binding and activity that listener was built with.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewMapStyleNavigation.setOnClickListener(null);
    viewMapStyleNavigation = null;
  }
}
