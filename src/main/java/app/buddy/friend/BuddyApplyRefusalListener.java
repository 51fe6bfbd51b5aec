/*
 * Handles the submit action of a refusal dialog for a pending buddy application. The typed reason
 * is written onto the request object, which is serialized to JSON and posted to the apply-update
 * endpoint. The server response goes to the supplied callback.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.request.ValidateFriendReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity;
import com.selreria.crosscountry.club.widget.ClubDialog;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;

public class BuddyApplyRefusalListener implements ClubDialog.SubmitListener {
    public final BuddyValidateActivity activity;
    public final SimpleCallback callback;
    public final ValidateFriendReq req;

    public BuddyApplyRefusalListener(BuddyValidateActivity activity, ValidateFriendReq req, SimpleCallback callback) {
        this.activity = activity;
        this.req = req;
        this.callback = callback;
    }

    @Override
    public boolean onSubmitClick(String reason) {
        // Sends the friend request update with the entered refusal reason
        this.req.setRefusalReason(reason);
        HttpPost.postJson(this, "https://api.app.example/v17/Friend/UpdateApply", GsonUtils.toJson3(this.req), this.callback);
        return false;
    }
}
