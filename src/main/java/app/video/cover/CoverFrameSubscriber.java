/*
 * Takes a delivered frame Bitmap and shows it as both the current frame and the cover image. It
 * caps the cover's height at the video surface's height, then asks the activity to resize the
 * surface from its width.
 */
package app.video.cover;

import android.graphics.Bitmap;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;

import app.comment.ResultSubscriber;
import app.log.AppLog;

public class CoverFrameSubscriber extends ResultSubscriber<Bitmap> {

  public final ChooseVideoCoverActivity activity;

  public CoverFrameSubscriber(ChooseVideoCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Bitmap bitmap) {
    activity.ivCurrentFrame.setImageBitmap(bitmap);
    activity.ivCover.setImageBitmap(bitmap);
    activity.ivCover.setMaxHeight(activity.surfaceView.getHeight());
    AppLog.e(bitmap.toString());
    activity.adjustSurfaceHeight(activity.surfaceView.getWidth());
  }
}
