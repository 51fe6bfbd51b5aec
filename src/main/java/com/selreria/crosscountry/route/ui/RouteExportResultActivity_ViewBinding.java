/*
 * Wires RouteExportResultActivity to its layout. It binds the file-name TextView into tvExportName
 * and attaches click listeners to the share and confirm views, keeping those views so unbind can
 * detach them.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.route.listener.RouteExportResultClickListener;
import app.route.listener.RouteExportResultPressListener;

public class RouteExportResultActivity_ViewBinding implements Unbinder {
  public RouteExportResultActivity target;

  public View viewTvExportShare;

  public View viewTvExportSure;

  @UiThread
  public RouteExportResultActivity_ViewBinding(RouteExportResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteExportResultActivity_ViewBinding(final RouteExportResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_export_name is missing or is not a TextView. So
    // tvExportName is non-null once this constructor returns.
    target.tvExportName = Utils.findRequiredViewAsType(source, R.id.tv_export_name, "field 'tvExportName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_export_share, "method 'onViewClicked'");
    viewTvExportShare = view;
    view.setOnClickListener(new RouteExportResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_export_sure, "method 'onViewClicked'");
    viewTvExportSure = view;
    view.setOnClickListener(new RouteExportResultPressListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared before the activity's field and the
    // listeners are reset. Because target is already null, any second unbind throws.
    RouteExportResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExportName = null;

    viewTvExportShare.setOnClickListener(null);
    viewTvExportShare = null;
    viewTvExportSure.setOnClickListener(null);
    viewTvExportSure = null;
  }
}
