/*
 * Starts one VOD upload of a video with its image when subscribed, using the SDK client it was
 * given. The client and VideoInfo are shared through static accessors with VodUploadCallback,
 * which updates the info and reports to the subscriber. They are also shared with
 * CancelVodUploadAction, which tears the client down on unsubscribe.
 */
package app.media.upload;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardUploadVideoInfo;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class VodUploadOnSubscribe implements Observable.OnSubscribe<VideoInfo> {

    public VODSVideoUploadClient uploadClient;
    public VideoInfo videoInfo;
    public int uploadState = 0;
    /**
     * Built on the main looper when the class loads, so posts from SDK callback threads run on the
     * UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public YardUploadVideoInfo yardInfo;
    public VodSessionCreateInfo sessionInfo;

    public VodUploadOnSubscribe(VODSVideoUploadClient uploadClient, VideoInfo info, YardUploadVideoInfo yardInfo, VodSessionCreateInfo vodSessionCreateInfo) {
        this.uploadClient = uploadClient;
        this.videoInfo = info;
        this.yardInfo = yardInfo;
        this.sessionInfo = vodSessionCreateInfo;

    }

    public static VideoInfo getVideoInfo(VodUploadOnSubscribe owner) {
        return owner.videoInfo;
    }

    public static VODSVideoUploadClient getUploadClient(VodUploadOnSubscribe owner) {
        return owner.uploadClient;
    }

    public static YardUploadVideoInfo getYardInfo(VodUploadOnSubscribe owner) {
        return owner.yardInfo;
    }

    public static VODSVideoUploadClient setUploadClient(VodUploadOnSubscribe owner, VODSVideoUploadClient uploadClient) {
        owner.uploadClient = uploadClient;
        return uploadClient;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void call(final Subscriber<? super VideoInfo> subscriber) {
        // Without session info nothing can start, so the subscriber gets an error and then a
        // completion call, and the client is never used.
        if (sessionInfo == null) {
            subscriber.onError(new IllegalArgumentException("vodSessionCreateInfo is NULL!!!!!!!!!!!"));
            subscriber.onCompleted();
            return;
        }
        VodUploadCallback vodUploadCallback = new VodUploadCallback(this, subscriber);
        //上传视频和图片
        try {
            uploadClient.uploadWithVideoAndImg(sessionInfo, vodUploadCallback);
        } catch (Exception e) {
            AppLog.e("call: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            e.printStackTrace();
            videoInfo.setUploadFlag(2);

            EventBus.getDefault().post(videoInfo);
            subscriber.onError(e);
            uploadClient.release();
            uploadClient.cancel();
            uploadClient = null;
        }
        // This is added whether or not the start threw, so unsubscribing releases the client
        // unless a callback or the catch above has already cleared it.
        subscriber.add(new CancelVodUploadAction(this));
    }
}
