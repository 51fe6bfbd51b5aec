/*
 * Binds the yard header holder's views from an inflated layout and sends clicks on the three yard
 * controls to the holder's onClicked. The constructor looks up each required id in source. It
 * stores the found views on the holder or in this object's own fields, then attaches the
 * listeners. unbind reverses every assignment and may run only once, on the UI thread, after
 * construction.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeHeadYardViewBinder$YardViewHolder_ViewBinding implements Unbinder {
  private HomeHeadYardViewBinder.YardViewHolder target;

  private View ivYardChangeContentView;

  private View tvYardChangeContentView;

  /**
   * The read-more view has no field on the holder, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View tvYardReadMoreView;

  @UiThread
  public HomeHeadYardViewBinder$YardViewHolder_ViewBinding(
      final HomeHeadYardViewBinder.YardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // RecyclerView, quoting the description in the message, so a layout change fails here at bind
    // time rather than later as a null field.
    target.rlvHotYard = Utils.findRequiredViewAsType(source, R.id.rlv_hot_yard, "field 'rlvHotYard'", RecyclerView.class);
    // A single lookup serves both the holder field and the click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.iv_yard_change_content, "field 'ivYardChangeContent' and method 'onClicked'");
    target.ivYardChangeContent = Utils.castView(view, R.id.iv_yard_change_content, "field 'ivYardChangeContent'", ImageView.class);
    ivYardChangeContentView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // frame, so a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yard_change_content, "field 'tvYardChangeContent' and method 'onClicked'");
    target.tvYardChangeContent = Utils.castView(view, R.id.tv_yard_change_content, "field 'tvYardChangeContent'", TextView.class);
    tvYardChangeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yard_read_more, "method 'onClicked'");
    tvYardReadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadYardViewBinder.YardViewHolder target = this.target;
    // A second call throws here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHotYard = null;
    target.ivYardChangeContent = null;
    target.tvYardChangeContent = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point at the holder.
    ivYardChangeContentView.setOnClickListener(null);
    ivYardChangeContentView = null;
    tvYardChangeContentView.setOnClickListener(null);
    tvYardChangeContentView = null;
    tvYardReadMoreView.setOnClickListener(null);
    tvYardReadMoreView = null;
  }
}
