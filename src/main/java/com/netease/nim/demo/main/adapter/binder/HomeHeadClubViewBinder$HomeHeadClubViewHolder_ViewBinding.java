/*
 * Binds the club head row's holder. The constructor finds the hot-club list, the refresh icon and
 * the refresh text in the source view and assigns them to the holder. Clicks on those two refresh
 * views and on the read-more text go through debouncing listeners to the holder's onClicked.
 * unbind clears the three holder fields and the three listeners, and it throws if the bindings
 * were already cleared.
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

public class HomeHeadClubViewBinder$HomeHeadClubViewHolder_ViewBinding implements Unbinder {
  private HomeHeadClubViewBinder.HomeHeadClubViewHolder target;

  /**
   * The clicked views are kept so that unbind can remove their listeners after the target is
   * released.
   */
  private View changeContentIconView;

  private View changeContentTextView;

  private View readMoreView;

  @UiThread
  public HomeHeadClubViewBinder$HomeHeadClubViewHolder_ViewBinding(
      final HomeHeadClubViewBinder.HomeHeadClubViewHolder target, View source) {
    this.target = target;

    View view;
    target.rlvHotCommunity = Utils.findRequiredViewAsType(source, R.id.rlv_hot_community, "field 'rlvHotCommunity'", RecyclerView.class);
    // The icon is both a holder field and a click source, so the view is found once, cast for the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_community_change_content, "field 'ivCommunityChangeContent' and method 'onClicked'");
    // castView throws if the view is not an ImageView, and the error message names the field.
    target.ivCommunityChangeContent = Utils.castView(view, R.id.iv_community_change_content, "field 'ivCommunityChangeContent'", ImageView.class);
    changeContentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_change_content, "field 'tvCommunityChangeContent' and method 'onClicked'");
    target.tvCommunityChangeContent = Utils.castView(view, R.id.tv_community_change_content, "field 'tvCommunityChangeContent'", TextView.class);
    changeContentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    // The read-more text is only a click source and has no field on the holder.
    view = Utils.findRequiredView(source, R.id.tv_community_read_more, "method 'onClicked'");
    readMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadClubViewBinder.HomeHeadClubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any cleanup, so a second unbind fails at the check above.
    this.target = null;

    target.rlvHotCommunity = null;
    target.ivCommunityChangeContent = null;
    target.tvCommunityChangeContent = null;

    changeContentIconView.setOnClickListener(null);
    changeContentIconView = null;
    changeContentTextView.setOnClickListener(null);
    changeContentTextView = null;
    readMoreView.setOnClickListener(null);
    readMoreView = null;
  }
}
