package app.media.upload;

import com.common.info.VideoInfo;

import rx.Subscriber;

public class UploadSubscriber extends Subscriber<com.lzy.okserver.upload.UploadTask<String>> {
    public final VideoUploader uploader;
    public final Subscriber<? super VideoInfo> subscriber;

    public UploadSubscriber(VideoUploader uploader, Subscriber<? super VideoInfo> subscriber) {
        this.uploader = uploader;
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Compressing or building the task failed: the item is marked failed (2) and the upload's
        // subscriber is told, so its slot is freed.
        uploader.video.setUploadFlag(2);
        subscriber.onError(e);
    }

    @Override
    public void onNext(com.lzy.okserver.upload.UploadTask<String> task) {
        // The task is kept on the uploader so CancelUploadAction can reach it. Completion is
        // ignored here; progress and the result arrive through UploadCallback.
        if (task != null) {
            uploader.subscriber = task;
            task.start();
        }
    }
}
