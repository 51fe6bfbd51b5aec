/*
 * Connects the views of GarreVelCreateActivity to its fields and click handlers, then later takes
 * those links apart again. The constructor searches a source view tree for each required id and
 * stores the found view in the activity's matching field. It also attaches a listener object to
 * five clickable views, and each listener gets this binding and the activity. This binding keeps
 * its own reference to each of those five views so that unbind() can detach the listeners.
 * unbind() reverses all of this exactly once and leaves the binding unusable afterwards.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import app.garrevel.listener.GarreVelCreateClickListener3;
import app.garrevel.listener.GarreVelCreateClickListener2;
import app.garrevel.listener.GarreVelCreateClickListener4;
import app.garrevel.listener.GarreVelCreateClickListener5;
import app.garrevel.listener.GarreVelCreateClickListener1;

public class GarreVelCreateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and unbind() sets it to null; a null value here means the bindings
   * have already been cleared.
   */
  public GarreVelCreateActivity target;

  /**
   * Kept only so that unbind() can remove this view's click listener; the activity has its own
   * field for the same view.
   */
  public View viewUpView;

  public View viewHelpSubmit;

  public View viewActionBarBack;

  public View viewLocation;

  public View viewMapStyleNavigation;

  @UiThread
  public GarreVelCreateActivity_ViewBinding(GarreVelCreateActivity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched;
    // the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarreVelCreateActivity_ViewBinding(GarreVelCreateActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is fetched as a plain View first, cast
    // for the field, and then given a listener; findRequiredView throws if the id is absent, and
    // the quoted text names what was expected.
    view = Utils.findRequiredView(source, R.id.iv_up_view, "field 'ivUpView' and method 'onViewClicked'");
    target.ivUpView = Utils.castView(view, R.id.iv_up_view, "field 'ivUpView'", ImageView.class);
    viewUpView = view;
    view.setOnClickListener(new GarreVelCreateClickListener5(this,target));
    // Views that only fill a field use findRequiredViewAsType, which looks up and casts in one
    // step and throws on a missing view or a wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.view_mapView, "field 'mapView'", MapView.class);
    target.mapHelpArea = Utils.findRequiredViewAsType(source, R.id.map_help_area, "field 'mapHelpArea'", TextView.class);
    target.mapHelpAddress = Utils.findRequiredViewAsType(source, R.id.map_help_address, "field 'mapHelpAddress'", EditText.class);
    target.etHelpMobile = Utils.findRequiredViewAsType(source, R.id.et_help_mobile, "field 'etHelpMobile'", EditText.class);
    target.etHelpCause = Utils.findRequiredViewAsType(source, R.id.et_help_cause, "field 'etHelpCause'", EditText.class);
    target.etHelpInstruction = Utils.findRequiredViewAsType(source, R.id.et_help_instruction, "field 'etHelpInstruction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_help_submit, "field 'tvHelpSubmit' and method 'onViewClicked'");
    target.tvHelpSubmit = Utils.castView(view, R.id.tv_help_submit, "field 'tvHelpSubmit'", TextView.class);
    viewHelpSubmit = view;
    view.setOnClickListener(new GarreVelCreateClickListener4(this,target));
    target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rvHelp'", RecyclerView.class);
    target.tflOtherDevice = Utils.findRequiredViewAsType(source, R.id.tfl_other_device, "field 'tflOtherDevice'", TagFlowLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    target.flMapLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_layout, "field 'flMapLayout'", FrameLayout.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", CoordinatorLayout.class);
    // The back, location and map-style views have no field in the activity; they are reached only
    // through this binding's references and their listeners.
    view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "method 'onViewClicked'");
    viewActionBarBack = view;
    view.setOnClickListener(new GarreVelCreateClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.bt_location, "method 'onViewClicked'");
    viewLocation = view;
    view.setOnClickListener(new GarreVelCreateClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "method 'onViewClicked'");
    viewMapStyleNavigation = view;
    view.setOnClickListener(new GarreVelCreateClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GarreVelCreateActivity target = this.target;
    // A second call to unbind() fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so any later call will hit the guard above.
    this.target = null;

    // Each field filled by the constructor is set back to null, so the activity no longer points
    // at views of the old hierarchy.
    target.ivUpView = null;
    target.mapView = null;
    target.mapHelpArea = null;
    target.mapHelpAddress = null;
    target.etHelpMobile = null;
    target.etHelpCause = null;
    target.etHelpInstruction = null;
    target.tvHelpSubmit = null;
    target.rvHelp = null;
    target.tflOtherDevice = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.svContent = null;
    target.flMapLayout = null;
    target.clLayout = null;

    // Each listener was built with this binding and the activity, so removing it stops the view
    // from holding those objects.
    viewUpView.setOnClickListener(null);
    viewUpView = null;
    viewHelpSubmit.setOnClickListener(null);
    viewHelpSubmit = null;
    viewActionBarBack.setOnClickListener(null);
    viewActionBarBack = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewMapStyleNavigation.setOnClickListener(null);
    viewMapStyleNavigation = null;
  }
}
