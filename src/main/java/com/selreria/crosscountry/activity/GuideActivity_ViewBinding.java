/*
 * Binds GuideActivity's pager, guide text and indicator container from a root view, and attaches
 * the click listener to the guide text. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.selreria.crosscountry.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listener.GuideClickListener;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View viewGuide;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpagerGuide = Utils.findRequiredViewAsType(source, R.id.viewpager_guide, "field 'mViewpagerGuide'", ViewPager.class);
    // The guide text is looked up once and serves both as the tvGuide field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
    target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    viewGuide = view;
    // The listener holds this binding and the activity; unbind detaches it.
    view.setOnClickListener(new GuideClickListener(this, target));
    target.mLlGuideIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_guide_indicator_container, "field 'mLlGuideIndicatorContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Throws on a second call, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerGuide = null;
    target.tvGuide = null;
    target.mLlGuideIndicatorContainer = null;

    viewGuide.setOnClickListener(null);
    viewGuide = null;
  }
}
