/*
 * Handles replies to member management requests whose success needs no UI change. The returned
 * integer is ignored, and only a failure is shown, as a toast with the server message.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

/**
 * 成员管理操作回调
 */
public class ClubMemberActionCallback extends JsonCallback<Integer> {
    public final ClubMemberManageActivity activity;

    public ClubMemberActionCallback(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer data) {
        // 成功时不做处理
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
