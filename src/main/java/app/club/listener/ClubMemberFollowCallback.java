/*
 * Handles the reply to following a club member. On success it shows a toast, marks the member at
 * the event's position as liked and redraws only that row; on error it shows an error toast.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.club.event.ClubMemberEvent;

/**
 * 成员关注回调
 */
public class ClubMemberFollowCallback extends SimpleCallback {
    public final ClubMemberManageActivity activity;
    public final ClubMemberEvent item;

    public ClubMemberFollowCallback(ClubMemberManageActivity activity, ClubMemberEvent item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSuccess(int code) {
        AppUtils.showToast("关注成功");
        Object member = ClubMemberManageActivity.getItems(activity).get(item.position);
        // The shared item list can hold group header strings as well as members, so a position
        // that holds a header is left unchanged.
        if (member instanceof ClubMemberRes) {
            ((ClubMemberRes) member).isLike = 1;
            ClubMemberManageActivity.getAdapter(activity).notifyItemChanged(item.position);
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
    }
}
