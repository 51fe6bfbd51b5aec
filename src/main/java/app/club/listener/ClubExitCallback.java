/*
 * Handles the server reply when a member leaves a club from the member management page. On success
 * it starts a list refresh, shows a toast, sets a static flag on ClubListActivity and posts a
 * VideoDeletedEvent carrying the club id. On error it dismisses the loading dialog and shows the
 * server message as a toast.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 成员退出俱乐部回调
 */
public class ClubExitCallback extends JsonCallback<Integer> {
    public final ClubMemberManageActivity activity;

    public ClubExitCallback(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer data) {
        activity.smartRefreshLayout.autoRefresh();
        AppUtils.showToastText("退出俱乐部成功");
        ClubListActivity.pyTitleShownFlag = true;
        EventBus.getDefault().post(new VideoDeletedEvent(ClubMemberManageActivity.getClubId(activity)));
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(msg);
    }
}
