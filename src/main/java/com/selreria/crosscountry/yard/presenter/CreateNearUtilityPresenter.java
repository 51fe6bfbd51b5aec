/*
 * Drives the screen for creating a nearby utility. It gets a location fix through the AMap
 * location client, then posts the create request and a tag-and-service lookup to the server.
 * initLocation starts or restarts the client, and onLocationChanged stops it after a callback and
 * passes a successful fix to the view. Each of the two network calls passes a subscriber built
 * with this presenter, and that subscriber receives the response.
 */
package com.selreria.crosscountry.yard.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.request.RequestCreateNear;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.location.helper.NimLocationManager;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;
import app.yard.callback.CreateNearResultSubscriber;
import app.yard.callback.LocationSettingsDialogListener;
import app.yard.callback.UtilityTagAndServiceSubscriber;
import app.yard.view.YardNearbyView;

import common.mvp.BasePresenter;

public class CreateNearUtilityPresenter extends BasePresenter<YardNearbyView> implements AMapLocationListener {

    /**
     * Created lazily by initLocation and reused afterwards. It stays null until the first call
     * that finds location enabled.
     */
    public AMapLocationClient locationClient;

    /**
     * Sets continuous high-accuracy mode with a 2000 ms interval and a 30000 ms network timeout,
     * and asks for address data. Single-fix behaviour comes from onLocationChanged stopping the
     * client, not from these options. setLocationProtocol is static, so it applies to every
     * client.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    public void initLocation() {
        // An existing client is simply restarted. The location-enabled check runs only before the
        // first client is created.
        if (locationClient != null) {
            locationClient.startLocation();
        } else {
            // When location is disabled, a dialog whose listener holds this presenter is shown and
            // no client is made, so a later call repeats this check.
            if (!NimLocationManager.isLocationEnable(mContext)) {
                DoneRightDialog dialog = new DoneRightDialog(mContext, "定位权限未开启，是否去设置定位权限？", new LocationSettingsDialogListener(this));
                dialog.getDialog().show();
                return;
            }

            locationClient = new AMapLocationClient(mContext.getApplicationContext());
            locationClient.setLocationOption(getDefaultOption());
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The client is stopped on every callback, including failures, so each start yields one
        // result at most.
        locationClient.stopLocation();

        if (aMapLocation == null) {
            AppUtils.showToastText("定位异常");
            return;
        }

        // A nonzero error code only shows a toast. The view is told only of fixes whose code is 0.
        if (aMapLocation.getErrorCode() != 0) {
            AppUtils.showToastText("定位失败");
        } else {
            mView.onLocationChanged(aMapLocation);
        }
    }

    public void saveNearUtility(RequestCreateNear requestCreateNear) {
        String url = "http://backend.example/v17/Place/AddPlaceNearby";
        String json = GsonUtils.toJson3(requestCreateNear);

        CreateNearResultSubscriber subscriber = new CreateNearResultSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);
    }

    public void setTagAndService() {
        String url = "https://backend.example/v17/Nearby/GetTagAndService";
        BaseRequest baseRequest = new BaseRequest();
        String json = GsonUtils.toJson3(baseRequest);

        UtilityTagAndServiceSubscriber subscriber = new UtilityTagAndServiceSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);
    }
}
