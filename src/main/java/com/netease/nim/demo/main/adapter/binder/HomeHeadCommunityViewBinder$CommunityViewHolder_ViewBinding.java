/*
 * Wires the community header holder's views to its fields and its click handler. The constructor
 * looks up the inner list, the change-content image and text, and the read-more text by resource
 * id. It stores three of them in the holder and sends clicks on all three clickable views to
 * onClicked through debouncing listeners. unbind reverses this once: it nulls the holder fields,
 * removes each listener and drops the kept view references, so the views no longer point back at
 * the holder.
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

public class HomeHeadCommunityViewBinder$CommunityViewHolder_ViewBinding implements Unbinder {
  private HomeHeadCommunityViewBinder.CommunityViewHolder target;

  /**
   * Kept apart from the holder field so unbind can still detach this view's listener after the
   * holder field has been nulled.
   */
  private View ivCommunityChangeContentView;

  private View tvCommunityChangeContentView;

  /**
   * The read-more view has no holder field, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View tvCommunityReadMoreView;

  @UiThread
  public HomeHeadCommunityViewBinder$CommunityViewHolder_ViewBinding(
      final HomeHeadCommunityViewBinder.CommunityViewHolder target, View source) {
    this.target = target;

    target.rlvHotCommunity = Utils.findRequiredViewAsType(source, R.id.rlv_hot_community, "field 'rlvHotCommunity'", RecyclerView.class);
    View view;
    // findRequiredView throws if source lacks the id, so the layout must contain every id bound
    // here; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_community_change_content, "field 'ivCommunityChangeContent' and method 'onClicked'");
    target.ivCommunityChangeContent = Utils.castView(view, R.id.iv_community_change_content, "field 'ivCommunityChangeContent'", ImageView.class);
    ivCommunityChangeContentView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_change_content, "field 'tvCommunityChangeContent' and method 'onClicked'");
    target.tvCommunityChangeContent = Utils.castView(view, R.id.tv_community_change_content, "field 'tvCommunityChangeContent'", TextView.class);
    tvCommunityChangeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_read_more, "method 'onClicked'");
    tvCommunityReadMoreView = view;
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
    HomeHeadCommunityViewBinder.CommunityViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHotCommunity = null;
    target.ivCommunityChangeContent = null;
    target.tvCommunityChangeContent = null;

    ivCommunityChangeContentView.setOnClickListener(null);
    ivCommunityChangeContentView = null;
    tvCommunityChangeContentView.setOnClickListener(null);
    tvCommunityChangeContentView = null;
    tvCommunityReadMoreView.setOnClickListener(null);
    tvCommunityReadMoreView = null;
  }
}
