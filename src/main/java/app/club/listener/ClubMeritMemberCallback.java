/*
 * Receives the current user's club rights for the merit-member screen, stores them on the activity
 * and hands them to the merit binder before loading the member list.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubSelectMeritMemberActivity;

import app.http.JsonCallback;

public class ClubMeritMemberCallback extends JsonCallback<ClubUserRightRes> {
    public final ClubSelectMeritMemberActivity activity;

    public ClubMeritMemberCallback(ClubSelectMeritMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubUserRightRes clubUserRight) {
        // The rights are stored before the binder gets them. The member list loads on both
        // outcomes.
        ClubSelectMeritMemberActivity.setUserRight(activity, clubUserRight);
        ClubSelectMeritMemberActivity.getMeritBinder(activity).setRightRes(ClubSelectMeritMemberActivity.getUserRight(activity));
        ClubSelectMeritMemberActivity.loadList(activity);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        // The stored rights stay as they were, so the list loads without the rights from this
        // request.
        ClubSelectMeritMemberActivity.loadList(activity);
    }
}
