/*
 * Handles the result of switching the player's track. On success the new track info is stored in
 * the fragment; on failure the error message is shown as a toast. videoBar is hidden in both
 * cases.
 */
package app.vod.player;

import android.view.View;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.selreria.crosscountry.media.others.VideoPlayerFragment;

import app.log.AppLog;
import app.util.AppUtils;

public class TrackChangeListener implements IPlayer.OnTrackChangedListener {
    public final VideoPlayerFragment fragment;

    public TrackChangeListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {
        AppLog.logInfo("视频清晰度切换成功");
        fragment.videoBar.setVisibility(View.GONE);
        VideoPlayerFragment.setTrackInfo(fragment, trackInfo);
    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        fragment.videoBar.setVisibility(View.GONE);
        AppUtils.showToastText(errorInfo.getMsg());
    }
}
