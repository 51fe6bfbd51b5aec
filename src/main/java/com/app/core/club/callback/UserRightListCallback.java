package com.app.core.club.callback;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubBlackListActivity;

import app.http.JsonCallback;

/**
 * 获取当前用户在俱乐部的权限，无论成功与否都继续加载禁止加入名单
 */
public class UserRightListCallback extends JsonCallback<ClubUserRightRes> {
    public final ClubBlackListActivity activity;

    public UserRightListCallback(ClubBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubUserRightRes data) {
        ClubBlackListActivity.setUserRight(activity, data);
        ClubBlackListActivity.loadList(activity);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        ClubBlackListActivity.loadList(activity);
    }
}
