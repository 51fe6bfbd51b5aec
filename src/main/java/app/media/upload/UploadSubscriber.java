package app.media.upload;

import rx.Subscriber;

public class UploadSubscriber extends Subscriber<com.lzy.okserver.upload.UploadTask<String>> {
    public final VideoUploader uploader;

    public UploadSubscriber(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(com.lzy.okserver.upload.UploadTask<String> task) {
        // The task is kept on the uploader so CancelUploadAction can reach it. Errors and
        // completion are ignored here; progress arrives through UploadCallback.
        if (task != null) {
            uploader.subscriber = task;
            task.start();
        }
    }
}
