/*
 * Handles the HTTP result of deleting a friend from the details screen. The loading dialog is
 * dismissed on finish and errors toast the server message. On success it toasts a confirmation and
 * closes the details activity.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;

public class DeleteFriendCallback extends SimpleCallback {
    public final BuddyDetailsActivity activity;

    public DeleteFriendCallback(BuddyDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(int data) {
        AppUtils.showToastText("删除成功");
        activity.finish();
    }
}
