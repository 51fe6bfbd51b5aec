package app.media.upload;

import rx.android.MainThreadSubscription;

public class CancelUploadAction extends MainThreadSubscription {
    public final VideoUploader uploader;

    public CancelUploadAction(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void a() {
        // 处理进行中的上传任务，并按本地路径取消请求
        if (uploader.subscriber != null) {
            uploader.subscriber.a();
            uploader.subscriber.b();
        }
        com.lzy.okgo.OkGo.i().a((Object) uploader.video.getLocalPath());
    }
}
