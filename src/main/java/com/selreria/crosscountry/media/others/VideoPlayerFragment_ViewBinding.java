/*
 * Binds the views of a video player fragment's layout into that fragment's fields and puts click
 * listeners on five of them; unbind later undoes both. The constructor looks up every view by
 * resource id under the given root and casts each one to its field's type. It also keeps the five
 * clickable views in this object's own fields so that unbind can detach their listeners. The
 * fragment reference works as a bound flag: the constructor sets it and the first unbind clears
 * it, so a second unbind throws instead of nulling fields twice.
 */
package com.selreria.crosscountry.media.others;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ShowChangeLayout;
import com.selreria.crosscountry.wiget.VideoGestureRelativeLayout;
import com.yueyexia.app.R;

import app.vod.player.FragmentClickListener;
import app.vod.player.FragmentClickListenerB;
import app.vod.player.FragmentClickListenerE;
import app.vod.player.FragmentClickListenerC;
import app.vod.player.FragmentClickListenerD;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads it to reject a repeated call.
   */
  public VideoPlayerFragment fragment;

  /**
   * This and the next four fields keep the raw clickable views only so unbind can remove their
   * click listeners; the fragment holds its own typed references to the same views.
   */
  public View loadErrorImageView;

  public View pauseImageView;

  public View stopView;

  public View resetImageView;

  public View shareImageView;

  @UiThread
  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment fragment, View view) {
    this.fragment = fragment;
    // Each required lookup throws with the quoted field name when the id is absent under view or
    // the view found is not of the given class, so a layout change shows up here rather than as a
    // later null.
    fragment.videoPlayerView = Utils.findRequiredViewAsType(view, R.id.video_player_view, "field 'videoPlayerView'", SurfaceView.class);
    fragment.videoBar = Utils.findRequiredViewAsType(view, R.id.progress_video, "field 'videoBar'", ProgressBar.class);
    fragment.coverImage = Utils.findRequiredViewAsType(view, R.id.video_cover_image, "field 'coverImage'", ImageView.class);
    fragment.videoSeekBarView = Utils.findRequiredViewAsType(view, R.id.video_seekbar_view, "field 'videoSeekBarView'", LinearLayout.class);
    fragment.videoCurrentTimer = Utils.findRequiredViewAsType(view, R.id.video_player_current_timer, "field 'videoCurrentTimer'", TextView.class);
    fragment.videoTimer = Utils.findRequiredViewAsType(view, R.id.video_player_timer, "field 'videoTimer'", TextView.class);
    fragment.videoSeekBar = Utils.findRequiredViewAsType(view, R.id.video_seekbar, "field 'videoSeekBar'", SeekBar.class);
    fragment.videoFullScreen = Utils.findRequiredViewAsType(view, R.id.video_full_screen, "field 'videoFullScreen'", ImageView.class);
    fragment.videoDescText = Utils.findRequiredViewAsType(view, R.id.video_desc_text, "field 'videoDescText'", TextView.class);
    fragment.loadErrorView = Utils.findRequiredViewAsType(view, R.id.video_load_error_view, "field 'loadErrorView'", LinearLayout.class);
    // Clickable views are found untyped first and then cast for the fragment field, because the
    // same raw view is also stored on this binding and given a listener; the description names
    // both the field and the click method for error messages.
    View loadErrorImageView = Utils.findRequiredView(view, R.id.video_load_error_image, "field 'loadErrorImage' and method 'clickListener'");
    fragment.loadErrorImage = Utils.castView(loadErrorImageView, R.id.video_load_error_image, "field 'loadErrorImage'", ImageView.class);
    this.loadErrorImageView = loadErrorImageView;
    // Each listener is built from both this binding and the fragment, and each clickable view gets
    // its own listener class.
    loadErrorImageView.setOnClickListener(new FragmentClickListener(this, fragment));
    View pauseImageView = Utils.findRequiredView(view, R.id.video_player_pause_image, "field 'videoPlayerPauseImage' and method 'clickListener'");
    fragment.videoPlayerPauseImage = Utils.castView(pauseImageView, R.id.video_player_pause_image, "field 'videoPlayerPauseImage'", ImageView.class);
    this.pauseImageView = pauseImageView;
    pauseImageView.setOnClickListener(new FragmentClickListenerB(this, fragment));
    fragment.videoViewGesture = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'videoViewGesture'", VideoGestureRelativeLayout.class);
    fragment.showChangeLayout = Utils.findRequiredViewAsType(view, R.id.scl, "field 'showChangeLayout'", ShowChangeLayout.class);
    fragment.videoChangeDefinition = Utils.findRequiredViewAsType(view, R.id.video_change_definition, "field 'videoChangeDefinition'", TextView.class);
    View stopView = Utils.findRequiredView(view, R.id.video_stop_view, "field 'videoStopView' and method 'clickListener'");
    fragment.videoStopView = Utils.castView(stopView, R.id.video_stop_view, "field 'videoStopView'", RelativeLayout.class);
    this.stopView = stopView;
    stopView.setOnClickListener(new FragmentClickListenerE(this, fragment));
    fragment.videoResetView = Utils.findRequiredViewAsType(view, R.id.video_reset_layout, "field 'videoResetView'", LinearLayout.class);
    View resetImageView = Utils.findRequiredView(view, R.id.video_reset_image, "field 'videoResetImage' and method 'clickListener'");
    fragment.videoResetImage = Utils.castView(resetImageView, R.id.video_reset_image, "field 'videoResetImage'", ImageView.class);
    this.resetImageView = resetImageView;
    resetImageView.setOnClickListener(new FragmentClickListenerC(this, fragment));
    View shareImageView = Utils.findRequiredView(view, R.id.video_share_image, "field 'videoShareImage' and method 'clickListener'");
    fragment.videoShareImage = Utils.castView(shareImageView, R.id.video_share_image, "field 'videoShareImage'", ImageView.class);
    this.shareImageView = shareImageView;
    shareImageView.setOnClickListener(new FragmentClickListenerD(this, fragment));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any fragment field so the null check above acts as a one-shot guard even if a
    // later step throws.
    this.fragment = null;

    // Nulling every bound field drops the fragment's references to the old view tree.
    fragment.videoPlayerView = null;
    fragment.videoBar = null;
    fragment.coverImage = null;
    fragment.videoSeekBarView = null;
    fragment.videoCurrentTimer = null;
    fragment.videoTimer = null;
    fragment.videoSeekBar = null;
    fragment.videoFullScreen = null;
    fragment.videoDescText = null;
    fragment.loadErrorView = null;
    fragment.loadErrorImage = null;
    fragment.videoPlayerPauseImage = null;
    fragment.videoViewGesture = null;
    fragment.showChangeLayout = null;
    fragment.videoChangeDefinition = null;
    fragment.videoStopView = null;
    fragment.videoResetView = null;
    fragment.videoResetImage = null;
    fragment.videoShareImage = null;

    // Listeners are detached before the stored views are dropped; each listener holds this binding
    // and the fragment, so leaving it on a view would keep both reachable from that view.
    loadErrorImageView.setOnClickListener(null);
    loadErrorImageView = null;
    pauseImageView.setOnClickListener(null);
    pauseImageView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    resetImageView.setOnClickListener(null);
    resetImageView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
  }
}
