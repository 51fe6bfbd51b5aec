package app.club.listener;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.activity.ClubIntroduceActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

/**
 * 俱乐部简介页重新获取详情，结果保存到页面
 */
public class ClubDetailCallback extends JsonCallback<ClubDetailInfo> {
    public final ClubIntroduceActivity activity;

    public ClubDetailCallback(ClubIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubDetailInfo data) {
        activity.loading = false;
        if (data != null) {
            activity.detailInfo = data;
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.loading = false;
        AppUtils.showToastText(msg);
    }
}
