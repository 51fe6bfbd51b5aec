/*
 * Send callback tied to a Transfer. Progress updates go to SendCallbackDefaults.onProgress
 * together with this listener, success reads the transfer's request id, and prepare, failure and
 * media upload events do nothing.
 */
package app.call;

import app.message.SendCallback;
import app.message.SendCallbackDefaults;

public class UploadProgressListener implements SendCallback {
    public final Transfer transfer;

    public UploadProgressListener(Transfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void onProgress(long a, long b) {
        SendCallbackDefaults.onProgress(this, a, b);
    }

    @Override
    public void onSuccess(long a, long b) {
        // the value is read but not used
        long abc = transfer.request.id;
    }

    @Override
    public void onPrepare(long a, long b) {

    }

    @Override
    public void onFail(int errorCode) {

    }

    @Override
    public void onMediaUpload(String url) {

    }
}
