/*
 * Handles the first request of the chairman transfer. On failure it closes the loading dialog and
 * toasts the server message. On success it calls the activity's static requestQuit and does not
 * read the returned Integer.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.CharmanTransferActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

public class CharmanTransferRequestCallback extends JsonCallback<Integer> {
    public final CharmanTransferActivity activity;

    public CharmanTransferRequestCallback(CharmanTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg, Throwable exception) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(errorMsg);
    }

    @Override
    public void onSuccess(Integer integer) {
        CharmanTransferActivity.requestQuit(activity);
    }
}
