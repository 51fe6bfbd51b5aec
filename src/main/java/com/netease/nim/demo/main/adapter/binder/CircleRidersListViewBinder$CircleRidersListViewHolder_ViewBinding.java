/*
 * Wires a CircleRidersListViewHolder to its item layout. The constructor looks up each required
 * child view, stores it in the holder's field, and routes clicks on the avatar and on the follow
 * row to the holder's onViewClicked. The two clickable views are also kept here so unbind can
 * detach their listeners. Call unbind at most once per binding.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class CircleRidersListViewBinder$CircleRidersListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterward marks the binding as cleared.
   */
  public CircleRidersListViewBinder.CircleRidersListViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on the avatar view.
   */
  public View view7f0904b2;

  public View view7f090583;

  @UiThread
  public CircleRidersListViewBinder$CircleRidersListViewHolder_ViewBinding(
      final CircleRidersListViewBinder.CircleRidersListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed id fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_riders_head, "field 'ivRidersHead' and method 'onViewClicked'");
    target.ivRidersHead = Utils.castView(view, R.id.iv_riders_head, "field 'ivRidersHead'", HeadImageView.class);
    view7f0904b2 = view;
    // The debouncing listener drops clicks that arrive in quick succession, which guards
    // onViewClicked against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    view7f090583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRidersListViewBinder.CircleRidersListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivRidersHead = null;
    target.tvTopicName = null;
    target.tvContent = null;
    target.tvFollow = null;
    target.llFollow = null;

    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
  }
}
