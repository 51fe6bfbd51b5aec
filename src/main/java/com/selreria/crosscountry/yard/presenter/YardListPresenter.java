/*
 * Drives the place list screen around one RequestYardListInfo that is built once and reused. City,
 * sort and popup filter changes write into it, reset the page and refetch, while load-more only
 * advances the page. Filter options come from cached tag and city loaders and a fixed three-entry
 * sort list. The presenter also requests an AMap location fix. It saves the fix to UserPrefs and
 * the server and notifies the view.
 */
package com.selreria.crosscountry.yard.presenter;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.LocationReq;
import com.selreria.crosscountry.bean.request.RequestYardListInfo;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.CrossCountryDataCache;
import app.comment.CommonUtils;
import app.popup.data.TreeNode;
import app.yard.callback.CityCallbackImpl;
import app.yard.callback.YardEmptyResultSubscriber;
import app.yard.callback.YardListSubscriber;
import app.yard.callback.YardTagInfoCallbackImpl;
import app.yard.view.YardTagView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class YardListPresenter extends BasePresenter<YardTagView> implements AMapLocationListener {
    /**
     * Page size written into the request when it is first built.
     */
    public static final int defaultPageSize = 15;

    public AMapLocationClient locationClient;


    public List<YardListInfo> mYardList;
    public RequestYardListInfo mRequestYarListInfo;
    /**
     * Set back to true at the start of every list request; nothing in this class sets it to false.
     */
    public boolean haveNext = true;

    @Override
    public void init() {
        super.init();
        // The null check keeps earlier filters, page size and coordinates when init runs again.
        // This matters because setSelectType calls init on every selection.
        if (mRequestYarListInfo == null) {
            mRequestYarListInfo = new RequestYardListInfo();
            mRequestYarListInfo.setPageSize(defaultPageSize);
            // Coordinates come from stored strings written by onLocationChanged. If parsing fails,
            // the exception is logged and the remaining coordinate setters are skipped.
            try {
                mRequestYarListInfo.setLng(Double.parseDouble(UserPrefs.getLongitude()));
                mRequestYarListInfo.setLat(Double.parseDouble(UserPrefs.getLatitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Type 0 matches the id of the sort entry that getSortList preselects.
            mRequestYarListInfo.setType(0);
            mRequestYarListInfo.setProvinceID(0);
            mRequestYarListInfo.setCityID(0);

        }
    }

    public void getTypeList() {
        CrossCountryDataCache.loadYardTag(mContext, new YardTagInfoCallbackImpl(this));
    }

    public void getCityList(MultilevelSelectView multilevelSelectView) {
        CityInfoManager.loadCityInfo(mContext, new CityCallbackImpl(this, multilevelSelectView));
    }

    /**
     * Builds the fixed sort options with ids 0, 1 and 2 and preselects id 0. These ids reach the
     * request through setSelectType as the sort type.
     */
    public void getSortList(MultilevelSelectView multilevelSelectView) {
        List<TreeNode> multilevelList = new ArrayList<>();
        multilevelList.add(new TreeNode().setId(0).setName("最新"));
        multilevelList.add(new TreeNode().setId(1).setName("最热"));
        multilevelList.add(new TreeNode().setId(2).setName("附近"));
        multilevelSelectView.setMultilevelList(multilevelList);
        multilevelSelectView.setSelected(multilevelList.get(0).getId());
        multilevelSelectView.setText(multilevelList.get(0).getName());
    }

    /**
     * Load-more sends the previous index plus one, and a refresh sends 0. YardListSubscriber is
     * also given isLoadMore.
     */
    public void getYardList(boolean isLoadMore) {
        if (isLoadMore) {
            mRequestYarListInfo.setPageIndex(mRequestYarListInfo.getPageIndex() + 1);
        } else {
            mRequestYarListInfo.setPageIndex(0);
        }
        haveNext = true;

        String info = GsonUtils.toJson3(mRequestYarListInfo);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/GetList", info, new YardListSubscriber(this, isLoadMore));

    }


    public List<YardListInfo> getYardList() {
        return mYardList;
    }

    public RequestYardListInfo getmRequestYarListInfo() {
        return mRequestYarListInfo;
    }

    /**
     * The city selector applies both ids. The sort selector passes the sort id in the first
     * argument and ignores the second. Any other view refetches page 0 with the current filters.
     * Calling init first guarantees the request exists.
     */
    public void setSelectType(View view, int mProvinceID, int mCityID) {
        init();
        switch (view.getId()) {
            case R.id.msv_select_city:
                mRequestYarListInfo.setProvinceID(mProvinceID);
                mRequestYarListInfo.setCityID(mCityID);
                break;
            case R.id.msv_select_sort:
                mRequestYarListInfo.setType(mProvinceID);
                break;
            default:
                break;
        }
        mRequestYarListInfo.setPageIndex(0);
        getYardList(false);
    }

    /**
     * @param placeTypes      场地类型ID
     * @param difficulties    难度系数ID
     * @param placeTagIDsList 场地标签ID
     */
    public void setPopSelectType(int placeTypes, int difficulties, int placeTagIDsList) {
        // Needs init to have run already. The three ids replace the previous popup filters, and
        // the list restarts at page 0.
        mRequestYarListInfo.setPlaceTypeIDs(placeTypes);
        mRequestYarListInfo.setDifficulty(difficulties);
        mRequestYarListInfo.setPlaceTagIDs(placeTagIDsList);
        mRequestYarListInfo.setPageIndex(0);
        getYardList(false);
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public void initLocation() {
        // Uses the application context so that the client does not hold on to the screen's
        // context.
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = getDefaultOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    private AMapLocationClientOption getDefaultOption() {
        // Configured for continuous high-accuracy updates every 300000 ms. However,
        // onLocationChanged stops the client on its first callback, so each initLocation yields a
        // single fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // This protocol setter is static and applies to the location SDK as a whole, not only to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mOption.setWifiScan(true);
        //设置定位间隔,单位毫秒
        mOption.setInterval(5 * 60 * 1000);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setLocationCacheEnable(true);
        mOption.setOnceLocationLatest(false);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置是否优先返回GPS定位结果
        mOption.setGpsFirst(false);
        return mOption;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stopping first means every start produces exactly one callback, whether it succeeds or
        // fails.
        locationClient.stopLocation();
        if (aMapLocation == null) {
            //定位异常
            AppUtils.showToastText("定位异常");
        } else {
            // An empty adCode counts as a failure because the success path parses it into region
            // ids.
            if (aMapLocation.getErrorCode() != 0 || TextUtils.isEmpty(aMapLocation.getAdCode())) {
                //定位异常
                AppUtils.showToastText(aMapLocation.getErrorCode() + "定位失败");
            } else {
                //定位成功
                int adCode = Integer.parseInt(aMapLocation.getAdCode());
                // The server upload and the stored preferences both use this same fix.
                upDateLocation(aMapLocation, adCode);
                UserPrefs.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                UserPrefs.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                //省
                String province = aMapLocation.getProvince();
                UserPrefs.setProvince(province);
                //县级城市ID
                UserPrefs.setAdCode(adCode);
                UserPrefs.setPoiName(aMapLocation.getPoiName());
                mView.onTagStateChanged(true, false);
            }

        }
    }

    /**
     * Derives the ids from the adcode by integer division. For example, 440305 gives province
     * 440000, city 440300 and region 440305.
     */
    private void upDateLocation(AMapLocation aMapLocation, int adCode) {
        LocationReq locationReq = new LocationReq();
        locationReq.setLat(aMapLocation.getLatitude());
        locationReq.setLng(aMapLocation.getLongitude());
        //省ID
        locationReq.setProvinceID((adCode / 10000) * 10000);
        //市ID
        locationReq.setCityID((adCode / 100) * 100);
        //县级ID
        locationReq.setRegionID(adCode);
        locationReq.setUserNameExtend(UserPrefs.getUserNameExtend());
        locationReq.setVersion(CommonUtils.getVersion());
        String info = GsonUtils.toJson3(locationReq);

        // The server reply goes to YardEmptyResultSubscriber.
        HttpPost.postJson(this, "https://api.offroad.example/v17/Common/SaveUserPosition", info, new YardEmptyResultSubscriber(this));
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where initLocation never ran. The client is stopped and
        // dropped before the base class tears down.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
        super.onDestroy();
    }
}
