package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

/**
 * 设置或撤销干事回调，成功后刷新成员列表
 */
public class VicePresidentCallback extends JsonCallback<Integer> {
    public final ClubMemberManageActivity activity;
    public final boolean isSet;

    public VicePresidentCallback(ClubMemberManageActivity activity, boolean isSet) {
        this.activity = activity;
        this.isSet = isSet;
    }

    @Override
    public void onSuccess(Integer data) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(isSet ? "提拔干事成功" : "撤销干事成功");
        activity.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(msg);
    }
}
