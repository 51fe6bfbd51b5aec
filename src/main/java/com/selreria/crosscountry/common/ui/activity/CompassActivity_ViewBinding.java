/*
 * Fills the four view fields of a CompassActivity from its layout and clears them again. No
 * listeners are attached here; the radio group's listener is set by the activity in initData. The
 * one-argument constructor searches the window's decor view, and unbind may run once, after which
 * the target is null and a further call throws.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.transformer.CustomViewPager;
import com.yueyexia.app.R;

public class CompassActivity_ViewBinding implements Unbinder {
  public CompassActivity target;

  @UiThread
  public CompassActivity_ViewBinding(CompassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompassActivity_ViewBinding(CompassActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // one of these ids fails when the binding is created.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'radioGroup'", RadioGroup.class);
    target.currentRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_current_position, "field 'currentRadioButton'", RadioButton.class);
    target.myRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_my_position, "field 'myRadioButton'", RadioButton.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompassActivity target = this.target;
    // The null target marks bindings already released, which is why a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.currentRadioButton = null;
    target.myRadioButton = null;
    target.mContentViewPager = null;
  }
}
