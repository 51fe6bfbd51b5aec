/*
 * Runs frame extraction and frame-width setup once, on the first global layout pass when views
 * have been measured. It then unregisters itself from ivCurrentFrame's tree observer so later
 * layouts do not repeat the work.
 */
package app.video.cover;

import android.view.ViewTreeObserver;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;

public class CoverLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ChooseVideoCoverActivity activity;

  public CoverLayoutListener(ChooseVideoCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    ChooseVideoCoverActivity.extractFrames(activity);
    ChooseVideoCoverActivity.updateFrameWidth(activity);
    activity.ivCurrentFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
