/*
 * Wires a scheduling-edit row's views into its view holder. The constructor looks up fourteen
 * views in the inflated row by resource ID and stores each in a field of the holder. For the seven
 * clickable ones it also keeps its own reference and attaches a listener object built from this
 * binding and the holder. unbind reverses this once: it nulls the holder's fields, detaches every
 * listener it attached and drops its references, so a second call fails.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener;
import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener2;
import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener3;
import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener4;
import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener5;
import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener6;
import app.exercise.adapter.listener.ExerciseSchedulingEditClickListener7;

public class ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is non-null from construction until the first unbind, which
   * uses null as its already-cleared marker.
   */
  public ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder target;

  /**
   * This and the six View fields below keep the clickable views apart from the holder's typed
   * fields, so unbind can still reach them to remove listeners after it has nulled the holder's
   * fields.
   */
  public View topAddView;

  public View deleteView;

  public View addAddressView;

  public View addRouteView;

  public View itemUpView;

  public View itemDownView;

  public View bottomAddView;

  /**
   * Must run on the UI thread. A required lookup throws IllegalStateException naming the field
   * when the ID is absent from source, and the cast steps throw when the view has another type, so
   * a layout missing any of these IDs fails here rather than later with a null.
   */
  @UiThread
  public ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding(final ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same object can be cast for
    // the holder, remembered in a field here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_scheduling_top_add, "field 'ivSchedulingTopAdd' and method 'onViewClicked'");
    target.ivSchedulingTopAdd = Utils.castView(view, R.id.iv_scheduling_top_add, "field 'ivSchedulingTopAdd'", ImageView.class);
    topAddView = view;
    // Each listener is built from this binding and the holder, and every clickable view gets its
    // own listener class.
    view.setOnClickListener(new ExerciseSchedulingEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scheduling_item_delete, "field 'ivSchedulingItemDelete' and method 'onViewClicked'");
    target.ivSchedulingItemDelete = Utils.castView(view, R.id.iv_scheduling_item_delete, "field 'ivSchedulingItemDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new ExerciseSchedulingEditClickListener2(this, target));
    // Display-only views are looked up and cast in one step and get no listener and no field of
    // their own here.
    target.tvSchedulingPos = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_pos, "field 'tvSchedulingPos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scheduling_add_address, "field 'tvSchedulingAddAddress' and method 'onViewClicked'");
    target.tvSchedulingAddAddress = Utils.castView(view, R.id.tv_scheduling_add_address, "field 'tvSchedulingAddAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new ExerciseSchedulingEditClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_scheduling_add_route, "field 'tvSchedulingAddRoute' and method 'onViewClicked'");
    target.tvSchedulingAddRoute = Utils.castView(view, R.id.tv_scheduling_add_route, "field 'tvSchedulingAddRoute'", TextView.class);
    addRouteView = view;
    view.setOnClickListener(new ExerciseSchedulingEditClickListener4(this, target));
    target.llDefaultContainer = Utils.findRequiredViewAsType(source, R.id.ll_default_container, "field 'llDefaultContainer'", LinearLayout.class);
    target.llSchedulingInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_scheduling_info_container, "field 'llSchedulingInfoContainer'", LinearLayout.class);
    target.tvSchedulingAddressName = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_address_name, "field 'tvSchedulingAddressName'", TextView.class);
    target.tvSchedulingAddressDescription = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_address_description, "field 'tvSchedulingAddressDescription'", TextView.class);
    target.tvSchedulingAddressSummary = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_address_summary, "field 'tvSchedulingAddressSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scheduling_item_up, "field 'ivSchedulingItemUp' and method 'onViewClicked'");
    target.ivSchedulingItemUp = Utils.castView(view, R.id.iv_scheduling_item_up, "field 'ivSchedulingItemUp'", ImageView.class);
    itemUpView = view;
    view.setOnClickListener(new ExerciseSchedulingEditClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scheduling_item_down, "field 'ivSchedulingItemDown' and method 'onViewClicked'");
    target.ivSchedulingItemDown = Utils.castView(view, R.id.iv_scheduling_item_down, "field 'ivSchedulingItemDown'", ImageView.class);
    itemDownView = view;
    view.setOnClickListener(new ExerciseSchedulingEditClickListener6(this, target));
    target.rlSchedulingInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_scheduling_info_container, "field 'rlSchedulingInfoContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scheduling_bottom_add, "field 'ivSchedulingBottomAdd' and method 'onViewClicked'");
    target.ivSchedulingBottomAdd = Utils.castView(view, R.id.iv_scheduling_bottom_add, "field 'ivSchedulingBottomAdd'", ImageView.class);
    bottomAddView = view;
    view.setOnClickListener(new ExerciseSchedulingEditClickListener7(this, target));
  }

  /**
   * Callable once per binding; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field work, so any later call sees the binding as already
    // cleared.
    this.target = null;

    target.ivSchedulingTopAdd = null;
    target.ivSchedulingItemDelete = null;
    target.tvSchedulingPos = null;
    target.tvSchedulingAddAddress = null;
    target.tvSchedulingAddRoute = null;
    target.llDefaultContainer = null;
    target.llSchedulingInfoContainer = null;
    target.tvSchedulingAddressName = null;
    target.tvSchedulingAddressDescription = null;
    target.tvSchedulingAddressSummary = null;
    target.ivSchedulingItemUp = null;
    target.ivSchedulingItemDown = null;
    target.rlSchedulingInfoContainer = null;
    target.ivSchedulingBottomAdd = null;

    // Removing each listener breaks the link from the view back to a listener object that holds
    // this binding and the holder; the reference here is dropped right after.
    topAddView.setOnClickListener(null);
    topAddView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    addRouteView.setOnClickListener(null);
    addRouteView = null;
    itemUpView.setOnClickListener(null);
    itemUpView = null;
    itemDownView.setOnClickListener(null);
    itemDownView = null;
    bottomAddView.setOnClickListener(null);
    bottomAddView = null;
  }
}
