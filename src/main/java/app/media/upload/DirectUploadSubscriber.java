/*
 * Subscriber for a single video upload that relays each emitted VideoInfo to EventBus. When the
 * upload ends either way, it hands the video to cancelUpload and then asks the service to start
 * pending uploads.
 */
package app.media.upload;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.media.MediaUploadingService;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class DirectUploadSubscriber extends Subscriber<VideoInfo> {

    public final VideoInfo videoInfo;
    public final MediaUploadingService uploadService;

    public DirectUploadSubscriber(MediaUploadingService uploadService, VideoInfo videoInfo) {
        this.uploadService = uploadService;
        this.videoInfo = videoInfo;

    }

    @Override
    public void onNext(VideoInfo itemItem) {
        // Each item is posted as-is, so EventBus subscribers such as the presenter's
        // onMediaUploadEvent receive it.
        EventBus.getDefault().post(itemItem);
    }

    @Override
    public void onCompleted() {
        MediaUploadingService.cancelUpload(uploadService, videoInfo);
        MediaUploadingService.startPendingUploads(uploadService);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        MediaUploadingService.cancelUpload(uploadService, videoInfo);
        // A copy is posted rather than the held object, after cancelUpload has already received
        // the original.
        EventBus.getDefault().post(videoInfo.copy());
        AppLog.e("onError: " + e.toString());
        MediaUploadingService.startPendingUploads(uploadService);
    }
}
