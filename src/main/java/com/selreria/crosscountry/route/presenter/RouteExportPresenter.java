/*
 * Writes a route's points to a KML or GPX file chosen by mode and reports the outcome and the file
 * path to the save view.
 */
package com.selreria.crosscountry.route.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import app.comment.KmlRouteUtils;
import app.comment.RouteFileExporter;
import app.route.contract.RouteSaveView;

import common.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 轨迹导出 业务
 */
public class RouteExportPresenter extends BasePresenter<RouteSaveView> {

    public Context mContext;

    /**
     * 导出kml/gpx 文件
     */
    public void initData(Context context, int SavingMode, ArrayList<LatLng> latLngs) {
        mContext = context;

        String filePath;
        // Mode 0 exports KML; every other value exports GPX.
        if (SavingMode == 0) {  //kml
            filePath = KmlRouteUtils.exportRouteKml(mContext, latLngs);

        } else {
            filePath = RouteFileExporter.exportRouteGpx(mContext, latLngs);
        }

        // A null or empty path from the exporter counts as failure; otherwise the path goes to the
        // view with true.
        if (TextUtils.isEmpty(filePath)) {
            mView.showSaveResult(false, filePath);
        } else {
            mView.showSaveResult(true, filePath);
        }
    }
}
