package app.share;

import app.http.JsonCallback;

/**
 * Handles the response to the share report. Success and error are both ignored.
 */
public class ShareDialogCallback extends JsonCallback<Object> {
    public final ShareDialog2 shareDialog;

    public ShareDialogCallback(ShareDialog2 dialog) {
        shareDialog = dialog;
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
    }
}
