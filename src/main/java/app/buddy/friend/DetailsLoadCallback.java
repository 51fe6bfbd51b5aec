/*
 * Handles the HTTP response that carries a friend's details. On success it first stores the parsed
 * data on the activity and then asks the activity to render it. On error it toasts the message and
 * closes the screen. The loading dialog is dismissed on finish.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.FriendDetailsRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class DetailsLoadCallback extends JsonCallback<FriendDetailsRes> {
    public final BuddyDetailsActivity activity;

    public DetailsLoadCallback(BuddyDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(FriendDetailsRes data) {
        BuddyDetailsActivity.setFriendDetails(activity, data);
        BuddyDetailsActivity.showDetails(activity);
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        activity.finish();
    }
}
