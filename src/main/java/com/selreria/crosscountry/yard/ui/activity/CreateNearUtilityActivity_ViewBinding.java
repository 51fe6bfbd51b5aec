/*
 * Binds the views of CreateNearUtilityActivity's layout onto the activity's public fields,
 * attaches a click listener to the location row, and undoes all of this in unbind. Build it only
 * after the layout is set. Every lookup is required, so Butter Knife's Utils throws if an id is
 * missing or a view has an unexpected type. The binder keeps the activity in target and the
 * location view in viewNearLocation, so that unbind can null the fields and detach the listener.
 * unbind may run only once.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

import app.yard.listener.CreateNearUtilityClickListener;

public class CreateNearUtilityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  public CreateNearUtilityActivity target;

  /**
   * Kept only so unbind can remove the listener it attached; the other views need nothing beyond
   * nulling the activity fields.
   */
  public View viewNearLocation;

  @UiThread
  public CreateNearUtilityActivity_ViewBinding(CreateNearUtilityActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNearUtilityActivity_ViewBinding(final CreateNearUtilityActivity target, View source) {
    this.target = target;

    View view;
    target.rv_yard_near_photos = Utils.findRequiredViewAsType(source, R.id.rv_yard_near_photos, "field 'rv_yard_near_photos'", RecyclerView.class);
    target.near_experience = Utils.findRequiredViewAsType(source, R.id.near_experience, "field 'near_experience'", EditText.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.near_location, "field 'near_location' and method 'onViewClicked'");
    target.near_location = Utils.castView(view, R.id.near_location, "field 'near_location'", TextView.class);
    viewNearLocation = view;
    // The listener is built with this binder and the activity.
    view.setOnClickListener(new CreateNearUtilityClickListener(this ,target));
    target.near_contacts = Utils.findRequiredViewAsType(source, R.id.near_contacts, "field 'near_contacts'", EditText.class);
    target.near_phone = Utils.findRequiredViewAsType(source, R.id.near_phone, "field 'near_phone'", EditText.class);
    target.near_name = Utils.findRequiredViewAsType(source, R.id.near_name, "field 'near_name'", EditText.class);
    target.near_name_title = Utils.findRequiredViewAsType(source, R.id.near_name_title, "field 'near_name_title'", TextView.class);
    target.near_style_title = Utils.findRequiredViewAsType(source, R.id.near_style_title, "field 'near_style_title'", TextView.class);
    target.near_style = Utils.findRequiredViewAsType(source, R.id.near_style, "field 'near_style'", TextView.class);
    target.near_feature = Utils.findRequiredViewAsType(source, R.id.near_feature, "field 'near_feature'", EditText.class);
    target.near_feature_title = Utils.findRequiredViewAsType(source, R.id.near_feature_title, "field 'near_feature_title'", TextView.class);
    target.near_price = Utils.findRequiredViewAsType(source, R.id.near_price, "field 'near_price'", EditText.class);
    target.near_price_title = Utils.findRequiredViewAsType(source, R.id.near_price_title, "field 'near_price_title'", TextView.class);
    target.near_impress_title = Utils.findRequiredViewAsType(source, R.id.near_impress_title, "field 'near_impress_title'", TextView.class);
    target.near_price_layout = Utils.findRequiredViewAsType(source, R.id.near_price_layout, "field 'near_price_layout'", LinearLayout.class);
    // The field name differs from the id here: emptyView is bound to ui_tip_view.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.afl_impress_layout = Utils.findRequiredViewAsType(source, R.id.afl_impress_layout, "field 'afl_impress_layout'", AutoFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNearUtilityActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_yard_near_photos = null;
    target.near_experience = null;
    target.near_location = null;
    target.near_contacts = null;
    target.near_phone = null;
    target.near_name = null;
    target.near_name_title = null;
    target.near_style_title = null;
    target.near_style = null;
    target.near_feature = null;
    target.near_feature_title = null;
    target.near_price = null;
    target.near_price_title = null;
    target.near_impress_title = null;
    target.near_price_layout = null;
    target.emptyView = null;
    target.afl_impress_layout = null;

    // Detaching removes the view's reference to the listener, which was built with this binder and
    // the activity.
    viewNearLocation.setOnClickListener(null);
    viewNearLocation = null;
  }
}
