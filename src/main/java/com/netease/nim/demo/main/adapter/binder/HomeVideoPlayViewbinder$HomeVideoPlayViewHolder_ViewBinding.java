/*
 * Connects one video-feed holder to its inflated item view with ButterKnife: the constructor finds
 * each view by resource id, casts it to the declared type and stores it in the holder. For nine of
 * those views it also attaches a click listener that forwards the click to target.onViewClicked,
 * and keeps the view in a field of its own. unbind must run after the constructor and at most
 * once. It clears the holder's sixteen view fields, detaches the nine listeners and drops this
 * binding's own references, so the binding no longer keeps the holder or its views reachable.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeVideoPlayViewbinder$HomeVideoPlayViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  public HomeVideoPlayViewbinder.HomeVideoPlayViewHolder target;

  /**
   * This and the eight fields below hold the clickable views so unbind can remove their listeners
   * later; they are not written after construction.
   */
  public View videoPlayerViewClick;

  public View videoPlayerPauseImageClick;

  public View ivUserHeadClick;

  public View ivUserFollowClick;

  public View tvTravelPraiseClick;

  public View tvTravelCommentClick;

  public View tvTravelShareClick;

  public View ivVideoCompleteClick;

  public View llVideoDesContainerClick;

  @UiThread
  public HomeVideoPlayViewbinder$HomeVideoPlayViewHolder_ViewBinding(
      final HomeVideoPlayViewbinder.HomeVideoPlayViewHolder target, View source) {
    // Each findRequiredView call throws if the id is missing from source, and its description
    // string names the field and method for that error message; castView throws when the view is
    // not of the expected class.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_player_view, "field 'videoPlayerView' and method 'onViewClicked'");
    target.videoPlayerView = Utils.castView(view, R.id.video_player_view, "field 'videoPlayerView'", FrameLayout.class);
    videoPlayerViewClick = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap on any of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_player_pause_image, "field 'videoPlayerPauseImage' and method 'onViewClicked'");
    target.videoPlayerPauseImage = Utils.castView(view, R.id.video_player_pause_image, "field 'videoPlayerPauseImage'", ImageView.class);
    videoPlayerPauseImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call with the same failure on a missing or mistyped view.
    target.videoPlayerCurrentTimer = Utils.findRequiredViewAsType(source, R.id.video_player_current_timer, "field 'videoPlayerCurrentTimer'", TextView.class);
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'videoSeekbar'", SeekBar.class);
    target.videoPlayerTimer = Utils.findRequiredViewAsType(source, R.id.video_player_timer, "field 'videoPlayerTimer'", TextView.class);
    target.llVideoProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_video_progress_container, "field 'llVideoProgressContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    ivUserHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_follow, "field 'ivUserFollow' and method 'onViewClicked'");
    target.ivUserFollow = Utils.castView(view, R.id.iv_user_follow, "field 'ivUserFollow'", ImageView.class);
    ivUserFollowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_travel_praise, "field 'tvTravelPraise' and method 'onViewClicked'");
    target.tvTravelPraise = Utils.castView(view, R.id.tv_travel_praise, "field 'tvTravelPraise'", TextView.class);
    tvTravelPraiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_comment, "field 'tvTravelComment' and method 'onViewClicked'");
    target.tvTravelComment = Utils.castView(view, R.id.tv_travel_comment, "field 'tvTravelComment'", TextView.class);
    tvTravelCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_share, "field 'tvTravelShare' and method 'onViewClicked'");
    target.tvTravelShare = Utils.castView(view, R.id.tv_travel_share, "field 'tvTravelShare'", TextView.class);
    tvTravelShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_complete, "field 'ivVideoComplete' and method 'onViewClicked'");
    target.ivVideoComplete = Utils.castView(view, R.id.iv_video_complete, "field 'ivVideoComplete'", ImageView.class);
    ivVideoCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvVideoDes = Utils.findRequiredViewAsType(source, R.id.tv_video_des, "field 'tvVideoDes'", TextView.class);
    // Every clicked view is handed to the same onViewClicked, which tells the views apart by their
    // id.
    view = Utils.findRequiredView(source, R.id.ll_video_des_container, "field 'llVideoDesContainer' and method 'onViewClicked'");
    target.llVideoDesContainer = Utils.castView(view, R.id.ll_video_des_container, "field 'llVideoDesContainer'", LinearLayout.class);
    llVideoDesContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases all references made by the constructor; the holder's view fields are unusable
   * afterwards until a new binding is created.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeVideoPlayViewbinder.HomeVideoPlayViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so later calls see the binding as already released even though the
    // local copy is still used below.
    this.target = null;

    target.videoPlayerView = null;
    target.videoPlayerPauseImage = null;
    target.videoPlayerCurrentTimer = null;
    target.videoSeekbar = null;
    target.videoPlayerTimer = null;
    target.llVideoProgressContainer = null;
    target.ivUserHead = null;
    target.ivUserFollow = null;
    target.ivVideoCover = null;
    target.tvTravelPraise = null;
    target.tvTravelComment = null;
    target.tvTravelShare = null;
    target.ivVideoComplete = null;
    target.tvUserName = null;
    target.tvVideoDes = null;
    target.llVideoDesContainer = null;

    // Removing each listener drops the anonymous listener that captured target, and nulling the
    // field drops this binding's own hold on the view.
    videoPlayerViewClick.setOnClickListener(null);
    videoPlayerViewClick = null;
    videoPlayerPauseImageClick.setOnClickListener(null);
    videoPlayerPauseImageClick = null;
    ivUserHeadClick.setOnClickListener(null);
    ivUserHeadClick = null;
    ivUserFollowClick.setOnClickListener(null);
    ivUserFollowClick = null;
    tvTravelPraiseClick.setOnClickListener(null);
    tvTravelPraiseClick = null;
    tvTravelCommentClick.setOnClickListener(null);
    tvTravelCommentClick = null;
    tvTravelShareClick.setOnClickListener(null);
    tvTravelShareClick = null;
    ivVideoCompleteClick.setOnClickListener(null);
    ivVideoCompleteClick = null;
    llVideoDesContainerClick.setOnClickListener(null);
    llVideoDesContainerClick = null;
  }
}
