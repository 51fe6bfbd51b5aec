/*
 * Loads the current user's rights on the member management page before the member list. On success
 * the rights are stored on the page and passed to its manage binder. callGetList runs on success
 * and on error alike, so the list is still loaded when fetching the rights fails.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.http.JsonCallback;

/**
 * 获取成员权限回调，无论成功与否都继续加载成员列表
 */
public class ClubMemberRightCallback extends JsonCallback<ClubUserRightRes> {
    public final ClubMemberManageActivity activity;

    public ClubMemberRightCallback(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubUserRightRes data) {
        ClubMemberManageActivity.setUserRight(activity, data);
        ClubMemberManageActivity.getManageBinder(activity).setUserRight(ClubMemberManageActivity.getUserRight(activity));
        ClubMemberManageActivity.callGetList(activity);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        ClubMemberManageActivity.callGetList(activity);
    }
}
