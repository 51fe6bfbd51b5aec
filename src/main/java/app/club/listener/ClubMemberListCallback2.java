/*
 * Fills the member management list from the grouped member reply. Each group becomes a header
 * string followed by that group's users, all in one flat list that the adapter shares. Load-more
 * is switched off and the refresh indicators are closed whether or not data arrived.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubNewMemberRes;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.http.JsonCallback;

import java.util.List;

/**
 * 获取成员列表回调，按成员类型分组展示
 */
public class ClubMemberListCallback2 extends JsonCallback<List<ClubNewMemberRes>> {
    public final ClubMemberManageActivity activity;

    public ClubMemberListCallback2(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClubNewMemberRes> data) {
        activity.dismissLoadingDialog();
        activity.smartRefreshLayout.setEnableLoadMore(false);
        activity.smartRefreshLayout.finishLoadMore(false);
        activity.smartRefreshLayout.finishRefresh(200);
        ClubMemberManageActivity.setMembers(activity, data);
        // A null or empty reply keeps the previous items and only shows the no-data message.
        if (data == null || data.isEmpty()) {
            activity.emptyView.showNotData("暂无成员列表信息");
        } else {
            ClubMemberManageActivity.getItems(activity).clear();
            for (int i = 0; i < data.size(); i++) {
                ClubNewMemberRes item = data.get(i);
                // The 会长 group gets a bare header, and every other group gets its name with a
                // count: a group of 12 users becomes "name(12)".
                if ("会长".equals(item.userTypeName)) {
                    ClubMemberManageActivity.getItems(activity).add(item.userTypeName);
                } else {
                    ClubMemberManageActivity.getItems(activity).add(String.format("%s(%s)", item.userTypeName, item.userList.size()));
                }
                ClubMemberManageActivity.getItems(activity).addAll(item.userList);
            }
            activity.emptyView.hide();
            ClubMemberManageActivity.getAdapter(activity).setItems(ClubMemberManageActivity.getItems(activity));
            ClubMemberManageActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        activity.smartRefreshLayout.finishLoadMore(false);
        // On error, load-more and refresh are both closed as failed, and the server message is
        // shown in the empty view.
        activity.smartRefreshLayout.finishRefresh(false);
        activity.emptyView.showNotData(msg);
    }
}
