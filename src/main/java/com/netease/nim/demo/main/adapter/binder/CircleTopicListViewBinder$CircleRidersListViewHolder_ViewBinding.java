/*
 * Connects a topic-list CircleRidersListViewHolder to its layout. The cover image, the topic name
 * and two follow labels are stored in the holder's fields, and clicks on the follow row and on the
 * iv_riders_head view are routed to onViewClicked. The iv_riders_head view gets a listener but no
 * field. Both clickable views are kept here so unbind can remove their listeners.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class CircleTopicListViewBinder$CircleRidersListViewHolder_ViewBinding implements Unbinder {
  public CircleTopicListViewBinder.CircleRidersListViewHolder target;

  public View view7f090583;

  public View view7f0904b2;

  @UiThread
  public CircleTopicListViewBinder$CircleRidersListViewHolder_ViewBinding(
      final CircleTopicListViewBinder.CircleRidersListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or belongs to a view of another type.
    target.ivTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'ivTopicCover'", ImageView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.tvFollowAdd = Utils.findRequiredViewAsType(source, R.id.tv_follow_add, "field 'tvFollowAdd'", TextView.class);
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
    // The layout must still contain iv_riders_head even though the holder has no field for it, or
    // this lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_riders_head, "method 'onViewClicked'");
    view7f0904b2 = view;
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
    CircleTopicListViewBinder.CircleRidersListViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTopicCover = null;
    target.tvTopicName = null;
    target.tvFollowAdd = null;
    target.tvFollow = null;
    target.llFollow = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the cleared holder.
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
  }
}
