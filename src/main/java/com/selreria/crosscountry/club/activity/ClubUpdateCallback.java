package com.selreria.crosscountry.club.activity;

import com.selreria.crosscountry.club.event.ClubSelectedEvent;

import app.http.SimpleCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 俱乐部管理页修改信息回调，成功后通知刷新该俱乐部
 */
public class ClubUpdateCallback extends SimpleCallback {

    public final ClubManageActivity activity;

    public ClubUpdateCallback(ClubManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int state) {
        AppUtils.showToast("信息更新成功");
        EventBus.getDefault().post(new ClubSelectedEvent(activity.detailInfo.getClubInfo().getId()));
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToast(msg);
    }
}
