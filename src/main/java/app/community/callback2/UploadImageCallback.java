/*
 * Finishes a community image upload. Either result dismisses the loading dialog, and only success
 * shows the upload-success toast and closes the activity.
 */
package app.community.callback2;

import com.selreria.crosscountry.community.ui.activity.CommunityUploadImageActivity;
import com.yueyexia.app.R;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class UploadImageCallback extends SimpleCallback {


    public final CommunityUploadImageActivity activity;

    public UploadImageCallback(CommunityUploadImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int t) {
        activity.dismissLoadingDialog();
        AppUtils.showToastResId(R.string.upload_success);
        activity.finish();
    }

    @Override
    public void onError(int errCode, String msg, Throwable t) {
        // On failure the activity stays open, and this callback shows no message.
        activity.dismissLoadingDialog();
    }
}
