/*
 * Finds each required view under a root view, stores it in the activity's fields and attaches text
 * watchers and click listeners from handler classes built with this binding and the activity. The
 * constructor does all of the wiring. unbind undoes it by clearing the activity's view fields and
 * detaching every listener, and it may run only once. The views and watchers are kept in fields so
 * that unbind can detach the same instances.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.position.activityhandlers.SelectLngAndLatSimpleWatcher;
import app.position.activityhandlers.SelectLngAndLatFullWatcher;
import app.position.activityhandlers.SelectLngAndLatClickListenerOne;
import app.position.activityhandlers.SelectLngAndLatClickListenerTwo;
import app.position.activityhandlers.SelectLngAndLatClickListenerThree;

public class SelectLngAndLatActivity_ViewBinding implements Unbinder {
  public SelectLngAndLatActivity target;

  public View etLngView;
  public TextWatcher etLngTextWatcher;
  public View etLatView;
  public TextWatcher etLatTextWatcher;
  public View tvLngView;
  public View tvLatView;
  public View llSelectView;

  @UiThread
  public SelectLngAndLatActivity_ViewBinding(SelectLngAndLatActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLngAndLatActivity_ViewBinding(final SelectLngAndLatActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the description string names the field and method
    // in the error message.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_lng, "field 'etLng' and method 'onTextChange'");
    target.etLng = Utils.castView(view, R.id.et_lng, "field 'etLng'", EditText.class);
    etLngView = view;
    // The watcher is kept because removeTextChangedListener needs the same instance that was
    // added.
    etLngTextWatcher = new SelectLngAndLatSimpleWatcher(this, target);
    ((TextView) view).addTextChangedListener(etLngTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_lat, "field 'etLat' and method 'onTextChange'");
    target.etLat = Utils.castView(view, R.id.et_lat, "field 'etLat'", EditText.class);
    etLatView = view;
    etLatTextWatcher = new SelectLngAndLatFullWatcher(this, target);
    ((TextView) view).addTextChangedListener(etLatTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_lng, "field 'tvLng' and method 'onViewClicked'");
    target.tvLng = Utils.castView(view, R.id.tv_lng, "field 'tvLng'", TextView.class);
    tvLngView = view;
    view.setOnClickListener(new SelectLngAndLatClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.tv_lat, "field 'tvLat' and method 'onViewClicked'");
    target.tvLat = Utils.castView(view, R.id.tv_lat, "field 'tvLat'", TextView.class);
    tvLatView = view;
    view.setOnClickListener(new SelectLngAndLatClickListenerTwo(this, target));
    // The format row has no activity field, so its view is kept only for detaching the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    view.setOnClickListener(new SelectLngAndLatClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLngAndLatActivity target = this.target;
    // target is cleared first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.etLng = null;
    target.etLat = null;
    target.tvLng = null;
    target.tvLat = null;

    ((TextView) etLngView).removeTextChangedListener(etLngTextWatcher);
    etLngTextWatcher = null;
    etLngView = null;
    ((TextView) etLatView).removeTextChangedListener(etLatTextWatcher);
    etLatTextWatcher = null;
    etLatView = null;
    // Clearing the click listeners drops the handlers, which hold references to both the binding
    // and the activity.
    tvLngView.setOnClickListener(null);
    tvLngView = null;
    tvLatView.setOnClickListener(null);
    tvLatView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
