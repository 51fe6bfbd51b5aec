package app.listener;

import android.view.View;

/**
 * A tap on the playing video pauses it.
 */
public class VideoPlayToggleClickListener implements View.OnClickListener {

    public final VideoPlayFragment fragment;

    public VideoPlayToggleClickListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isPlaying) {
            fragment.isPlaying = false;
            fragment.pauseVideo();
        }
    }
}
