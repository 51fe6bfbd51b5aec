/*
 * Handles one extracted thumbnail. When the screen width is known (above 0) and the frame is
 * wider, the frame is scaled down to that width. It is then cached under its position index and
 * passed to showFrameAfterDelay with its time value, so the cache holds the reduced copies rather
 * than full-size frames.
 */
package app.video.cover;

import android.graphics.Bitmap;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;

import app.comment.ImageUtils;
import app.comment.ResultSubscriber;

public class CoverThumbSubscriber extends ResultSubscriber<Bitmap> {

  public final ChooseVideoCoverActivity activity;
  public final int position;
  public final long time;

  public CoverThumbSubscriber(ChooseVideoCoverActivity activity, int position, long time) {
    this.activity = activity;
    this.position = position;
    this.time = time;
  }

  @Override
  public void onNext(Bitmap loadedFrame) {
    if (ChooseVideoCoverActivity.getScreenWidth(activity) > 0
        && loadedFrame.getWidth() > ChooseVideoCoverActivity.getScreenWidth(activity)) {
      loadedFrame = ImageUtils.scaleToWidth(loadedFrame, ChooseVideoCoverActivity.getScreenWidth(activity), true);
    }
    ChooseVideoCoverActivity.getFrameCache(activity).put(position, loadedFrame);
    ChooseVideoCoverActivity.showFrameAfterDelay(activity, loadedFrame, (int) time, 400);
  }
}
