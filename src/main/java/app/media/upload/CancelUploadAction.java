package app.media.upload;

import p.a.c_2;

public class CancelUploadAction extends c_2 {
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
        e.x.a.c_2.i().a((Object) uploader.video.getLocalPath());
    }
}
