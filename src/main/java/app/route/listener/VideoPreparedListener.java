/*
 * Once the downloader has prepared a video, either records an existing local file on the current
 * video and stores the route in the database, or picks a track and starts the download.
 */
package app.route.listener;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;

import app.http.GsonUtils;
import app.log.AppLog;

import java.io.File;
import java.util.List;

/** 视频下载准备完成回调 */
public class VideoPreparedListener implements AliMediaDownloader.OnPreparedListener {
    public final RouteDetailActivity activity;
    public final VidAuth auth;

    public VideoPreparedListener(RouteDetailActivity activity, VidAuth vidAuth) {
        this.activity = activity;
        this.auth = vidAuth;
    }

    @Override
    public void onPrepared(MediaInfo mediaInfo) {
        AppLog.log(GsonUtils.toJson3(mediaInfo));
        // 准备成功之后可以调用start方法开始下载
        File file = new File(activity.mediaDownloader.getFilePath());
        // The check uses the downloader's own target path, so a file already there is used instead
        // of being downloaded again.
        if (file.exists()) {  // 已下载则读取本地地址
            activity.currentVideo.setDownload(true);
            activity.currentVideo.setLocalPath(activity.mediaDownloader.getFilePath());
            activity.currentVideo.setType(2);
            activity.setDownloading(true);
            activity.mPresenter.getLoadRouteCreateDBInfo().req = GsonUtils.toJson3(activity.mPresenter.getRouteLineReq());
            activity.mPresenter.getLoadRouteCreateDBInfo().updataTime = System.currentTimeMillis();
            // A nonzero id updates the existing database row; an id of 0 saves a new one.
            if (activity.mPresenter.getLoadRouteCreateDBInfo().id != 0) {
                activity.mPresenter.getLoadRouteCreateDBInfo().update();
            } else {
                activity.mPresenter.getLoadRouteCreateDBInfo().save();
            }
        } else {    // 开始下载
            final List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            // The first track is chosen, so the media info must list at least one track; the auth
            // is applied before start.
            activity.mediaDownloader.selectItem(trackInfos.get(0).getIndex());
            activity.mediaDownloader.updateSource(auth);
            activity.mediaDownloader.start();
        }
    }
}
