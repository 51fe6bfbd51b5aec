/*
 * Loads a paged list of routes from the server into routeList and deletes a route by its list
 * position. initIntent should run before firstPage so that placeId and mType are set. The id comes
 * from the "id" extra and the type from the "type" extra. firstPage resets the list and the
 * request. nextPage raises the page index on the same request, and isNext records which of the two
 * started the load. Results go to callbacks that are given this presenter.
 */
package com.selreria.crosscountry.route.presenter;

import android.content.Intent;

import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.route.callback.RouteListCallback;
import app.route.callback.RouteListPageCallback;
import app.route.contract.RouteProgressView;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.MotionDeleteRequest;
import com.selreria.crosscountry.bean.request.YardWonderfulDisplayReq;

import java.util.ArrayList;
import java.util.List;

/**
 *  线路列表
 */
public class RouteListPresenter extends BasePresenter<RouteProgressView> {

    public List<Route>             routeList;
    public YardWonderfulDisplayReq request;
    public int                     placeId = 0;
    public int                     mType = -1;
    public boolean                 isNext;

    @Override
    public void init() {
        super.init();
        routeList = new ArrayList<>();
        // placeId is still 0 here unless initIntent ran first; firstPage replaces this request
        // anyway.
        request = new YardWonderfulDisplayReq(placeId);
    }

    public void initIntent(Intent intent) {
        mType = intent.getIntExtra("type", -1);
        placeId = intent.getIntExtra("id", 0);
    }

    public void firstPage() {
        isNext = false;
        routeList.clear();
        // A new request carries the current placeId and drops any paging state left from earlier
        // loads.
        request = new YardWonderfulDisplayReq(placeId);
        request.setPageIndex(0);
        initRouteList();
    }

    public void nextPage() {
        isNext = true;
        // Counts on from the current index, so after firstPage (index 0) the first nextPage asks
        // for page 1.
        request.setPageIndex(request.getPageIndex() + 1);
        initRouteList();
    }

    private void initRouteList() {
        // Copied on every load because placeId may have changed after the request was built.
        request.placeID = placeId;
        // -1 (no "type" extra) selects the general motion list; any other value selects the list
        // for the place.
        String url = mType == -1 ? "http://api.routes.example/v17/Motion/GetList"
                : "http://api.routes.example/v17/Place/GetPlaceMotionList";
        HttpPost.postJson(this, url,
                GsonUtils.toJson3(request), new RouteListCallback(this));
    }

    public void removeRoute(int position) {
        MotionDeleteRequest request = new MotionDeleteRequest();
        // position must be a valid index into routeList; the callback also receives it.
        request.motionID = routeList.get(position).id;
        HttpPost.postJson(this, "http://api.routes.example/v17/Motion/Remove", GsonUtils.toJson3(request),
                new RouteListPageCallback(this, position));
    }

    public List<Route> getRouteList() {
        return routeList;
    }
}
