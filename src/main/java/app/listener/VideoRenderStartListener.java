package app.listener;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Hides the cover once the first video frame is drawn.
 */
public class VideoRenderStartListener implements MediaPlayer.OnInfoListener {

    public final VideoPlayFragment fragment;

    public VideoRenderStartListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && fragment.coverImage != null) {
            fragment.coverImage.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
