/*
 * Fills the merit-member screen with members grouped by user type. Each group adds its type name
 * as a heading entry and then its users, all into one flat list that the adapter shows. Both
 * outcomes dismiss the loading dialog and end the refresh and load-more states.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubNewMemberRes;
import com.selreria.crosscountry.club.activity.ClubSelectMeritMemberActivity;

import app.http.JsonCallback;

import java.util.List;

public class ClubNewMemberCallback extends JsonCallback<List<ClubNewMemberRes>> {
    public final ClubSelectMeritMemberActivity activity;

    public ClubNewMemberCallback(ClubSelectMeritMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClubNewMemberRes> clubRankUserResList) {
        activity.dismissLoadingDialog();
        // Load-more is switched off and any pending load-more ends as failed; the refresh ends
        // after a 200 ms delay.
        activity.smartRefreshLayout.setEnableLoadMore(false);
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(200);
        if (clubRankUserResList != null && !clubRankUserResList.isEmpty()) {
            ClubSelectMeritMemberActivity.getMemberList(activity).clear();
            for (int i = 0; i < clubRankUserResList.size(); i++) {
                ClubNewMemberRes clubRankUserRes = clubRankUserResList.get(i);
                if (ClubSelectMeritMemberActivity.getUserRight(activity) != null) {
                    // A group is added only when the stored rights hold permissions 5, 6 and 10
                    // and its userType is not 1. Without rights, or lacking any one of them, the
                    // cleared list is shown as it is.
                    if (ClubSelectMeritMemberActivity.getUserRight(activity).isHasPermission(5) &&
                            ClubSelectMeritMemberActivity.getUserRight(activity).isHasPermission(6) &&
                            ClubSelectMeritMemberActivity.getUserRight(activity).isHasPermission(10)) {
                        if (clubRankUserRes.userType != 1) {
                            ClubSelectMeritMemberActivity.getMemberList(activity).add(clubRankUserRes.userTypeName);
                            ClubSelectMeritMemberActivity.getMemberList(activity).addAll(clubRankUserRes.userList);
                        }
                    }
                }
            }
            activity.emptyView.hide();
            ClubSelectMeritMemberActivity.getMemberAdapter(activity).setItems(ClubSelectMeritMemberActivity.getMemberList(activity));
            ClubSelectMeritMemberActivity.getMemberAdapter(activity).notifyDataSetChanged();
        } else {
            // A null or empty reply leaves the old list in place and shows the no-member message.
            activity.emptyView.showNotData("暂无成员列表信息");
        }
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        activity.dismissLoadingDialog();
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(false);
        // The server message becomes the empty-view text.
        activity.emptyView.showNotData(msg);
    }
}
