/*
 * Connects the route-editing screen's fields to views in its layout, and attaches a text watcher
 * to the remark box and click listeners to the public, hidden, save and associate-yard views. The
 * constructor fills the activity's fields and records each view that got a listener, and unbind
 * uses those records to detach the listeners and clear every field. Only one unbind is allowed per
 * binding.
 */
package com.selreria.crosscountry.route.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.route.listener.RouteMapperEditTextWatcher;
import app.route.listener.EditViewClickListener;
import app.route.listener.EditViewClickListener2;
import app.route.listener.EditViewClickListener3;
import app.route.listener.EditViewClickListener4;

public class RouteMapperEditActivity_ViewBinding implements Unbinder {
  public RouteMapperEditActivity target;

  @UiThread
  public RouteMapperEditActivity_ViewBinding(RouteMapperEditActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteMapperEditActivity_ViewBinding(final RouteMapperEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails through Utils with the given description if the id is missing or the view
    // has another type, so layout and fields must stay in step.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'etStartTime'", AppCompatTextView.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'etEndTime'", AppCompatTextView.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'etLength'", AppCompatTextView.class);
    // The remark box is both a field and the source of text events, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onTextChanged'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    // Kept with its watcher so unbind can remove exactly this watcher from this view.
    remarkView = view;
    remarkWatcher = new RouteMapperEditTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(remarkWatcher);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_reamrk_count, "field 'tvInputNum'", TextView.class);
    target.tvAssociateYard = Utils.findRequiredViewAsType(source, R.id.tv_associate_yard, "field 'tvAssociateYard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_route_public, "field 'tvRoutePublic' and method 'onViewClicked'");
    target.tvRoutePublic = Utils.castView(view, R.id.tv_route_public, "field 'tvRoutePublic'", TextView.class);
    // The public and hidden labels are both fields and click sources; their views are kept so
    // unbind can clear the listeners.
    publicView = view;
    view.setOnClickListener(new EditViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_route_hide, "field 'tvRouteHide' and method 'onViewClicked'");
    target.tvRouteHide = Utils.castView(view, R.id.tv_route_hide, "field 'tvRouteHide'", TextView.class);
    hideView = view;
    view.setOnClickListener(new EditViewClickListener2(this, target));
    // Save and the yard row are not fields; they are kept here only so their listeners can be
    // removed later.
    saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView.setOnClickListener(new EditViewClickListener3(this, target));
    yardView = Utils.findRequiredView(source, R.id.ll_associate_yard, "method 'onViewClicked'");
    yardView.setOnClickListener(new EditViewClickListener4(this, target));
  }

  public View remarkView;

  public TextWatcher remarkWatcher;

  public View publicView;

  public View hideView;

  public View saveView;

  public View yardView;

  @CallSuper
  @Override
  public void unbind() {
    RouteMapperEditActivity target = this.target;
    // A second unbind is refused, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine activity view fields are nulled so the activity no longer holds its views.
    target.etName = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etLength = null;
    target.etRemark = null;
    target.tvInputNum = null;
    target.tvAssociateYard = null;
    target.tvRoutePublic = null;
    target.tvRouteHide = null;

    ((TextView) remarkView).removeTextChangedListener(remarkWatcher);
    // After removing the watcher, the view and watcher references are dropped too.
    remarkWatcher = null;
    remarkView = null;

    // Clearing listeners stops taps on the four views from reaching the activity after unbinding.
    publicView.setOnClickListener(null);
    publicView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    yardView.setOnClickListener(null);
    yardView = null;
  }
}
