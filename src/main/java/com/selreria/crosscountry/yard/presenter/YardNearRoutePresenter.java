/*
 * Pages a place's route list and adds new routes to it. The place id comes from the intent extra
 * "id", and is -1 when the extra is absent. initIntent must run before init, because init builds
 * the paging request from that id. firstPage clears routeList and asks for page 0, nextPage asks
 * for the next index, and NearRouteSubscriber handles each page. addMotion posts a title for the
 * same place to NearRouteRefreshSubscriber.
 */
package com.selreria.crosscountry.yard.presenter;

import android.content.Intent;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.AddYardMotionReq;
import com.selreria.crosscountry.bean.request.YardWonderfulDisplayReq;

import common.mvp.BasePresenter;
import app.yard.callback.NearRouteRefreshSubscriber;
import app.yard.callback.NearRouteSubscriber;
import app.yard.view.YardLoadingView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

public class YardNearRoutePresenter extends BasePresenter<YardLoadingView> {
    public List<Route> routeList;
    public int placeId;
    public YardWonderfulDisplayReq request;

    public void initIntent(Intent intent) {
        placeId = intent.getIntExtra("id", -1);
    }

    @Override
    public void init() {
        super.init();
        this.routeList = new ArrayList<>();
        this.request = new YardWonderfulDisplayReq(placeId);
    }

    //刷新
    public void firstPage() {
        routeList.clear();
        request.setPageIndex(0);
        initRouteList();
    }

    //下一页
    public void nextPage() {
        request.setPageIndex(request.getPageIndex() + 1);
        initRouteList();
    }

    private void initRouteList() {
        // placeID is copied in on every request, so a later change to placeId applies to the next
        // page.
        request.placeID = placeId;
        String postToJson3 = GsonUtils.toJson3(request);
        HttpPost.postJson(this, "https://api.offroad.example/v17//Place/GetPlaceMotionList", postToJson3, new NearRouteSubscriber(this));
    }

    public void addMotion(String title) {
        // This local request shadows the paging field, which stays untouched.
        AddYardMotionReq request = new AddYardMotionReq(placeId, title);
        String post = GsonUtils.toJson3(request);

        HttpPost.postJson(this, "https://api.offroad.example/v17//Place/AddMotion", post, new NearRouteRefreshSubscriber(this));

    }

    public List<Route> getRouteList() {
        return this.routeList;
    }


}
