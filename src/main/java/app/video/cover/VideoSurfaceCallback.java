/*
 * Ties the activity's player to the SurfaceView lifecycle. On creation it registers a video-size
 * listener that readjusts the surface height from its width, then attaches the holder. On each
 * change it reattaches the holder and readjusts the height. On destruction it detaches the display
 * so the player stops drawing to a released surface.
 */
package app.video.cover;

import android.view.SurfaceHolder;

import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;

import app.log.AppLog;

public class VideoSurfaceCallback implements SurfaceHolder.Callback {

  public final ChooseVideoCoverActivity activity;

  public VideoSurfaceCallback(ChooseVideoCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {//创建
    ChooseVideoCoverActivity.getPlayer(activity).setOnVideoSizeChangedListener(
        (mediaPlayer, width, height) -> activity.adjustSurfaceHeight(activity.surfaceView.getWidth()));
    ChooseVideoCoverActivity.getPlayer(activity).setDisplay(surfaceHolder);
  }

  @Override
  public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {///尺寸改变
    AppLog.e("surfaceChanged : " + format);
    ChooseVideoCoverActivity.getPlayer(activity).setDisplay(surfaceHolder);
    activity.adjustSurfaceHeight(activity.surfaceView.getWidth());
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {//销毁
    ChooseVideoCoverActivity.getPlayer(activity).setDisplay(null);
  }
}
