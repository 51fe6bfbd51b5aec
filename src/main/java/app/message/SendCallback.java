package app.message;

import cn.wildfirechat.remote.SendMessageCallback;

/** Wildfire's send-message callback with its two optional callbacks (upload progress, media URL). */
public interface SendCallback extends SendMessageCallback {

    default void onProgress(long uploaded, long total) {
        SendCallbackDefaults.onProgress(this, uploaded, total);
    }

    default void onMediaUpload(String remoteUrl) {
    }
}
