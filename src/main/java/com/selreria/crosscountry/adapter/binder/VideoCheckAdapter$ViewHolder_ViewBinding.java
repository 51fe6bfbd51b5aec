/*
 * Connects a VideoCheckAdapter.ViewHolder to its thumbnail, its duration text and its button
 * frame, throwing if the layout lacks any of them. unbind nulls those fields again.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class VideoCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoCheckAdapter.ViewHolder target;

  @UiThread
  public VideoCheckAdapter$ViewHolder_ViewBinding(VideoCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's declared type.
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.fmButtonView = Utils.findRequiredViewAsType(source, R.id.fm_button_view, "field 'fmButtonView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCheckAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoIv = null;
    target.videoTime = null;
    target.fmButtonView = null;
  }
}
