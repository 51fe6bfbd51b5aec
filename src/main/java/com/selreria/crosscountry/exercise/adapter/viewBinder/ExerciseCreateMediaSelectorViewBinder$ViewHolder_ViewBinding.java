/*
 * Finds the four views of the media-selector row by id and stores them in the holder's fields,
 * checking the type of each one. unbind clears those fields, and it can run only once.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseCreateMediaSelectorViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseCreateMediaSelectorViewBinder.ViewHolder target;

  @UiThread
  public ExerciseCreateMediaSelectorViewBinder$ViewHolder_ViewBinding(ExerciseCreateMediaSelectorViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so item_exercise_create_upload_img_view must contain all four ids.
    target.ivPictureExhibition = Utils.findRequiredViewAsType(source, R.id.iv_picture_exhibition, "field 'ivPictureExhibition'", ImageView.class);
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideo'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.yard_upload_image_des, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind finds null and throws IllegalStateException.
    ExerciseCreateMediaSelectorViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPictureExhibition = null;
    target.ivDeleteIcon = null;
    target.ivVideo = null;
    target.tvDesc = null;
  }
}
