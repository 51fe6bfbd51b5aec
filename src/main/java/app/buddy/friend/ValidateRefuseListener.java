/*
 * Submit handler of the refuse dialog. It copies the typed reason into the prepared club apply
 * request, serialises that request to JSON and posts it with the supplied callback, using this
 * listener as the request tag.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.request.ClubApplyReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity;
import com.selreria.crosscountry.club.widget.ClubDialog;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;

public class ValidateRefuseListener implements ClubDialog.SubmitListener {
    public final BuddyValidateActivity activity;
    public final ClubApplyReq request;
    public final SimpleCallback callback;

    public ValidateRefuseListener(BuddyValidateActivity activity, ClubApplyReq request, SimpleCallback callback){
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public boolean onSubmitClick(String reason) {
        // The reason is written into the request object that was passed in, so the caller's
        // instance is changed before it is sent.
        request.refusalReason = reason;
        HttpPost.postJson(this, "http://api.club.example/v17/ClubUser/AgreeOrRejectBygroupID", GsonUtils.toJson(request), callback);
        return false;
    }
}
