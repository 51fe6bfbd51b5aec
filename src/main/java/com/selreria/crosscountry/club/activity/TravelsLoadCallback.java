package com.selreria.crosscountry.club.activity;

import com.selreria.crosscountry.bean.HomeTravelsRes;

import app.http.JsonCallback;

import java.util.List;

/**
 * 俱乐部游记列表分页回调，刷新时先清空再追加
 */
public class TravelsLoadCallback extends JsonCallback<List<HomeTravelsRes>> {

    public final ClubTravelsListActivity activity;
    public final boolean isLoadMore;

    public TravelsLoadCallback(ClubTravelsListActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(List<HomeTravelsRes> data) {
        if (!isLoadMore) {
            activity.travelItems.clear();
        }
        if (data != null) {
            activity.travelItems.addAll(data);
        }
        activity.onTravelsLoaded(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.onTravelsLoaded(false);
    }
}
