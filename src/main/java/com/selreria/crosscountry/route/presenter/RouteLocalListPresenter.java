/*
 * Reads the locally saved route drafts from the RouteCreateDBInfo table and decodes each stored
 * JSON request into a Route for display. initRouteLocalList queries the rows and then builds
 * routeLocalList from them in the same order. The upload control is hidden only when the query
 * result is null. removeLocalRoute deletes a draft's row and its entry in the row list.
 */
package com.selreria.crosscountry.route.presenter;

import app.database.tables.RouteCreateDBInfoTable;
import app.http.GsonUtils;
import common.mvp.BasePresenter;
import app.route.contract.RouteUploadView;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class RouteLocalListPresenter extends BasePresenter<RouteUploadView> {

    public List<Route>               routeLocalList;
    public List<RouteCreateDBInfo>   routeCreateDBInfos;

    private void getLocationData() {
        // With no view attached it returns before routeLocalList is replaced, so the previous list
        // is kept.
        if(mView == null){
            return;
        }
        routeLocalList=new ArrayList<>();
        // A null result hides the upload control; an empty result still shows it, with an empty
        // routeLocalList.
        if (routeCreateDBInfos == null) {
            mView.setUploadVisible(false);
            return;
        }
        if(routeCreateDBInfos.size()<=0){
            mView.setUploadVisible(true);
            return;
        }
        for (int i = 0; i < routeCreateDBInfos.size(); i++) {
            // Each row's req column holds a route serialized as JSON, which is parsed back into a
            // Route.
            routeLocalList.add(GsonUtils.fromJson3(routeCreateDBInfos.get(i).req,Route.class));
        }
        mView.setUploadVisible(true);
    }

    private void setLocationData() {
        // Passing false to orderBy sorts by update time in descending order, so the most recently
        // saved draft comes first.
        routeCreateDBInfos = SQLite.select().from(RouteCreateDBInfo.class)
                .orderBy(RouteCreateDBInfoTable.updataTimeProperty, false)
                .queryList();
    }

    public List<RouteCreateDBInfo> getRouteCreateDBInfos() {
        return routeCreateDBInfos;
    }

    public List<Route> getRouteLocalList() {
        return routeLocalList;
    }

    public void initRouteLocalList() {
        setLocationData();
        getLocationData();
    }

    public void removeLocalRoute(int position) {
        // Deletes the database row first and then drops it from the in-memory list; position must
        // be a valid index.
        routeCreateDBInfos.get(position).delete();
        routeCreateDBInfos.remove(position);
        mView.showUploadProgress(true, position);
    }
}
