/*
 * Drives the home screen by loading a home info block and four paged lists over HTTP, keeping the
 * lists in Items collections that the view reads through the getters. Each list loader keeps one
 * request object across calls: its page index goes to 0 on refresh, rises by one on load-more, and
 * drops back when a load-more fails or returns an empty page. The location callback saves each fix
 * to UserPrefs and reports it to the server when logged in. The first successful fix also sets
 * cityId, which the home, recommend and travels requests round down to a city code. initLocation
 * starts the fixes and onDestroy stops them.
 */
package com.netease.nim.demo.main.fragment.home.presenter;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.SystemNotification;
import com.selreria.crosscountry.bean.request.HomeReq;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.bean.request.LocationReq;
import com.selreria.crosscountry.bean.request.TopicDetailReq;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.demo.main.fragment.home.view.IHomeView;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.http.SimpleCallback;
import app.comment.CommonUtils;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * Implements AMapLocationListener so initLocation can register the presenter itself to receive
 * fixes.
 */
public class HomeFragmentPresenter extends BasePresenter<IHomeView> implements AMapLocationListener {

    public static final int HOME_VIDEOS = 0, HOME_IMAGES = 1, HOME_TRAVELS = 2;

    /**
     * Null until initLocation runs, and set back to null by onDestroy.
     */
    public AMapLocationClient locationClient;
    /**
     * The view gets these same instances through the getters, so the loaders clear and append in
     * place instead of replacing them.
     */
    public Items mHomeRecommendList = new Items();
    public Items mHomeTravelsList = new Items();
    public Items mHomeRefitList = new Items();
    public Items mHomeCrossCountryList = new Items();
    /**
     * Built on the first load and kept afterwards, so the page index carries over between
     * load-more calls.
     */
    public TopicDetailReq mTopicRefitListReq;
    public TopicDetailReq mTopicCrossCountryListReq;
    public HomeTravelsListReq mHomeRecommendListReq;
    public HomeTravelsListReq mHomeTravelsListReq;
    /**
     * Stays true until the first non-null location callback. Only that callback may change cityId
     * or the city shown.
     */
    public boolean isFirstLoad = true;
    public HomeInfo mHomeInfo;
    /**
     * A region code that starts at 0. Requests send cityId / 100 * 100, so 110105 becomes 110100
     * and 0 stays 0.
     */
    public int cityId;

    @Override
    public void init() {
        super.init();
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public HomeInfo getHomeInfo() {
        return mHomeInfo;
    }

    public Items getHomeRecommendList() {
        return mHomeRecommendList;
    }

    public Items getHomeTravelsList() {
        return mHomeTravelsList;
    }

    public Items getHomeRefitList() {
        return mHomeRefitList;
    }

    public Items getHomeCrossCountryList() {
        return mHomeCrossCountryList;
    }

    /**
     * Fires five independent requests. Their callbacks may arrive in any order, and each one
     * reports to the view separately.
     */
    public void refreshAllData() {
        getData();
        getRecommendData(true);
        getCrossCountryData(true);
        getRefitData(true);
        getTravelsData(true);
    }

    public void getCacheData() {
        // Falls back to the cache only while nothing is loaded. If no cache exists, the view is
        // not notified at all.
        if (mHomeInfo == null){
            HomeInfo homeInfo= UserCache.getHomeInfoCache();
            if (homeInfo == null) return;
            mHomeInfo=homeInfo;
            mView.setData(true);
        }
    }

    public void getData() {
        // Shows any cached info first so the screen has content before the network reply, which
        // then overwrites it.
        getCacheData();
        HomeReq homeReq = new HomeReq();
        homeReq.setCityID(cityId / 100 * 100);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Common/GetHomeInfo", GsonUtils.toJson3(homeReq), new JsonCallback<HomeInfo>() {
            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
                AppUtils.showErrorToast(errorMessage);
                mView.setData(false);
            }

            @Override
            public void onSuccess(HomeInfo info) {
                mHomeInfo = info;
                // Saved so a later getCacheData call, made while mHomeInfo is still null, can show
                // it before the network answers.
                UserCache.saveHomeInfoCache(info);
                mView.setData(true);
            }
        });
    }


    /**
     * 首页推荐列表数据
     * @param isRefresh 是否刷新
     */
    public void getRecommendData(boolean isRefresh) {
        // The flag is set once, when the request is first created. It is sent unchanged with every
        // page after that.
        if (mHomeRecommendListReq == null) {
            mHomeRecommendListReq = new HomeTravelsListReq();
            mHomeRecommendListReq.setFlag(5);
        }
        mHomeRecommendListReq.resetToken();
        // Page index trace: a refresh requests page 0, and two load-mores then request pages 1 and
        // 2. If the next load-more fails, the index goes to 3 and is put back to 2.
        if (isRefresh){
            mHomeRecommendListReq.setPageIndex(0);
        } else {
            mHomeRecommendListReq.setPageIndex(mHomeRecommendListReq.getPageIndex() + 1);
        }
        mHomeRecommendListReq.setCityID(cityId / 100 * 100);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Travels/GetList", GsonUtils.toJson3(mHomeRecommendListReq), new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
                // Puts back the increment from a failed load-more so the same page is requested
                // again next time. A refresh already sits at 0 and needs no rollback.
                if (!isRefresh) mHomeRecommendListReq.setPageIndex(mHomeRecommendListReq.getPageIndex()-1);
                AppUtils.showErrorToast(errorMessage);
                mView.onLoadRecommendFinish(false, false, 0, 0);
            }

            @Override
            public void onSuccess(List<HomeTravelsRes> travelsResList) {
                // A null reply returns without notifying the view and without changing the list or
                // the page index.
                if (travelsResList == null) return;
                if (isRefresh) {
                    mHomeRecommendList.clear();
                } else {
                    // An empty load-more page steps the index back, so the next load-more asks for
                    // the same page again. The view is still told, with a count of 0.
                    if (travelsResList.isEmpty()) mHomeRecommendListReq.setPageIndex(mHomeRecommendListReq.getPageIndex()-1);
                }
                mHomeRecommendList.addAll(travelsResList);
                // Passes the number of newly appended items, not the list's total size.
                mView.onLoadRecommendFinish(true, isRefresh, 0, travelsResList.size());
            }
        });
    }

    /**
     * 首页改装圈列表数据
     * @param isRefresh 是否刷新
     */
    public void getRefitData(boolean isRefresh) {
        if (mTopicRefitListReq == null) {
            // Uses the same endpoint as the cross-country list and differs only in these
            // constructor arguments. Neither topic list sends cityId.
            mTopicRefitListReq = new TopicDetailReq(1, 34);
        }
        mTopicRefitListReq.resetToken();
        if (isRefresh){
            mTopicRefitListReq.setPageIndex(0);
        } else {
            mTopicRefitListReq.setPageIndex(mTopicRefitListReq.getPageIndex() + 1);
        }
        HttpPost.postJson(this, "https://api.offroad.example/v17/Topic/GetTravelsList", GsonUtils.toJson3(mTopicRefitListReq), new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
                if (!isRefresh) mTopicRefitListReq.setPageIndex(mTopicRefitListReq.getPageIndex()-1);
                AppUtils.showErrorToast(errorMessage);
                mView.onLoadRefitFinish(false, false, 0, 0);
            }

            @Override
            public void onSuccess(List<HomeTravelsRes> travelsResList) {
                if (travelsResList == null) return;
                if (isRefresh) {
                    mHomeRefitList.clear();
                } else {
                    // Same empty-page rollback as in getRecommendData.
                    if (travelsResList.isEmpty()) mTopicRefitListReq.setPageIndex(mTopicRefitListReq.getPageIndex()-1);
                }
                mHomeRefitList.addAll(travelsResList);
                mView.onLoadRefitFinish(true, isRefresh, 0, travelsResList.size());
            }
        });
    }

    /**
     * 首页穿越圈列表数据
     * @param isRefresh 是否刷新
     */
    public void getCrossCountryData(boolean isRefresh) {
        if (mTopicCrossCountryListReq == null) {
            // Differs from the refit request only in the second constructor argument.
            mTopicCrossCountryListReq = new TopicDetailReq(1, 33);
        }
        mTopicCrossCountryListReq.resetToken();
        if (isRefresh){
            mTopicCrossCountryListReq.setPageIndex(0);
        } else {
            mTopicCrossCountryListReq.setPageIndex(mTopicCrossCountryListReq.getPageIndex() + 1);
        }
        HttpPost.postJson(this, "https://api.offroad.example/v17/Topic/GetTravelsList", GsonUtils.toJson3(mTopicCrossCountryListReq), new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
                if (!isRefresh) mTopicCrossCountryListReq.setPageIndex(mTopicCrossCountryListReq.getPageIndex()-1);
                AppUtils.showErrorToast(errorMessage);
                mView.onLoadCrossCountryFinish(false, false, 0, 0);
            }

            @Override
            public void onSuccess(List<HomeTravelsRes> travelsResList) {
                if (travelsResList == null) return;
                if (isRefresh) {
                    mHomeCrossCountryList.clear();
                } else {
                    // An empty load-more page steps the index back so the same page is retried.
                    if (travelsResList.isEmpty()) mTopicCrossCountryListReq.setPageIndex(mTopicCrossCountryListReq.getPageIndex()-1);
                }
                mHomeCrossCountryList.addAll(travelsResList);
                mView.onLoadCrossCountryFinish(true, isRefresh, 0, travelsResList.size());
            }
        });
    }

    /**
     * 首页游记列表数据
     * @param isRefresh 是否刷新
     */
    public void getTravelsData(boolean isRefresh) {
        if (mHomeTravelsListReq == null) {
            // Uses the same endpoint and city rounding as the recommend list, with a different
            // flag value.
            mHomeTravelsListReq = new HomeTravelsListReq();
            mHomeTravelsListReq.setFlag(2);
        }
        mHomeTravelsListReq.resetToken();
        if (isRefresh){
            mHomeTravelsListReq.setPageIndex(0);
        } else {
            mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex() + 1);
        }
        mHomeTravelsListReq.setCityID(cityId / 100 * 100);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Travels/GetList", GsonUtils.toJson3(mHomeTravelsListReq), new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
                if (!isRefresh) mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex()-1);
                AppUtils.showErrorToast(errorMessage);
                mView.onLoadTravelsFinish(false, false, 0, 0);
            }

            @Override
            public void onSuccess(List<HomeTravelsRes> travelsResList) {
                if (travelsResList == null) return;
                if (isRefresh) {
                    mHomeTravelsList.clear();
                } else {
                    // An empty load-more page steps the index back so the same page is retried.
                    if (travelsResList.isEmpty()) mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex()-1);
                }
                mHomeTravelsList.addAll(travelsResList);
                mView.onLoadTravelsFinish(true, isRefresh, 0, travelsResList.size());
            }
        });
    }

    /**
     * 更新当前位置信息到服务器
     * @param aMapLocation  本地位置
     * @param adCode        当前区域编码
     */
    private void upDateLocation(AMapLocation aMapLocation, int adCode) {
        // Returns without sending anything when no user is logged in.
        if (!MyApplication.getInstance().isLogin()) return;
        LocationReq locationReq = new LocationReq();
        locationReq.setLat(aMapLocation.getLatitude());
        locationReq.setLng(aMapLocation.getLongitude());
        // For adCode 110105 this sends province 110000, city 110100 and region 110105.
        locationReq.setProvinceID(adCode / 10000 * 10000);
        locationReq.setCityID(adCode / 100 * 100);
        locationReq.setRegionID(adCode);
        locationReq.setUserNameExtend(UserPrefs.getUserNameExtend());
        locationReq.setVersion(CommonUtils.getVersionName());
        // Both outcomes are ignored, so a failed upload is neither retried nor shown to the user.
        HttpPost.postJson(this, "https://api.offroad.example/v17/Common/SaveUserPosition", GsonUtils.toJson3(locationReq), new SimpleCallback() {
            @Override
            public void onSuccess(int successCode) {
            }

            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
            }
        });
    }

    /**
     * 创建并启动定位客户端
     */
    public void initLocation(){
        // Builds the client with the application context rather than mContext itself. Every fix is
        // delivered to onLocationChanged.
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        AMapLocationClientOption aMapLocationClientOption = getDefaultOption();
        locationClient.setLocationOption(aMapLocationClientOption);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // This setter is static, so it applies to the location protocol as a whole and not just to
        // the option built below.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setGpsFirst(false);
        // Network timeout of 30000 ms.
        aMapLocationClientOption.setHttpTimeOut(30 * 1000);
        // Because setOnceLocation is false, fixes keep coming every 300000 ms (five minutes) until
        // stopLocation is called.
        aMapLocationClientOption.setInterval(5 * 60 * 1000);
        // onLocationChanged reads the city, province, adcode and POI name, which come from address
        // results.
        aMapLocationClientOption.setNeedAddress(true);
        aMapLocationClientOption.setOnceLocation(false);
        aMapLocationClientOption.setOnceLocationLatest(false);
        aMapLocationClientOption.setSensorEnable(false);
        aMapLocationClientOption.setWifiScan(true);
        aMapLocationClientOption.setLocationCacheEnable(true);
        return aMapLocationClientOption;
    }

    @Override
    public void onDestroy() {
        // Stops location updates before the base teardown so no fix reaches the listener after
        // destruction.
        if (locationClient != null){
            locationClient.stopLocation();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 定位结果回调函数
     * @param aMapLocation aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix returns before isFirstLoad is cleared, so the next fix is still treated as
        // the first.
        if (aMapLocation == null) {
            AppUtils.showToastText("定位异常");
            return;
        }
        // Only fixes with error code 0 and a non-empty adcode are used. Anything else goes to the
        // failure branch.
        if (aMapLocation.getErrorCode() == 0 && !TextUtils.isEmpty(aMapLocation.getAdCode())) {

            int currentCityId = Integer.parseInt(aMapLocation.getAdCode());

            // Reports the raw region code. The upload rounds it to province and city itself.
            upDateLocation(aMapLocation, currentCityId);

            UserPrefs.setLocationLat(String.valueOf(aMapLocation.getLatitude()));
            UserPrefs.setLocationLng(String.valueOf(aMapLocation.getLongitude()));
            UserPrefs.setLocationProvince(aMapLocation.getProvince());
            // Rounds to the province code, for example 110105 to 110000.
            UserPrefs.setLocationProvinceId(currentCityId / 10000 * 10000);
            UserPrefs.setLocationAMapLocation(GsonUtils.toJson3(aMapLocation));
            UserPrefs.setLocationId(currentCityId);
            UserPrefs.setLocationAddressName(aMapLocation.getPoiName());

            // Later fixes, one every five minutes, refresh the stored prefs but leave the chosen
            // city alone.
            if (isFirstLoad) {
                String city = aMapLocation.getCity();
                String currentCityId_ = String.valueOf(currentCityId);
                // 区县编码的末两位置为 00，得到所属城市编码
                if (currentCityId_.length() == 6 && !currentCityId_.endsWith("00")) {
                    // For example, "110105" becomes "110100". Codes that are not six digits are
                    // left unchanged.
                    currentCityId_ = currentCityId_.substring(0, currentCityId_.length() - 2) + "00";
                    currentCityId = Integer.parseInt(currentCityId_);
                }
                // With an empty city name the view and stored city name stay unchanged, but cityId
                // is still set just below.
                if (!TextUtils.isEmpty(city)) {
                    setCityId(currentCityId);
                    UserPrefs.setLocationCity(city);
                    mView.setCity(city);
                }
                cityId = currentCityId;
            }
        } else {
            // A failed first fix shows an error toast and the nationwide label. Failures after
            // that are silent.
            if (isFirstLoad) {
                AppUtils.showToastText("定位失败");
                mView.setCity("全国");
            }
        }
        // Cleared after any non-null fix, whether it succeeded or failed.
        isFirstLoad = false;
    }


    public void updateNotify() {
        // Sends a plain BaseRequest with no extra fields.
        HttpPost.postJson(this, "https://api.offroad.example/v17//User/GetNotifyCount", GsonUtils.toJson3(new BaseRequest()), new JsonCallback<SystemNotification>() {
            @Override
            public void onSuccess(SystemNotification info) {
                // The badge is on when any of the four counts is non-zero. An error leaves the
                // badge as it was.
                if (info.activityNotifyCount == 0 && info.sysNotifyCount == 0 && info.commentNotifyCount == 0 && info.messageNotifyCount == 0) {
                    mView.updateNotifyCount(false);
                } else {
                    mView.updateNotifyCount(true);
                }
            }

            @Override
            public void onError(int code, String msg, Throwable e) {
            }
        });
    }
}
