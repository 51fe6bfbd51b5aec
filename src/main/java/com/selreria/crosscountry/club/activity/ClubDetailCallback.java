package com.selreria.crosscountry.club.activity;

import com.selreria.crosscountry.bean.ClubDetailInfo;

import app.http.JsonCallback;
import app.util.AppUtils;

/**
 * 俱乐部管理页重新获取详情
 */
public class ClubDetailCallback extends JsonCallback<ClubDetailInfo> {

    public final ClubManageActivity activity;

    public ClubDetailCallback(ClubManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubDetailInfo data) {
        activity.isRequesting = false;
        if (data != null) {
            activity.detailInfo = data;
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.isRequesting = false;
        AppUtils.showToastText(msg);
    }
}
