/*
 * Unsubscribe hook added to each upload's subscriber. It pauses and removes the running upload
 * task if one was started, then cancels any OkGo request tagged with the item's local path.
 */
package app.media.upload;

import rx.android.MainThreadSubscription;

public class CancelUploadAction extends MainThreadSubscription {
    public final VideoUploader uploader;

    public CancelUploadAction(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onUnsubscribe() {
        // 处理进行中的上传任务，并按本地路径取消请求
        if (uploader.subscriber != null) {
            uploader.subscriber.pause();
            uploader.subscriber.remove();
        }
        com.lzy.okgo.OkGo.getInstance().cancelTag((Object) uploader.video.getLocalPath());
    }
}
