/*
 * Holds a decoded frame and a target position. When its Long signal arrives, it shows the frame as
 * the current frame and seeks the player to that position. The seek is skipped when no player
 * exists, but the frame is still shown and the cover image is still hidden.
 */
package app.video.cover;

import android.graphics.Bitmap;
import android.view.View;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;

import app.log.AppLog;
import app.http.ErrorSubscriber;

public class CoverSeekSubscriber extends ErrorSubscriber<Long> {

  public final ChooseVideoCoverActivity activity;
  public final Bitmap frameBitmap;
  public final int seekPosition;

  public CoverSeekSubscriber(ChooseVideoCoverActivity activity, Bitmap bitmap, int position) {
    this.activity = activity;
    this.frameBitmap = bitmap;
    this.seekPosition = position;
  }

  @Override
  public void onNext(Long integer) {
    activity.ivCurrentFrame.setImageBitmap(frameBitmap);
    if(ChooseVideoCoverActivity.getPlayer(activity)!=null){
      ChooseVideoCoverActivity.getPlayer(activity).seekTo(seekPosition);
      AppLog.e("seekTo :" + seekPosition);
    }
    if (activity.ivCover.getVisibility() != View.GONE) activity.ivCover.setVisibility(View.GONE);
  }
}
