/*
 * Links the fragment's seek bar to the player. Dragging updates the current-time label, and
 * releasing the bar seeks the player to the chosen position in milliseconds.
 */
package app.vod.player;

import android.view.View;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.selreria.crosscountry.media.others.VideoPlayerFragment;

import app.comment.CommonUtils;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerFragment fragment;

    public ProgressSeekListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Nothing is updated once the fragment is detached from its activity or playback has
        // ended.
        if (fragment.getActivity() == null) return;
        if (VideoPlayerFragment.isEnded(fragment)) {
            return;
        }

        fragment.videoCurrentTimer.setText(CommonUtils.formatMillisDuration(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (fragment.getActivity() == null) return;
        // The error and reset views are hidden even when playback has ended and no seek follows.
        fragment.loadErrorView.setVisibility(View.GONE);
        fragment.videoResetView.setVisibility(View.GONE);

        if (VideoPlayerFragment.isEnded(fragment)) {
            return;
        }
        fragment.videoBar.setVisibility(View.VISIBLE);
        // Accurate mode asks the player to go to the exact bar position.
        fragment.player.seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
    }
}
