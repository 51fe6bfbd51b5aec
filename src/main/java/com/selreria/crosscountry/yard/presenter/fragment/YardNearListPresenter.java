/*
 * Fetches paged lists of nearby YardNearDetailInfo through HTTP POST. init builds the request from
 * a distance, a place id and the user coordinates stored in UserPrefs. getData posts it to
 * NearListCallback and must follow init, or requestNearInfo is still null.
 */
package com.selreria.crosscountry.yard.presenter.fragment;

import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.bean.request.RequestNearInfo;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.view.callback.VideoBarsCallback;
import yard.near.callback.NearListCallback;

import java.util.ArrayList;
import java.util.List;

public class YardNearListPresenter extends BasePresenter<VideoBarsCallback> {

    public RequestNearInfo requestNearInfo;
    public List<YardNearDetailInfo> mNearDetailList = new ArrayList<>();


    /**
     * The latitude and longitude are stored as strings. Double.parseDouble throws if either is
     * null or not numeric.
     */
    public void init(int distance, double[] ls, int placeId) {
        requestNearInfo =
                new RequestNearInfo(distance, Double.parseDouble(UserPrefs.getLatitude()), Double.parseDouble(UserPrefs.getLongitude()), placeId);
    }


    /**
     * 获得场地详情列表
     */
    public void getData(final boolean isLoadMore) {
        // A load-more requests the next page, for example 0 becomes 1. A refresh starts again at
        // 0.
        requestNearInfo.setPageIndex(isLoadMore ? requestNearInfo.getPageIndex() + 1 : 0);

        HttpPost.postJson(this,
                "http://api.trailapp.example/v17/Place/GetPlaceNearby",
                GsonUtils.toJson3(requestNearInfo),
                new NearListCallback(this, isLoadMore));
    }

    public List<YardNearDetailInfo> getNearDetailList() {
        return mNearDetailList;
    }

}
