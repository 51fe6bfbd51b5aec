/*
 * Lets the user pick a point on a map and save it as a collected position, on the device and on
 * the server. The map opens at the coordinates passed in the intent. Whenever the camera stops,
 * the centre is rounded to six decimals and a nearby POI search runs; its first hit fills both
 * address labels and the area code adCode. A POI chosen on the search screen moves the camera and
 * starts a search around that POI instead. Location fixes feed the my-location button and a
 * reverse geocode that can also set adCode. Saving needs a filled address label and an area code,
 * and otherwise offers to keep a draft.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.activity.MapSearchActivity;
import com.selreria.crosscountry.bean.request.CollectionPositionReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.StatisticsTracker;
import app.share.MapLayerPopup;
import app.position.activityhandlers.CollectionPositionPublishCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 收藏位置
 */
public class CollectionPositionActivity extends MVPBaseActivity<BasePresenter>
        implements AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.map_position_detail)
    public MapView mapView;
    @BindView(R.id.et_flag)
    public EditText etFlag;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_big_position)
    public TextView tvBigPosition;
    @BindView(R.id.tv_small_position)
    public TextView tvSmallPosition;
    @BindView(R.id.hiv_uset_icon)
    public HeadImageView hivUserIcon;
    @BindView(R.id.tv_uset_name)
    public TextView tvUserName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_longitude)
    public TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    public TextView tvLatiude;

    @BindView(R.id.iv_map_style_navigation)
    public ImageView mapType;
    @BindView(R.id.location_pin)
    public ImageView pinView;
    @BindView(R.id.tv_adress)
    public TextView tvAdress;
    @BindView(R.id.ll_user_info_container)
    public LinearLayout llUserInfoContainer;

    /**
     * Local record of this collection. addTime is set in initData and req holds the JSON of
     * positionReq; a non-zero id makes submitPosition update the record instead of inserting it.
     */
    public CollectionPositionDBInfo dbInfo;
    public MapLayerPopup mapStyleDialog;
    /**
     * One request object is built up and serialized for both the local record and the server post,
     * so the draft and submit paths overwrite each other's field values.
     */
    public CollectionPositionReq positionReq;
    public AMap aMap;
    public PoiSearch poiSearch;
    public GeocodeSearch geocodeSearch;

    /**
     * Area code taken from the latest POI or reverse-geocode result. onCameraChangeFinish clears
     * it to null, so the save menu falls back to the draft dialog until a search fills it again.
     */
    public String adCode;
    public PoiSearch.Query poiQuery;
    /**
     * The point being collected: first from the intent, then the rounded camera centre or a POI
     * chosen on the search screen.
     */
    public double longitude;
    public double latitude;

    /**
     * Request code used for MapSearchActivity and matched in onActivityResult.
     */
    public final int REQUEST_SEARCH = 1001;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Latest device fix. -1 marks that no fix has arrived yet; moveToLocation checks only the
     * latitude.
     */
    public double currentLatitude = -1;
    public double currentLongitude = -1;
    /**
     * Keyword of the POI query: a chosen POI's title, or the fixed category list set on each
     * camera stop.
     */
    public String searchKeyword = "";


    @Override
    public void initData() {
        // A logged-in user sees their avatar and nickname; otherwise the whole user block is
        // hidden.
        if (canAutoLogin()) {
            hivUserIcon.loadBuddyAvatar(UserPrefs.getUserNameExtend());
            tvUserName.setText(UserPrefs.getNickName());
        } else {
            llUserInfoContainer.setVisibility(View.GONE);
        }
        tvTime.setText(TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd"));
        dbInfo = new CollectionPositionDBInfo();
        dbInfo.addTime = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd");

        // A missing extra defaults to 0, so without coordinates the map opens at 0,0.
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        tvLongitude.setText("E:" + String.valueOf(longitude));
        tvLatiude.setText("N:" + String.valueOf(latitude));
        // Placeholder address values stay in the request until submitPosition replaces them with
        // the label text.
        positionReq = new CollectionPositionReq();
        positionReq.setAddress("未识别");
        positionReq.setFullAddress("未定位");
        // Using the same date string keeps the local record and the request consistent.
        positionReq.addTime = dbInfo.addTime;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // infoData is read once, but only the tag and remark branches use it.
        if (resultCode == RESULT_OK && data != null) {
            String infoData = data.getStringExtra("info_data");
            switch (requestCode) {
                case REQUEST_SEARCH:
                    // The chosen POI replaces the collected point and the area code directly,
                    // without rounding.
                    PoiItem poiItem = data.getParcelableExtra("map_search_data");
                    latitude = poiItem.getLatLonPoint().getLatitude();
                    longitude = poiItem.getLatLonPoint().getLongitude();
                    adCode = poiItem.getAdCode();
                    LatLng latLng = new LatLng(latitude, longitude);
                    // The listener is detached before moving the camera, so this move does not
                    // trigger the category search in onCameraChangeFinish, which would clear
                    // adCode. onPoiSearched attaches the listener again.
                    aMap.setOnCameraChangeListener(null);
                    // Keeps the current zoom and resets tilt and bearing to 0.
                    CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new
                            CameraPosition(latLng, aMap.getCameraPosition().zoom, 0, 0));
                    aMap.moveCamera(cu);

                    searchKeyword = poiItem.getTitle();
                    tvSmallPosition.setText("定位中...");
                    // Searches for the POI's own title within 200 m of it, so the first hit is
                    // normally that POI. The result arrives in onPoiSearched.
                    poiQuery = new PoiSearch.Query(searchKeyword, "", null);
                    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 200));
                    poiSearch.setQuery(poiQuery);
                    poiSearch.searchPOIAsyn();
                    break;

                // A result carrying one of these codes copies the returned text into the matching
                // field.
                case PersonalInfoEditActivity.TYPE_TAG:
                    //标签
                    etFlag.setText(infoData);
                    break;
                case PersonalInfoEditActivity.TYPE_EDIT_REMARK:
                    //备注
                    etRemark.setText(infoData);
                    break;

            }
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_collection_position;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("收藏位置"));
        // MapView must get onCreate before initMap calls getMap. initLocation comes after initMap
        // because it uses aMap.
        mapView.onCreate(savedInstanceState);
        initMap(mapView);
        initLocation();
    }

    private void initMap(MapView mapView) {
        try {
            // An existing aMap is kept.
            if (aMap == null) {
                aMap = mapView.getMap();
            }
            aMap.setMapType(2);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new
                    CameraPosition(new LatLng(latitude, longitude), 14, 0, 0));
            aMap.moveCamera(cu);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                    fromResource(R.drawable.collection_blue_icon));

            // A transparent stroke and fill hide the accuracy circle, leaving only the custom
            // icon.
            myLocationStyle.strokeColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
            myLocationStyle.radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
            myLocationStyle.interval(2000);
            myLocationStyle.showMyLocation(true);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            // From here on, every camera stop, including a user drag, starts a POI search at the
            // new centre.
            aMap.setOnCameraChangeListener(this);

            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(true);
            settings.setScaleControlsEnabled(true);
            settings.setMyLocationButtonEnabled(false);

        } catch (Exception e) {
            // Errors are only logged, and setup continues with whatever was applied before the
            // failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Locale.US symbols keep '.' as the decimal separator so parseDouble can read the output.
        // For example, 39.90872345 formats to "39.908723" and parses to 39.908723.
        DecimalFormat decimalFormat = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
        latitude = Double.parseDouble(decimalFormat.format(cameraPosition.target.latitude));
        longitude = Double.parseDouble(decimalFormat.format(cameraPosition.target.longitude));


        tvSmallPosition.setText("定位中...");
        // Clearing the area code blocks the submit path until this search returns.
        adCode = null;
        // A pipe-separated list of categories is used as the keyword, searched within 1000 m of
        // the centre.
        searchKeyword = "餐饮服务|商务住宅|生活服务|风景名胜|地名地址信息|购物服务|政府机构及社会团体|科教文化服务";
        poiQuery = new PoiSearch.Query(searchKeyword, "", null);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        poiSearch.setQuery(poiQuery);
        poiSearch.searchPOIAsyn();

        //设置经度纬度信息
        tvLongitude.setText("E:" + String.valueOf(longitude));
        tvLatiude.setText("N:" + String.valueOf(latitude));
    }

    @OnClick({R.id.iv_map_style_navigation, R.id.my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_style_navigation:
                // The popup is created once with this map and reused. It is shown only if it is
                // not already visible.
                if (mapStyleDialog == null) {
                    mapStyleDialog = new MapLayerPopup(this, aMap);
                }
                if (!mapStyleDialog.isShowing()) {
                    mapStyleDialog.show();
                }
                break;

            case R.id.my_location:
                //定位
                moveToLocation();
                break;
        }
    }

    private void moveToLocation() {
        // Without a fix nothing happens. animateCamera keeps the zoom, and the camera stop then
        // searches around the device position.
        if (currentLatitude != -1) {
            LatLng mapCenter = new LatLng(currentLatitude, currentLongitude);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(mapCenter));
        }
    }

    private void initLocation() {
        // Both search objects report back to this activity's callbacks.
        poiSearch = new PoiSearch(this, null);
        poiSearch.setOnPoiSearchListener(this);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        locationClient = new AMapLocationClient(this);
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);

        // Pinch zoom keeps the map centre fixed, and the centre is the point that gets saved.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // Location keeps running, delivering a fix to onLocationChanged every 2000 ms as set in
        // getDefaultOption.
        startLocation();
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void stopLocation() {
        // The null check lets this run even after destroyLocation has released the client.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private void destroyLocation() {
        // Releases the client, drops both references and turns off the my-location layer. A second
        // call does nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
            if (aMap != null) {
                aMap.setMyLocationEnabled(false);
            }
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        // This protocol setting is static, so it applies to every location client, not just the
        // option built here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选，设置网络请求的协议
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置高精度
        mOption.setGpsFirst(true);       // 可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);      // 可选，设置网络请求超时时间
        mOption.setInterval(2000);		    // 可选，设置定位间隔
        mOption.setNeedAddress(true);		// 可选，设置是否返回逆地址信息
        mOption.setOnceLocation(false);		// 可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);       // 可选，设置是否等待设备wifi刷新
        mOption.setSensorEnable(false);    // 可选，设置是否使用传感器
        mOption.setWifiScan(true);   // 可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 通过Activity 启动
     */
    public static void start(Activity activity, Intent intent) {
        // setClass replaces any target on the caller's intent, while its extras, such as longitude
        // and latitude for initData, are kept.
        intent.setClass(activity, CollectionPositionActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_collect_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                // Submitting requires a non-empty full-address label that is not the searching
                // placeholder, plus a non-empty adCode. Anything else opens the draft dialog.
                if (!TextUtils.isEmpty(tvSmallPosition.getText().toString())
                        && !TextUtils.isEmpty(adCode) && !"定位中...".equals(tvSmallPosition.getText().toString())) {
                    //统计保存收藏的次数
                    StatisticsTracker.onEvent("routePE_collect_determine");

                    submitPosition();
                } else {
                    //保存草稿
                    positionReq.setLng(longitude);
                    positionReq.setLat(latitude);
                    positionReq.setFullAddress(TextUtils.isEmpty(tvSmallPosition.getText()) ? "" : "未定位");
                    positionReq.setAddress(TextUtils.isEmpty(tvBigPosition.getText()) ? "" : "未识别");
                    positionReq.setTagName(TextUtils.isEmpty(etFlag.getText()) ? "" : etFlag.getText().toString());
                    positionReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString());
                    // req is serialized before the dialog opens. Saving the draft stores this JSON
                    // with a fresh updataTime, and either button then leaves the screen.
                    dbInfo.req = GsonUtils.toJson3(positionReq);

                    SelectDialog selectDialog = new SelectDialog();
                    selectDialog.setTitle("定位失败");
                    selectDialog.setLeftButton("保存草稿", () -> {
                        positionReq.setLat(latitude);
                        dbInfo.updataTime = System.currentTimeMillis();
                        dbInfo.save();
                        onBackPressed();
                    }).setRightButton("不保存", () -> onBackPressed()).showInActivity(this, "collection_save");
                }
                break;
            case R.id.menu_search:
                Intent intent = new Intent();
                intent.setClass(this, MapSearchActivity.class);
                // The search result returns through REQUEST_SEARCH to onActivityResult.
                intent.putExtra("map_search_title_city", false);
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
        }

        // The keyboard is hidden after every item, including ones not handled above.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    /** Sends the position again (the "重新发布" button of the failure dialog). */
    public static void republish(CollectionPositionActivity activity) {
        // Runs the full submit again: the request gets a fresh token and is re-read from the
        // current views, and the local record is updated if its id is non-zero by now.
        activity.submitPosition();
    }

    private void submitPosition() {
        // Without a login, the login screen opens and nothing is stored or sent.
        if (!canAutoLogin()) {
            // 自己登录一下
            LoginActivity.start(this);
            return;
        }
        // The token is reset before the request is serialized, so both the stored and the posted
        // JSON carry it.
        positionReq.resetToken();
        // adCode must parse as an int. Integer division derives the higher levels: for 110105, the
        // province is 110105/10000*10000 = 110000, the city 110105/100*100 = 110100, and the
        // region is 110105 itself.
        positionReq.setProvinceID(Integer.parseInt(adCode) / 10000 * 10000);
        positionReq.setCityID(Integer.parseInt(adCode) / 100 * 100);
        positionReq.setRegionID(Integer.parseInt(adCode));
        // Unlike the draft path, the real label text is stored here.
        positionReq.setFullAddress(TextUtils.isEmpty(tvSmallPosition.getText()) ? "" : tvSmallPosition.getText().toString());
        positionReq.setLat(latitude);
        positionReq.setLng(longitude);
        positionReq.setAddress(TextUtils.isEmpty(tvBigPosition.getText()) ? "" : tvBigPosition.getText().toString());
        positionReq.setTagName(TextUtils.isEmpty(etFlag.getText()) ? "" : etFlag.getText().toString());
        positionReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString());
        dbInfo.req = GsonUtils.toJson3(positionReq);
        dbInfo.updataTime = System.currentTimeMillis();
        // A non-zero id means the record already exists, so it is updated rather than inserted.
        if (dbInfo.id != 0) {
            dbInfo.update();
        } else {
            dbInfo.save();
        }
        //发布到服务器端
        HttpPost.postJson(this, "https://api.app.example/v17/User/AddPositionFollow",
                GsonUtils.toJson3(positionReq), new CollectionPositionPublishCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map restore its own state when the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped and released before the map view is destroyed.
        stopLocation();
        destroyLocation();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Only CODE_AMAP_SUCCESS is treated as success. On other codes the labels are reset but adCode
     * keeps its last value.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                List<PoiItem> poiList = poiResult.getPois();
                if (poiList != null && poiList.size() > 0) {
                    // Only the first hit is used, both for the labels and for adCode.
                    PoiItem poiItem = poiList.get(0);
                    adCode = poiList.get(0).getAdCode();
                    // When the snippet equals the district name, the title is used instead, so the
                    // district is not repeated. The label is built as province + city + district +
                    // title or snippet.
                    if (poiItem.getAdName().equals(poiItem.getSnippet())) {
                        tvSmallPosition.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle());
                    } else {
                        tvSmallPosition.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                    }
                    // The main label shows the POI title.
                    tvBigPosition.setText(poiItem.getTitle());
                }
                aMap.setOnCameraChangeListener(CollectionPositionActivity.this);
            }
        } else {
            tvBigPosition.setText("未识别");
            tvSmallPosition.setText("未定位");
        }
        // The listener is re-attached on every path, undoing the detach in onActivityResult.
        aMap.setOnCameraChangeListener(CollectionPositionActivity.this);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // adCode comes from the first non-empty source in this order: AOI name, POI title, then
        // township with the address's own code, only when the queried point is the collected point.
        // The labels are not touched here.
        if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() == latitude
                && regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() == longitude) {
            // Queries come from onLocationChanged with the device fix, so this branch runs only
            // when that fix exactly equals the collected latitude and longitude.
            String name = "";
            List<AoiItem> aoiItems = regeocodeResult.getRegeocodeAddress().getAois();
            List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
            if (aoiItems != null && aoiItems.size() > 0) {
                name = aoiItems.get(0).getAoiName();
                adCode = aoiItems.get(0).getAdCode();
            }
            if (TextUtils.isEmpty(name) && poiItems != null && poiItems.size() > 0) {
                name = poiItems.get(0).getTitle();
                adCode = poiItems.get(0).getAdCode();
            }
            if (TextUtils.isEmpty(name)) {
                name = regeocodeResult.getRegeocodeAddress().getTownship();
                adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
            }
        }
        // Re-attaches the camera listener whether or not the result was used.
        aMap.setOnCameraChangeListener(CollectionPositionActivity.this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a valid fix. Each fix updates the current position and starts a
        // reverse geocode within 200 m of it.
        if (amapLocation != null
                && amapLocation.getErrorCode() == 0) {
            currentLatitude = amapLocation.getLatitude();
            currentLongitude = amapLocation.getLongitude();
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(currentLatitude, currentLongitude), 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        }
    }
}
