/*
 * Fetches the viewer's rights for ClubMemberActivity, stores them, gives them to the view binder,
 * then reloads the member list.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubMemberActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubMemberCallback extends JsonCallback<ClubUserRightRes> {
    public final ClubMemberActivity activity;

    public ClubMemberCallback(ClubMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubUserRightRes data) {
        // The rights are set before getUserRight is read and before reloadMembers runs, so the
        // binder and the reloaded list both use the new value.
        ClubMemberActivity.setUserRight(activity, data);
        ClubMemberActivity.getViewBinder(activity).setUserRight(ClubMemberActivity.getUserRight(activity));
        ClubMemberActivity.reloadMembers(activity);
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // reloadMembers runs on failure too, so the screen continues without rights.
        ClubMemberActivity.reloadMembers(activity);
        AppUtils.showErrorToast(msg);
    }
}
