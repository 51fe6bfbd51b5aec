/*
 * Links the tip screen's single button to its field and its click handler. The constructor finds
 * the view, casts it, stores it in tvHelpSure and attaches a listener built with this binding and
 * the activity. unbind() clears the field and the listener, and it may be called only once.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;
import app.garrevel.listener.GarreVelTipClickListener;

public class GarreVelTipActivity_ViewBinding implements Unbinder {
  public GarreVelTipActivity target;

  public View viewHelpSure;

  @UiThread
  public GarreVelTipActivity_ViewBinding(GarreVelTipActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarreVelTipActivity_ViewBinding(GarreVelTipActivity target, View source) {
    // Stays set until unbind(), which uses null to mean the bindings are already cleared.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_help_sure, "field 'tvHelpSure' and method 'onViewClicked'");
    target.tvHelpSure = Utils.castView(view, R.id.tv_help_sure, "field 'tvHelpSure'", TextView.class);
    viewHelpSure = view;
    view.setOnClickListener(new GarreVelTipClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GarreVelTipActivity target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpSure = null;

    // The listener refers to this binding and the activity, so removing it drops those references
    // from the view.
    viewHelpSure.setOnClickListener(null);
    viewHelpSure = null;
  }
}
