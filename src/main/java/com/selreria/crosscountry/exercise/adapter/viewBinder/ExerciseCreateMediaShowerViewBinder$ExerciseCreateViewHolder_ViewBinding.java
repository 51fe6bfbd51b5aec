/*
 * Stores the eight views of the media-shower row in ExerciseCreateViewHolder and attaches a
 * MediaDeleteClickListener, built from this binding and the holder, to the delete icon. unbind
 * nulls the fields, removes that click listener, and throws if it is called a second time.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.adapter.listener.MediaDeleteClickListener;

public class ExerciseCreateMediaShowerViewBinder$ExerciseCreateViewHolder_ViewBinding implements Unbinder {
  public ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder target;

  /**
   * The delete icon is kept here as well as in the holder, so unbind can still remove its click
   * listener after the holder's field is cleared.
   */
  public View deleteIconView;

  @UiThread
  public ExerciseCreateMediaShowerViewBinder$ExerciseCreateViewHolder_ViewBinding(final ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder target,
      View source) {
    this.target = target;

    target.ivPictureExhibition = Utils.findRequiredViewAsType(source, R.id.iv_picture_exhibition, "field 'ivPictureExhibition'", ImageView.class);
    View view;
    // The view is first fetched as a plain View because it serves both as the ivDeleteIcon field
    // and as the click target. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete_icon, "field 'ivDeleteIcon' and method 'onDeleteClick'");
    target.ivDeleteIcon = Utils.castView(view, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    deleteIconView = view;
    view.setOnClickListener(new MediaDeleteClickListener(this,target));
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideo'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.yard_upload_image_des, "field 'tvDesc'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress_status, "field 'tvProgress'", TextView.class);
    // progressView is a plain View, so any view class under v_progress is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'layout'", FrameLayout.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPictureExhibition = null;
    target.ivDeleteIcon = null;
    target.ivVideo = null;
    target.tvDesc = null;
    target.tvProgress = null;
    target.progressView = null;
    target.layout = null;
    target.tvCover = null;

    // The listener is cleared before deleteIconView is nulled. The other order would throw
    // NullPointerException here.
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
  }
}
