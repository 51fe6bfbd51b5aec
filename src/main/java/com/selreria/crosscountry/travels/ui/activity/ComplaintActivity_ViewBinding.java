/*
 * Binds ComplaintActivity's layout views to its fields and attaches click listeners, then undoes
 * all of it in unbind. The constructor looks up each required view in the source hierarchy and
 * casts it into the matching activity field. It also keeps its own reference to each clickable
 * view and sets a listener built from this binding and the activity. unbind clears the activity
 * fields, detaches those listeners and drops the references. target serves as the bound flag: it
 * is non-null from construction until the first unbind, so unbind succeeds only once.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.travels.listener.ComplaintClickB;
import app.travels.listener.ComplaintClickC;
import app.travels.listener.ComplaintClickD;
import app.travels.listener.ComplaintClickE;
import app.travels.listener.ComplaintClickF;
import app.travels.listener.ComplaintClickG;
import app.travels.listener.ComplaintClickA;
import app.travels.listener.ComplaintClickListener;

public class ComplaintActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  public ComplaintActivity target;

  /**
   * These references are kept so that unbind can remove the click listeners.
   */
  public View tv1View;
  public View tv2View;
  public View tv3View;
  public View tv4View;
  public View tv5View;
  public View tv6View;
  public View tv7View;
  /**
   * The submit button has no activity field, so this is the only reference to it.
   */
  public View submitView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is absent. A layout
    // missing any of these ids therefore fails at bind time, not on the first click.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    // Each clickable view gets its own listener object, constructed with this binding and the
    // activity.
    view.setOnClickListener(new ComplaintClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new ComplaintClickB(this,target));
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onViewClicked'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new ComplaintClickC(this,target));
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onViewClicked'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new ComplaintClickD(this,target));
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'onViewClicked'");
    target.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new ComplaintClickE(this,target));
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onViewClicked'");
    target.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new ComplaintClickF(this,target));
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'onViewClicked'");
    target.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new ComplaintClickG(this,target));
    // The text box is found and cast in one step and gets no listener.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Submit is looked up but is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new ComplaintClickA(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above rejects every later call.
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.etContent = null;

    // Removing the listener releases the view's hold on the listener object, which was built with
    // this binding and the activity.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
