/*
 * Loads pages of routes for the user to pick from, and checks whether a drawn track falls inside a
 * venue's bounding box. init must run first, because it creates the shared route list and the
 * paging request. firstPage and nextPage change the page index on that request, then post it with
 * an AssociationRouteCallback. inRange reads the track points from the Intent. If the first route
 * already carries bounds, it checks them locally. Otherwise it asks the server for the bounds and
 * passes the points and routes on to RouteRangeCallback.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.MotionDeleteRequest;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.AssociationRouteCallback;
import app.exercise.callback.RouteRangeCallback;
import app.exercise.callback2.ExerciseRouteView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择场地轨迹 presenter
 */

public class ExerciseAssociationRoutePresenter extends BasePresenter<ExerciseRouteView> {

    /**
     * getRouteList returns this same list, so callers holding it see it emptied when firstPage
     * runs.
     */
    public List<Route> routeList;
    /**
     * The page index inside this request is the only paging state; both paging methods change it
     * before posting.
     */
    public BasePagerRequest request;


    @Override
    public void init() {
        super.init();
        routeList = new ArrayList<>();
        request = new BasePagerRequest();
    }


    private void initRouteList() {
        HttpPost.postJson(this, "http://api.example/v17/Motion/GetList", GsonUtils.toJson3(request), new AssociationRouteCallback(this));
    }

    /**
     *  下一页
     */

    public void nextPage(){
        // No upper bound is applied; starting from page 0, the first call requests page 1.
        request.setPageIndex(request.getPageIndex() + 1);
        initRouteList();
    }

    /**
     *  第一页
     */
    public void firstPage(){
        // The list is emptied before the request is posted, so it holds nothing while the first
        // page loads.
        routeList.clear();
        request.setPageIndex(0);
        initRouteList();
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    /**
     *  验证轨迹是否在活动场地范围内
     */
    public void inRange(Intent data,final ArrayList<Route> routes) {
        ArrayList<LatLng> lineLatLngs = data.getParcelableArrayListExtra("INTENT_KEY_ROUTE_LINE");
        // A missing or empty track, or no routes, counts as in range. This guard also keeps
        // routes.get(0) below from running on an empty list.
        if (lineLatLngs == null || lineLatLngs.isEmpty() || routes.isEmpty()) {
            mView.showRoutes(routes, true);
            return;
        }
        // Only the first route's bounds decide the result for the whole list.
        Route route = routes.get(0);
        if (!route.isMaxMinEmpty()) {
            if (inRange(lineLatLngs, route.minLat, route.maxLat, route.minLng, route.maxLng)) {
                mView.showRoutes(routes, true);
            } else {
                AppUtils.showToast("轨迹不在场地范围内");
                mView.showRoutes(routes, false);
            }
            return;
        }
        // A MotionDeleteRequest is reused here only to carry the motion id of the first route.
        MotionDeleteRequest request = new MotionDeleteRequest();
        request.motionID = route.id;
        HttpPost.postJson(this, "http://api.example/v17/Motion/GetMaxMinPoint", GsonUtils.toJson3(request), new RouteRangeCallback(this,lineLatLngs,routes));
    }

    /**
     * Returns true as soon as any single point lies inside the box on both axes. An empty list
     * returns false. Example: for latitude 30 to 31 and longitude 120 to 121, the points (29.5,
     * 120.5) then (30.2, 120.9) give true at the second point. The bounds are unboxed, so they
     * must not be null.
     */
    public final boolean inRange(ArrayList<LatLng> lineLatLngs, Double minLat, Double maxLat, Double minLng, Double maxLng) {

        for (LatLng latLng : lineLatLngs) {
            if (isValueInRange(latLng.latitude, minLat, maxLat) && isValueInRange(latLng.longitude, minLng, maxLng)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both ends are inclusive, so a point exactly on the edge counts as inside.
     */
    private boolean isValueInRange(double value, double min, double max) {
        return min <= value && value <= max;
    }


}
