/*
 * Handles the final result of a chairman transfer. On failure it toasts the message and closes the
 * loading dialog, and the screen stays open.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.CharmanTransferActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;

public class CharmanTransferResultCallback extends SimpleCallback {
    public final CharmanTransferActivity activity;

    public CharmanTransferResultCallback(CharmanTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg, Throwable exception) {
        AppUtils.showToastText(errorMsg);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int data) {
        // On success it toasts a fixed message, opens the detail screen for the same club id and
        // finishes this screen.
        AppUtils.showToastText("转让会长成功");
        ClubDetailActivity.startDefault(activity,CharmanTransferActivity.getClubId(activity));
        activity.finish();
    }
}
