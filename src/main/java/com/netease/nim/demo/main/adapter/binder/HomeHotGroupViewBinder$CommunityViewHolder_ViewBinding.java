/*
 * Binds the hot community header holder's views and sends clicks on the read-more view and both
 * change-content views to the holder's onClicked. The constructor resolves every required id in
 * source and fills the holder's fields. It also keeps its own references to the three clickable
 * views. unbind clears all of them and detaches the listeners, and it may run only once.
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

public class HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding implements Unbinder {
  private HomeHotGroupViewBinder.CommunityViewHolder target;

  private View ivCommunityChangeContentView;

  private View tvCommunityChangeContentView;

  /**
   * The read-more view has no holder field, so unbind can reach it only through this reference.
   */
  private View tvCommunityReadMoreView;

  @UiThread
  public HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding(
      final HomeHotGroupViewBinder.CommunityViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a RecyclerView; the quoted text
    // names the field in the message.
    target.rlvHotCommunity = Utils.findRequiredViewAsType(source, R.id.rlv_hot_community, "field 'rlvHotCommunity'", RecyclerView.class);
    // A single lookup supplies both the holder field and the click target.
    view = Utils.findRequiredView(source, R.id.iv_community_change_content, "field 'ivCommunityChangeContent' and method 'onClicked'");
    target.ivCommunityChangeContent = Utils.castView(view, R.id.iv_community_change_content, "field 'ivCommunityChangeContent'", ImageView.class);
    ivCommunityChangeContentView = view;
    // Debouncing drops a second click that arrives before the main thread's next frame, so one
    // quick double tap does not call onClicked twice.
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
    // Only a listener is attached here, since the holder declares no field for this view.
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
    HomeHotGroupViewBinder.CommunityViewHolder target = this.target;
    // Guards against a second unbind: target is already null once the first call has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHotCommunity = null;
    target.ivCommunityChangeContent = null;
    target.tvCommunityChangeContent = null;

    // The listeners, which hold the holder, are detached before the view references themselves are
    // cleared.
    ivCommunityChangeContentView.setOnClickListener(null);
    ivCommunityChangeContentView = null;
    tvCommunityChangeContentView.setOnClickListener(null);
    tvCommunityChangeContentView = null;
    tvCommunityReadMoreView.setOnClickListener(null);
    tvCommunityReadMoreView = null;
  }
}
