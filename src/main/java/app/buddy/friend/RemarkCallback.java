/*
 * Handles the HTTP result of setting a friend's remark name. The new name is captured when the
 * callback is built. Only on success is it written to both the label and the stored friend
 * details, so a failed request leaves both unchanged. Errors toast the message.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;

public class RemarkCallback extends SimpleCallback {
    public final BuddyDetailsActivity activity;
    public final String nickname;

    public RemarkCallback(BuddyDetailsActivity activity,String nickname){
        this.activity = activity;
        this.nickname = nickname;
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
    public void onSuccess(int errorCode) {
        activity.tvUserRemarks.setText(nickname);
        BuddyDetailsActivity.getFriendDetails(activity).setFriendNickName(nickname);
    }
}
