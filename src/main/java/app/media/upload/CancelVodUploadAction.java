/*
 * Unsubscribe hook for one VOD upload. When the Rx subscription ends, it releases and cancels the
 * owner's upload client on the main thread, then clears it.
 */
package app.media.upload;

import app.log.AppLog;

import rx.android.MainThreadSubscription;

public class CancelVodUploadAction extends MainThreadSubscription {
    public final VodUploadOnSubscribe owner;

    public CancelVodUploadAction(VodUploadOnSubscribe owner) {
        this.owner = owner;
    }


    @Override
    public void onUnsubscribe() {
        // The success and failure callbacks already release and null the client, so after either
        // of them this check turns unsubscribing into a no-op.
        if (VodUploadOnSubscribe.getUploadClient(owner) != null) {
            AppLog.e("取消上传");
            VodUploadOnSubscribe.getUploadClient(owner).release();
            VodUploadOnSubscribe.getUploadClient(owner).cancel();
            VodUploadOnSubscribe.setUploadClient(owner, null);
        }
    }
}
