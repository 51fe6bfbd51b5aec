/*
 * Reacts to connectivity changes for the upload service. When the network drops, each queued video
 * that is not finished, failed or retrying is marked failed, reset to 0% progress, posted on
 * EventBus and cancelled. Wi-Fi and mobile switches do nothing.
 */
package app.media.upload;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.media.MediaUploadingService;

import app.comment.NetworkUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NetworkUploadCallback implements NetworkUtils.NetListener {
    public final MediaUploadingService service;

    public NetworkUploadCallback(MediaUploadingService service){
        this.service = service;
    }

    @Override
    public void onNetDisconnected() {
        // 网络连接不可用
        for (VideoInfo video : (ArrayList<VideoInfo>) MediaUploadingService.getVideoQueue(service)) {
            // Flags 1, 2 and 5 are the values the VOD callbacks set on success, failure and retry,
            // so those entries keep their state.
            if (video.getUploadFlag() == 1 ||
                    video.getUploadFlag() == 2 ||
                    video.getUploadFlag() == 5){
                continue;
            }
            video.setUploadFlag(2);
            video.setProgress(0);
            EventBus.getDefault().post(video);
            MediaUploadingService.cancelUpload(service, video);
        }
    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void on4GToWifi() {

    }
}
