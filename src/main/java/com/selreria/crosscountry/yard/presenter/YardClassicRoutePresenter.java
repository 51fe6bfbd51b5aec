/*
 * Fetches the classic route list for one place. setPlaceId should be called before getData, which
 * sends mPlaceId (0 if it was never set). YardClassicRouteSubscriber handles the reply.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.bean.request.RequestYardWizardInfo;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.callback.YardClassicRouteSubscriber;
import app.yard.view.YardStatusView;

import common.mvp.BasePresenter;

import java.util.List;

/**
 * 经典路线
 */

public class YardClassicRoutePresenter extends BasePresenter<YardStatusView> {
    public int mPlaceId;

    public void setPlaceId(int placeId) {
        mPlaceId = placeId;
    }

    /**
     * Not assigned in this class, so getYardClassicRouteInfos returns null until the field is
     * assigned.
     */
    public List<YardClassicRouteInfo> yardClassicRouteInfos;

    public List<YardClassicRouteInfo> getYardClassicRouteInfos() {
        return yardClassicRouteInfos;
    }

    public void getData() {
        String url = "http://backend.example/v17/Place/GetRouteList";

        RequestYardWizardInfo requestYardWizardInfo = new RequestYardWizardInfo();
        requestYardWizardInfo.setPlaceID(mPlaceId);

        String json = GsonUtils.toJson3(requestYardWizardInfo);

        YardClassicRouteSubscriber subscriber = new YardClassicRouteSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);

    }
}
