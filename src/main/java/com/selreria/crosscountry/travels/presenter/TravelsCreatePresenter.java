/*
 * Sends a new or edited travel note to the Add or Update endpoint and gets a location fix for the
 * view. The location client is created lazily on the first initLocation and reused after that.
 * This presenter is its listener, and each delivered fix stops updates again, so each initLocation
 * call yields at most one forwarded result.
 */
package com.selreria.crosscountry.travels.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;

import common.mvp.BasePresenter;
import app.travels.callback.TravelsCreateCallback;
import app.travels.view.LocationView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;

import java.util.List;

public class TravelsCreatePresenter extends BasePresenter<LocationView> implements AMapLocationListener {
    /**
     * Null until the first initLocation, which builds it. Later calls restart this same instance.
     */
    public AMapLocationClient locationClient;

    public int travelsID;


    public int getTravelsID() {
        return travelsID;
    }
    /**
     * When editing, the id of every media item is reset to 0 before the data is serialised. The
     * list must be non-null in that case, because the loop reads it directly. For a new note the
     * list is sent as it is.
     */
    public void create(TravelsCreateReq data ,boolean isEdit){
        String url;
        if (isEdit){
            for (VideoInfo info : data.getListTravelsResource()) {
                info.setId(0);
            }
            url = "https://api.service.example/v17/Travels/Update";
        }else {
            url = "https://api.service.example/v17/Travels/Add";
        }
        HttpPost.postJson(this, url, GsonUtils.toJson3(data), new TravelsCreateCallback(this));
    }

    /**
     * A repeat call only restarts the existing client. The first call builds it from
     * getDefaultOption and registers this presenter as its listener before starting.
     */
    public void initLocation(){
        if (null != locationClient){
            locationClient.startLocation();
        }else {
            locationClient = new AMapLocationClient(mContext.getApplicationContext());
            AMapLocationClientOption clientOption = getDefaultOption();
            locationClient.setLocationOption(clientOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // Stopping first means that, although the options ask for continuous updates every 2000
        // ms, only the first fix after each start is handled.
        locationClient.stopLocation();
        if (amapLocation == null){
            AppUtils.showToastText("定位异常");
            return;
        }
        // A non-zero error code means the fix failed. Only a zero code reaches the view.
        if (amapLocation.getErrorCode() != 0){
            AppUtils.showToastText("定位失败");
        }else {
            mView.onLocationReceived(amapLocation);
        }
    }

    /**
     * Sets needDesc on every item. A null or empty list does nothing.
     */
    public void setNeedDesc(final List<VideoInfo> list){
        if (list != null && !list.isEmpty()){
            for (VideoInfo item : list) {
                item.setNeedDesc(true);
            }
        }
    }

    /**
     * High-accuracy mode with Wi-Fi scan and caching, a 30 s HTTP timeout, a 2 s interval and
     * address lookup. Continuous mode is made one-shot by onLocationChanged.
     */
    private AMapLocationClientOption getDefaultOption(){
        // This setter is static, so the HTTPS protocol applies to every location client in the
        // process, not just this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选，设置定位协议
        AMapLocationClientOption model = new AMapLocationClientOption();
        model.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setGpsFirst(false)
                .setHttpTimeOut(30000)
                .setInterval(2000)
                .setNeedAddress(true)
                .setOnceLocation(false)
                .setOnceLocationLatest(false)
                .setSensorEnable(false)
                .setWifiScan(true)
                .setLocationCacheEnable(true);
        return model;
    }
}
