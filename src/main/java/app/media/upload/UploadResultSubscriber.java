/*
 * Rx subscriber for one upload whose result arrives only through completion or error. On success,
 * it hands the video to cancelUpload and starts pending uploads. On failure, it first marks the
 * video uploadFlag 2 and posts it on EventBus.
 */
package app.media.upload;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.media.MediaUploadingService;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class UploadResultSubscriber extends Subscriber<VideoInfo> {

    public final VideoInfo videoInfo;
    public final MediaUploadingService uploadService;

    public UploadResultSubscriber(MediaUploadingService uploadService,VideoInfo videoInfo) {
        this.uploadService = uploadService;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onNext(VideoInfo itemItem) {

    }

    @Override
    public void onCompleted() {
        // 任务执行完成
        MediaUploadingService.cancelUpload(uploadService, videoInfo);
        MediaUploadingService.startPendingUploads(uploadService);
        AppLog.e("上传成功");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The flag is set before the post, so the posted object already carries the failed state.
        videoInfo.setUploadFlag(2);
        MediaUploadingService.cancelUpload(uploadService, videoInfo );
        EventBus.getDefault().post(videoInfo);
        // After a failure, the queue moves on just as it does after success.
        MediaUploadingService.startPendingUploads(uploadService);
        AppLog.e("上传错误 : " + e.toString());
    }
}
