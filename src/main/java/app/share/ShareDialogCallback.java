/*
 * Response handler for the share record that CommonShareDialog posts. It keeps a reference to the
 * dialog, and both of its handlers leave the result unused.
 */
package app.share;

import app.http.JsonCallback;

public class ShareDialogCallback extends JsonCallback<Object> {
    public final CommonShareDialog shareDialog;

    public ShareDialogCallback(CommonShareDialog dialog) {
        shareDialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
    }
}
