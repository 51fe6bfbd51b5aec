package com.selreria.crosscountry.travels.adapter;

import com.selreria.crosscountry.bean.request.FansLikeReq;

import app.http.SimpleCallback;
import app.util.AppUtils;

/**
 * Result of following (type 1) or unfollowing (type 2) the author from the detail header.
 */
public class FollowCallback extends SimpleCallback {
    public final TravelDetailAdapter.UserInfoHolder holder;
    public final FansLikeReq req;

    public FollowCallback(TravelDetailAdapter.UserInfoHolder holder, FansLikeReq req) {
        this.holder = holder;
        this.req = req;
    }

    @Override
    public void onSuccess(int state) {
        holder.adapter.travelDetails.isLikeCreateUser = req.getType() == 1 ? 1 : 0;
        holder.refreshFollowState();
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
    }
}
