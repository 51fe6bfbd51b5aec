/*
 * Receives club detail for ClubInfoActivity and, on success, chains the member-list request after
 * it.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.activity.ClubInfoActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubInfoDetailCallback extends JsonCallback<ClubDetailInfo> {
    public final ClubInfoActivity activity;

    public ClubInfoDetailCallback(ClubInfoActivity clubInfoActivity) {
        this.activity = clubInfoActivity;
    }

    @Override
    public void onSuccess(ClubDetailInfo data) {
        // The detail is stored before refreshClubInfo runs, so the refresh reads the new data.
        // requestMemberList runs last, after the dialog closes.
        ClubInfoActivity.setDetailInfo(activity, data);
        ClubInfoActivity.refreshClubInfo(activity);
        activity.dismissLoadingDialog();
        ClubInfoActivity.requestMemberList(activity);
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // On failure the member list is not requested, and the screen keeps whatever it showed
        // before.
        AppUtils.showErrorToast(msg);
        activity.dismissLoadingDialog();
    }
}
