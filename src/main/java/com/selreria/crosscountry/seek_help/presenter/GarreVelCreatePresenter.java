/*
 * Drives the map screen for filing or editing a help request and sends that request to the server.
 * initAmap must run before initLocation, which creates the geocoder and the location client and
 * starts continuous fixes; startLocation, stopLocation and onCameraChangeFinish rely on those
 * objects existing. A GPS fix centres the camera once. Every finished camera move records the map
 * centre in latitude and longitude and reverse-geocodes it. Geocode results fill area, address and
 * adCode, which submit checks and copies, with the centre point, into garreVelReq before posting
 * it to the add or the update endpoint.
 */
package com.selreria.crosscountry.seek_help.presenter;

import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.bean.request.GarreVelReq;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.media.upload.MediaSelectorPresenter;
import rescue.presenter.callback.GarreVelCreateCallback;
import garrevel.view.ChatView;

/**
 * Presenter for creating or editing a help request. It keeps the map camera centre,
 * reverse-geocodes it, and fills garreVelReq for submission.
 */
public class GarreVelCreatePresenter extends BasePresenter<ChatView> implements AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    //声明mlocationClient对象
    public AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Set by initAmap from the MapView; initLocation and onLocationChanged dereference it, so
     * initAmap must run first.
     */
    public AMap amap;
    /**
     * Map-centre coordinates from the last finished camera move; these, not the GPS fix, are sent
     * by submit, and both stay 0.0 until a camera move finishes.
     */
    public double latitude;
    public double longitude;
    /**
     * Latest successful GPS fix; the constructor's -1 means no fix has arrived yet.
     */
    public double cacheLatitude;
    public double cacheLongitude;
    /**
     * Province, city and district joined from the last successful reverse geocode; address is the
     * formatted address with that text removed.
     */
    public String area;
    public String address;
    public String wildFireGroupId;
    /**
     * True until the first successful fix has centred the camera; setFirst(true) makes the next
     * fix centre it again.
     */
    public boolean isFirst = true;
    /**
     * Starts true and is set again by each finished camera move; the next successful geocode
     * result is then pushed to the view, after which it is cleared and location updates stop.
     */
    public boolean isFresh = true;

    /**
     * In onLocationChanged, true makes the camera jump and then zoom to 18, while false animates a
     * pan at the current zoom.
     */
    public boolean isAnimate = true;

    /**
     * Request body shared by edit and submit: setDetailInfo pre-fills it, and submit overwrites
     * fields before posting.
     */
    public GarreVelReq garreVelReq;
    public GeocodeSearch geocodeSearch;
    /**
     * Administrative code string from the geocoder; submit refuses to post while it is empty and
     * parses it as an int.
     */
    public String adCode;
    /**
     * Set only by setDetailInfo; makes submit use the update endpoint instead of add.
     */
    public boolean isEdit;

    public GarreVelCreatePresenter() {
        locationClient = null;
        locationOption = null;
        area = "";
        address = "";
        cacheLatitude = -1;
        cacheLongitude = -1;
        garreVelReq = new GarreVelReq();
    }

    /**
     * Releases the location client and turns off the map's my-location layer; if the client was
     * never created or is already released, the call does nothing.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
            if (amap != null) {
                amap.setMyLocationEnabled(false);
            }
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy fixes every 2000 ms with a 30000 ms network timeout;
        // setOnceLocation(false) keeps updates coming until stopLocation is called.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This is a static setter called on the class, not on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }

    /**
     * Sets satellite tiles, a custom my-location marker refreshed every 2000 ms, hidden zoom and
     * location buttons, and this presenter as camera listener. Any exception is printed and
     * swallowed, so the map may be left partly configured.
     */
    public void initAmap(MapView mapView) {
        try {
            // An already-fetched map is kept, so repeated calls reuse it.
            if (amap == null) {
                amap = mapView.getMap();
            }
            amap.setMapType(AMap.MAP_TYPE_SATELLITE);
            MyLocationStyle myLocationStyle = new MyLocationStyle().myLocationType(5)
                    .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.collection_blue_icon))
                    .strokeColor(ResourcesCompat.getColor(mContext.getResources(), R.color.textcolor_264cce92, null))
                    .radiusFillColor(ResourcesCompat.getColor(mContext.getResources(), R.color.textcolor_264cce92, null))
                    .interval(2000).showMyLocation(true);
            amap.setMyLocationStyle(myLocationStyle);
            amap.setMyLocationEnabled(true);// 显示当前的位置。
            // Registering here is what makes each finished camera move trigger
            // onCameraChangeFinish and its reverse geocode.
            amap.setOnCameraChangeListener(this);
            UiSettings uiSettings = amap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads amap's UI settings, so it must follow initAmap. It creates the geocoder before
     * starting location, because both location and camera callbacks issue queries through it.
     */
    public void initLocation() {
        geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(this);
        //初始化client
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置以屏幕中心为依赖缩放
        amap.getUiSettings().setGestureScaleByMapCenter(true);

        startLocation();
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Records the new centre and requests an asynchronous reverse geocode with radius 200. Setting
     * isFresh makes the answer reach the view; onClear is called at once, before that answer
     * arrives.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        latitude = position.target.latitude;
        longitude = position.target.longitude;
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200,
                GeocodeSearch.AMAP);
        // 设置异步逆地理编码请求
        geocodeSearch.getFromLocationAsyn(query);
        isFresh = true;
        mView.onClear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Ignores null fixes and fixes with a non-zero error code. A good fix updates the cached
     * coordinates and centres the camera only while isFirst is true. It always requests a reverse
     * geocode of the fix itself, not of the map centre.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {

                cacheLatitude = amapLocation.getLatitude();
                cacheLongitude = amapLocation.getLongitude();
                if (isFirst) {
                    LatLng latLng = new LatLng(cacheLatitude, cacheLongitude);
                    if (isAnimate) {
                        // Keeps the current zoom for the move, then jumps to zoom 18 in a second
                        // call.
                        CameraUpdate update =
                                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, amap.getCameraPosition().zoom, 0, 0));
                        amap.moveCamera(update);
                        amap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    } else {
                        amap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    }
                    isFirst = false;
                }
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cacheLatitude, cacheLongitude), 200,
                        GeocodeSearch.AMAP);
                // 设置异步逆地理编码请求
                geocodeSearch.getFromLocationAsyn(query);

            }
        }
    }

    /**
     * Area, address and adCode are refreshed on every success, but the view hears of them only
     * while isFresh is set, and that report also stops location. Example: province P, city C and
     * district D give area "PCD", and a formatted address "PCDMain Rd 5" becomes "Main Rd 5";
     * replace removes every occurrence of area.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Any code but success is ignored, leaving the previous area, address and adCode in place.
        if (resultCode != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        area = regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict();
        adCode = regeocodeAddress.getAdCode();
        address = regeocodeAddress.getFormatAddress().replace(area, "");
        if (isFresh) {
            mView.onChatResult(area, address);
            isFresh = false;
            stopLocation();
        }
    }

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }

    //编辑，设置详情数据
    public void setDetailInfo(HelpDetailsRes detailsRes) {
        isEdit = true;
        garreVelReq.setMobile(detailsRes.getMobile());
        garreVelReq.setContent(detailsRes.getContent());
        garreVelReq.setFrequency(detailsRes.getFrequency());
        garreVelReq.setOtherDevice(detailsRes.getOtherDevice());
        garreVelReq.setListHelpresourceInfo(detailsRes.getListResource());
        garreVelReq.setId(detailsRes.getId());
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void startLocation() {
        //启动定位
        // 将修改好的定位参数设置给定位客户端
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.stopLocation();
    }

    //提交求援贴
    public void submit(String addreContent, String mobile, String freContnet, String otherContent, String content,
                       MediaSelectorPresenter mediaPresenter) {
        // Checks run in this order and stop at the first failure with a toast: address, non-empty
        // mobile, mobile format of the trimmed value, content that is not blank after trimming,
        // and a geocoded adCode. Nothing is posted unless every check passes.
        if (TextUtils.isEmpty(addreContent)) {
            AppUtils.showToastText("详细地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.showToastText("电话号码不能为空");
            return;
        }
        if (!CommonUtils.isMobileNumber(mobile.trim())) {
            AppUtils.showToastText("电话号码不符合规范");
            return;
        }
        if (TextUtils.isEmpty(content) || content.trim().isEmpty()) {
            AppUtils.showToastText("求救原因不能为空");
            return;
        }

        if (TextUtils.isEmpty(adCode)) {
            AppUtils.showToastText("定位信息失败");
            return;
        }
        // Content is stored trimmed. lat and lng are the map centre from the last camera move, and
        // the resource list comes from the media selector.
        garreVelReq.setMobile(mobile);
        garreVelReq.setAddress(addreContent);
        garreVelReq.setContent(content.trim());
        garreVelReq.setFrequency(freContnet);
        garreVelReq.setLat(latitude);//纬度
        garreVelReq.setLng(longitude);//经度
        garreVelReq.setOtherDevice(otherContent);
        garreVelReq.setListHelpresourceInfo(mediaPresenter.getAllVideos());

        // Integer division drops the low digits: adCode "110105" gives province 110000, city
        // 110100 and region 110105. parseInt throws NumberFormatException if adCode is not a plain
        // integer.
        int intadCode = Integer.parseInt(adCode);
        garreVelReq.setProvinceID(intadCode / 10000 * 10000);
        garreVelReq.setCityID(intadCode / 100 * 100);
        garreVelReq.setRegionID(intadCode);

        // The view is updated before the request is posted; GarreVelCreateCallback handles the
        // reply.
        mView.setChatVisible(true);
        String url;
        // isEdit picks the update endpoint for an existing request, otherwise the add endpoint.
        if (isEdit) {
            url = "https://api.app.example/v17/Help/Update";
        } else {
            url = "https://api.app.example/v17/Help/Add";
        }
        HttpPost.postJson(this, url, GsonUtils.toJson3(garreVelReq), new GarreVelCreateCallback(this));
    }
}
