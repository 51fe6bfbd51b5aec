/*
 * Collects travel-note data in one shared TravelsCreateReq and posts it as JSON to add, update or
 * fetch endpoints. Diary resources go to separate add or update endpoints. Each reply goes to a
 * callback that is given this presenter. An AMap location client owned by the presenter supplies
 * location, and a good fix writes province, city and region IDs into the same request.
 * mTravelsCreateReq must be assigned before any method that reads it runs.
 */
package com.selreria.crosscountry.diary.presenter;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.AddDiaryReq;
import com.selreria.crosscountry.bean.request.PlacesInfos;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.diary.presenter.callback.CreateStatusCallback;
import app.diary.presenter.callback.TravelsIdCallback;
import app.diary.presenter.callback.TravelsReqCallback;
import app.emoji.view.EmojiSelectorView;

import java.util.List;

public class DiaryCreatePresenter extends BasePresenter<EmojiSelectorView> implements AMapLocationListener {

    /**
     * Null until the first initLocation call builds it; later calls reuse it.
     */
    public AMapLocationClient locationClient;
    /**
     * create, getTravelInfo, resetVideoInfo and onLocationChanged dereference this without a null
     * check, so it must be set first.
     */
    public TravelsCreateReq mTravelsCreateReq;
    public String cityName;
    public int travelsID;

    /**
     * 默认配置
     */
    private AMapLocationClientOption getDefaultOption() {
        // setLocationProtocol is static, so it applies to every AMap location client in the
        // process, not only to the option built here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }


    /**
     * Each resource gets upload flag 1. Its local path comes from the file name when flag is 1 and
     * from the thumbnail name when flag is 2; any other flag leaves the path as it is. The first
     * activity place then supplies the request's place name and place ID, as a decimal string. A
     * null or empty place list leaves both unchanged.
     */
    public final void resetVideoInfo() {
        List<VideoInfo> list = mTravelsCreateReq.getListTravelsResource();
        if (!list.isEmpty()) {
            for (VideoInfo info : list) {
                info.setUploadFlag(1);
                if (info.getFlag() == 1) {
                    info.setLocalPath(info.getFileName());
                } else if (info.getFlag() == 2) {
                    info.setLocalPath(info.getThumFileName());
                }
            }
        }

        List<PlacesInfos> activityPlaceList = mTravelsCreateReq.activityPlaceList;
        if (activityPlaceList != null && !activityPlaceList.isEmpty()) {
            PlacesInfos activityPlace = activityPlaceList.get(0);
            mTravelsCreateReq.setPlaceName(activityPlace.getPlaceName());
            mTravelsCreateReq.setPlaceIDs(activityPlace.getPlaceID() + "");
        }
    }


    /**
     * diaryId 0 means a new diary and is posted to AddDiary. Any other value goes to UpdateDiary
     * with that id in the body. CreateStatusCallback handles the reply.
     */
    public void addDiary(int id, List<VideoInfo> reInfoList, int diaryId) {
        AddDiaryReq addDiaryReq = new AddDiaryReq();
        addDiaryReq.setActivityID(id);
        addDiaryReq.setId(diaryId);
        addDiaryReq.setResourceInfoList(reInfoList);
        String url = diaryId == 0 ? "https://api.app.example/v17/Activity/AddDiary"
                : "https://api.app.example/v17/Activity/UpdateDiary";
        HttpPost.postJson(this, url,
                GsonUtils.toJson3(addDiaryReq),
                new CreateStatusCallback(this)
        );
    }


    /**
     * Checks cover URL, title and resource list in that order. It stops at the first empty one
     * with a toast, so nothing is posted and no loading dialog appears. isEdit picks Update over
     * Add.
     */
    public void create(boolean isEdit) {
        if (TextUtils.isEmpty(mTravelsCreateReq.coverImgUrl)) {
            AppUtils.showToast((CharSequence) "还没有上传封面");
            return;
        }
        if (TextUtils.isEmpty(mTravelsCreateReq.travelsName)) {
            AppUtils.showToast((CharSequence) "标题不能为空");
            return;
        }

        if (mTravelsCreateReq.getListTravelsResource().isEmpty()) {
            AppUtils.showToast((CharSequence) "请点击底部按钮添加内容");
            return;
        }
        // Rounds the city ID down to a multiple of 100; for example 440305 becomes 440300, and
        // 440300 stays the same.
        mTravelsCreateReq.setCityID(mTravelsCreateReq.getCityID() / 100 * 100);
        mView.showLoadingDialog();
        // Set before serialisation so the posted JSON carries journalType 1.
        mTravelsCreateReq.journalType = 1;
        HttpPost.postJson(this, isEdit ? "https://api.app.example/v17/Travels/Update"
                        : "https://api.app.example/v17/Travels/Add",
                GsonUtils.toJson3(mTravelsCreateReq),
                new TravelsIdCallback(this));
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Posts the whole current request as the body; TravelsReqCallback handles the reply.
     */
    public void getTravelInfo() {
        HttpPost.postJson(this, "https://api.app.example/v17/travels/GetInfo",
                GsonUtils.toJson3(mTravelsCreateReq),
                new TravelsReqCallback(this));
    }

    public int getTravelsID() {
        return travelsID;
    }

    /**
     * A repeat call only restarts the existing client, keeping its option and listener. The first
     * call builds the client on mContext's application context, installs the default option and
     * this listener, then starts it.
     */
    public void initLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
            return;
        }
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stopped on every callback, failures included. So although the option asks for updates
        // every 2 seconds, each startLocation yields one handled fix.
        locationClient.stopLocation();
        if (aMapLocation == null) {
            AppUtils.showToastText("定位异常");
            return;
        }
        // A non-zero error code and an empty adcode give the same toast and leave the request
        // untouched.
        if (aMapLocation.getErrorCode() != 0 || TextUtils.isEmpty(aMapLocation.getAdCode())) {
            AppUtils.showToastText("定位失败");
        } else {
            // A fix without an adcode counts as failed above.
            // Example: adcode 330106 gives province 330000, city 330100 and region 330106.
            mTravelsCreateReq.setProvinceID(Integer.parseInt(aMapLocation.getAdCode()) / 10000 * 10000);
            mTravelsCreateReq.setCityID(Integer.parseInt(aMapLocation.getAdCode()) / 100 * 100);
            // Province, city and district are joined with no separator.
            mView.showMessage(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
            cityName = aMapLocation.getCity();
            mTravelsCreateReq.setRegionID(Integer.parseInt(aMapLocation.getAdCode()));
        }
    }
}
