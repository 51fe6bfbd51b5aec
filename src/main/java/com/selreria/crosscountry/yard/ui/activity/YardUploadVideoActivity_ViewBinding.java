/*
 * Connects YardUploadVideoActivity to its layout. It fills the text field, thumbnail and status
 * fields, and attaches a click listener to the video area. Unbind clears the fields and detaches
 * that listener.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.yard.listener.UploadVideoClickListener;

public class YardUploadVideoActivity_ViewBinding implements Unbinder {
  public YardUploadVideoActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View videoUploadLayout;

  @UiThread
  public YardUploadVideoActivity_ViewBinding(YardUploadVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardUploadVideoActivity_ViewBinding(final YardUploadVideoActivity target, View source) {
    this.target = target;

    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.video_detail, "field 'mContentEdit'", EditText.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'mVideoIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_yard_video_status, "field 'tvStatus'", TextView.class);
    View view;
    // The video area is looked up only as a click target, so it is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.rl_video_upload_video_layout, "method 'onViewClicked'");
    videoUploadLayout = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new UploadVideoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YardUploadVideoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdit = null;
    target.mVideoIcon = null;
    target.tvStatus = null;

    // Removing the listener drops its references to this binding and the activity before the view
    // reference is cleared.
    videoUploadLayout.setOnClickListener(null);
    videoUploadLayout = null;
  }
}
