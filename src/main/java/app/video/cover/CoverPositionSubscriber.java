/*
 * Ignores the value of each emitted Long. On each emission it seeks the activity's player to the
 * stored last position, narrowed from long to int, and logs that target next to the position the
 * player then reports.
 */
package app.video.cover;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;

import app.comment.ResultSubscriber;
import app.log.AppLog;

public class CoverPositionSubscriber extends ResultSubscriber<Long> {

  public final ChooseVideoCoverActivity activity;

  public CoverPositionSubscriber(ChooseVideoCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Long aLong) {
    ChooseVideoCoverActivity.getPlayer(activity).seekTo((int) ChooseVideoCoverActivity.getLastPosition(activity));
    AppLog.e("CurrentPosition : " + ChooseVideoCoverActivity.getLastPosition(activity)
        + " getCurrentPosition : " + ChooseVideoCoverActivity.getPlayer(activity).getCurrentPosition());
  }
}
