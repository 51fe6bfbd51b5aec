package com.selreria.crosscountry.club.activity;

import android.view.View;

import com.selreria.crosscountry.bean.ClubUserRightRes;

import app.http.JsonCallback;

/**
 * 俱乐部活动列表的权限回调，只有管理权限(1)才显示发布活动按钮
 */
public class ClubUserRightCallback extends JsonCallback<ClubUserRightRes> {

    public final ClubExerciseActivity activity;

    public ClubUserRightCallback(ClubExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClubUserRightRes data) {
        activity.ibClubAddExercise.setVisibility(data != null && data.isHasPermission(1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
    }
}
