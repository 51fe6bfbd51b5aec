/*
 * Binds CorssCountryCircleFragment's two header texts, wiring both to onViewClicked, and its
 * ViewPager vpCircle. unbind sets the fields to null, removes both listeners and throws if called
 * a second time.
 */
package com.netease.nim.demo.main.fragment.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class CorssCountryCircleFragment_ViewBinding implements Unbinder {
  private CorssCountryCircleFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131756652;

  private View view2131756653;

  @UiThread
  public CorssCountryCircleFragment_ViewBinding(final CorssCountryCircleFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_circle_square, "field 'tvCircleSquare' and method 'onViewClicked'");
    target.tvCircleSquare = Utils.castView(view, R.id.tv_circle_square, "field 'tvCircleSquare'", TextView.class);
    view2131756652 = view;
    // A debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_follow, "field 'tvCircleFollow' and method 'onViewClicked'");
    target.tvCircleFollow = Utils.castView(view, R.id.tv_circle_follow, "field 'tvCircleFollow'", TextView.class);
    view2131756653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vpCircle is required, so a layout without it fails here instead of later with a null.
    target.vpCircle = Utils.findRequiredViewAsType(source, R.id.vp_circle, "field 'vpCircle'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorssCountryCircleFragment target = this.target;
    // Clearing target first means a repeated unbind hits this check rather than setting fields to
    // null twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCircleSquare = null;
    target.tvCircleFollow = null;
    target.vpCircle = null;

    view2131756652.setOnClickListener(null);
    view2131756652 = null;
    view2131756653.setOnClickListener(null);
    view2131756653 = null;
  }
}
