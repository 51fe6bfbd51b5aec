/*
 * Connects the four toolbox tiles to ToolsActivity.onViewClicked and undoes that on unbind. The
 * constructor finds each view by id in the source view, keeps it in a field and gives it a click
 * listener that forwards to the activity. unbind clears the listeners and fields and may run only
 * once, because a second call finds target null and throws IllegalStateException.
 */
package com.netease.nim.demo.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class ToolsActivity_ViewBinding implements Unbinder {
  public ToolsActivity target;

  public View routeView;

  public View rescueView;

  public View gpsView;

  public View shareView;

  @UiThread
  public ToolsActivity_ViewBinding(ToolsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_route, "method 'onViewClicked'");
    routeView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rescue, "method 'onViewClicked'");
    rescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gps, "method 'onViewClicked'");
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are cleared, so the views no longer hold references
    // back to the activity.
    routeView.setOnClickListener(null);
    routeView = null;
    rescueView.setOnClickListener(null);
    rescueView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
