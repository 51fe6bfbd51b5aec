/*
 * Updates the member management page title from the club detail reply. The club info is stored on
 * the page, and a new toolbar is set whose title shows the user count; for example, a count of 8
 * gives 俱乐部成员(8). An error leaves the current title as it is.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;

import app.http.JsonCallback;

/**
 * 获取俱乐部详情（更新标题成员数量）
 */
public class ClubMemberTitleCallback extends JsonCallback<ClubDetailInfo> {
    public final ClubMemberManageActivity activity;

    public ClubMemberTitleCallback(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubDetailInfo data) {
        ClubMemberManageActivity.setClubInfo(activity, data.getClubInfo());
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "俱乐部成员(" + ClubMemberManageActivity.getClubInfo(activity).getUserCount() + ")";
        activity.setToolBar(options);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // 忽略错误
    }
}
