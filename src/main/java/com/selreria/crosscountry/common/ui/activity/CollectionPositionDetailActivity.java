/*
 * Shows one saved position on a satellite AMap view with a marker and info window. From here the
 * user can edit its tag name and remark, share or publish it, delete it, or open it in an external
 * navigation app. The integer "type" extra sets the mode: type 2 works on a row of the local
 * CollectionPositionDBInfo table and saves edits there, while other types send edits to the server
 * through updatePositionFollow. Tag and remark edits go out to PersonalInfoEditActivity and come
 * back through onActivityResult. Search, geocode and location results arrive asynchronously in the
 * listener callbacks, which update adCode, position or location and may add a marker. Handler
 * classes in app.position.activityhandlers reach the activity's state through the static
 * accessors.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.request.CollectionPositionReq;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import app.model.EmptyHolder;
import app.model.PositionDetailHolder;
import app.share.MapLayerPopup;
import com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo;
import app.database.tables.CollectionPositionTable;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import app.comment.CommonUtils;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.position.activityhandlers.CollectionPositionDetailNavigateListener;
import app.position.activityhandlers.CollectionPositionDetailDeleteCallback;
import app.position.activityhandlers.CollectionPositionDetailDeleteListener;
import app.position.activityhandlers.CollectionPositionDetailUpdateCallback;
import app.position.activityhandlers.CollectionPositionDetailSaveCallback;

/**
 * Views registered with setOnClickListener(this) route to onClick. The map and search objects are
 * pointed at this listener in onCreate, initMap and searchNearbyPoi.
 */
public class CollectionPositionDetailActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, PoiSearch.OnPoiSearchListener,
        AMap.OnMyLocationChangeListener {


    @BindView(R.id.iv_title_back)
    public ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right_more)
    public ImageView ivRightMore;
    /**
     * Made visible for any passed type other than 2 or 3; tapping it hands the position back
     * through EventBus in onViewClicked.
     */
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;


    @BindView(R.id.tv_longitude)
    public TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    public TextView tvLatiude;
    @BindView(R.id.iv_map_style_navigation)
    public ImageView ivMapStyleNavigation;
    @BindView(R.id.iv_map_back_position)
    public ImageView ivMapBack;
    /**
     * This field and tvTagName open PersonalInfoEditActivity when tapped, unless type is 3.
     */
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_tag_name)
    public TextView tvTagName;
    /**
     * This icon and the one below are hidden for typed launches and shown again for type 2.
     */
    @BindView(R.id.tv_tag_name_icon)
    public ImageView tagNameIcon;
    @BindView(R.id.tv_remark_icon)
    public ImageView tagRemarkIcon;


    @BindView(R.id.map_position_detail)
    public MapView mMapView;
    /**
     * Read from the "position" extra in onCreate, before initMap and showMarker read its lat.
     * onPoiSearched and the edit paths change its fields in place, and those changes are what gets
     * serialized to the database or server.
     */
    public PositionDetailRes position;
    public GeocodeSearch geocodeSearch;
    public Unbinder unbinder;
    public AMap aMap;
    public MapLayerPopup navigationDialog;
    /**
     * District code from the most recent POI or reverse-geocode result; whichever callback ran
     * last wins.
     */
    public String adCode;
    /**
     * Camera target from the last finished camera move; it is the point sent for reverse
     * geocoding.
     */
    public double longitude;
    public double latitude;
    public PoiSearch.Query poiQuery;
    public PoiSearch poiSearch;
    public String poiTypes = "";
    /**
     * Sent as the dname parameter of the com.autonavi.minimap route URI; it starts empty.
     */
    public String destinationName = "";
    /**
     * A new popup is created by each showNavigation call. The navigation-button cases in onClick
     * dismiss it, and those buttons exist only inside this popup.
     */
    public PopupWindow navigationPopup;
    /**
     * Launch mode from the "type" extra, or -1 when none was passed. This class checks only for
     * -1, 1, 2 and 3.
     */
    public int type;


    /**
     * Static accessors let the handler classes read this activity's state and reach the private
     * addPositionFollow.
     */
    public static List<CollectionPositionDBInfo> getDbInfoList(CollectionPositionDetailActivity activity) {
        return activity.dbInfoList;
    }

    public static PositionDetailRes getPosition(CollectionPositionDetailActivity activity) {
        return activity.position;
    }

    public static void startAddPositionFollow(CollectionPositionDetailActivity activity) {
        activity.addPositionFollow();
    }

    public static int getType(CollectionPositionDetailActivity activity) {
        return activity.type;
    }

    /**
     * No type extra is passed, so onCreate reads type -1: the more button is shown and the fields
     * stay editable.
     */
    public static void launch(Activity activity, PositionDetailRes position) {
        Intent intent = new Intent(activity, CollectionPositionDetailActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    public static void launchWithType(Activity activity, PositionDetailRes position, int type) {
        Intent intent = new Intent(activity, CollectionPositionDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Only type 2 reads Intent_DB_ID. The id must match an existing row, because later edits call
     * dbInfoList.get(0).
     */
    public static void launchWithDbId(Activity activity, PositionDetailRes position, int type, long dbId) {
        Intent intent = new Intent(activity, CollectionPositionDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("Intent_DB_ID", dbId);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: views must be bound before use, the MapView must get onCreate before
     * initMap calls getMap, and position must be read before initMap and showMarker, which both
     * read its lat.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_collection_position_detail);
        unbinder = ButterKnife.bind(this);

        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // Any passed type hides the edit icons and shows the right title text. Type 2 then
        // reverses most of that and type 3 hides both title buttons. Example: type 2 ends with
        // icons visible, tvTitleRight gone and the more button visible.
        type = getIntent().getIntExtra("type", -1);
        if (-1 != type) {
            tagNameIcon.setVisibility(View.GONE);
            tagRemarkIcon.setVisibility(View.GONE);
            tvTitleRight.setVisibility(View.VISIBLE);
            // The setOnClickListener calls further down mark these views clickable again, so
            // editing for type 3 is blocked by the check inside onClick.
            tvTagName.setClickable(false);
            tvRemark.setClickable(false);
        } else {
            ivRightMore.setVisibility(View.VISIBLE);
            ivRightMore.setOnClickListener(this);
        }
        if (type == 2) {
            tagNameIcon.setVisibility(View.VISIBLE);
            tagRemarkIcon.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.GONE);
            ivRightMore.setVisibility(View.VISIBLE);
            ivRightMore.setOnClickListener(this);
        }
        if (type == 3) {
            tvTagName.setClickable(false);
            tvRemark.setClickable(false);
            ivRightMore.setVisibility(View.GONE);
            tvTitleRight.setVisibility(View.GONE);
        }
        ivMapBack.setOnClickListener(this);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        tvRemark.setOnClickListener(this);
        tvTagName.setOnClickListener(this);
        position = (PositionDetailRes) getIntent().getSerializableExtra("position");
        initMap();
        // Type 2 gets its marker from onPoiSearched, once the nearby-POI search has filled in the
        // address fields.
        if (type != 2) {
            showMarker(position);
        }

        if (!TextUtils.isEmpty(position.tagName))
            tvTagName.setText(position.tagName);
        if (!TextUtils.isEmpty(position.remark))
            tvRemark.setText(position.remark);
        // The format keeps six decimals; for example, lng 116.3971284 shows as E:116.397128.
        try {
            tvLongitude.setText("E:" + String.format("%.6f", position.lng));
            tvLatiude.setText("N:" + String.format("%.6f", position.lat));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (type == 2) {
            // A missing extra gives id 0. The query returns at most one row; if none matches, the
            // list is empty and the later dbInfoList.get(0) calls throw.
            long dbId = getIntent().getLongExtra("Intent_DB_ID", 0);
            dbInfoList = SQLite.select().from(CollectionPositionDBInfo.class).where(CollectionPositionTable.ID.eq(dbId)).limit(1).queryList();
            searchNearbyPoi(new LatLng(position.lat, position.lng));
        }
        // Needed for onEvent to receive EmptyHolder posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    /**
     * Centers on the saved position at zoom 14 when its lat is nonzero; lat 0 is taken as no
     * coordinate, so only the zoom is set. Also enables the own-location layer with a custom icon
     * and transparent accuracy circle, whose updates reach onMyLocationChange.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        if (0 != position.lat) {
            CameraUpdate mUpdate = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(position.lat, position.lng), 14f, 0, 0));
            aMap.moveCamera(mUpdate);
        } else {
            CameraUpdate mUpdate = CameraUpdateFactory.zoomTo(14f);
            aMap.moveCamera(mUpdate);
        }
        MyLocationStyle mMyLocationStyle = new MyLocationStyle();
        mMyLocationStyle.myLocationType(5);
        mMyLocationStyle.strokeColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        mMyLocationStyle.radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        mMyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_location));
        mMyLocationStyle.showMyLocation(true);
        mMyLocationStyle.interval(5000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(mMyLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
        // End state: scale control on; tilt gestures, zoom buttons, the built-in my-location
        // button and the compass off. The ivMapBack button calls moveToMyLocation instead.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomPosition(1);
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);

    }

    /**
     * Newest fix from onMyLocationChange; it is null until the first fix arrives.
     */
    public Location location;
    /**
     * Does nothing before the first fix. Otherwise it animates to the fix at the current zoom, and
     * the finished move triggers a reverse geocode in onCameraChangeFinish.
     */
    private void moveToMyLocation() {
        if (null != location) {
            LatLng location1 = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(location1);
            aMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * MapView needs each lifecycle call forwarded to it, here and in the three overrides below.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the map, the ButterKnife bindings and the EventBus registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflates the custom window once and reuses it. Its text comes from position, not from the
     * marker passed in, so every marker shows the same content.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        if (infoWindowView == null) {

            infoWindowView = LayoutInflater.from(this).inflate(
                    R.layout.custom_collection_info_window, null);
        }
        fillInfoWindow(marker, infoWindowView);
        return infoWindowView;
    }

    /**
     * Returning null is fine here because getInfoWindow always supplies the full view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The name falls back from the first AOI to the first POI to the township, and adCode
        // follows whichever source supplied the name.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            result.getRegeocodeAddress();
            String aoiName = "";
            List<AoiItem> m = result.getRegeocodeAddress().getAois();
            List<PoiItem> n = result.getRegeocodeAddress().getPois();
            if (null != m && m.size() > 0) {
                aoiName = m.get(0).getAoiName();
                adCode = m.get(0).getAdCode();
            }
            // A blank name from the first AOI also falls through to the POI list.
            if (TextUtils.isEmpty(aoiName) && null != n && n.size() > 0) {
                aoiName = n.get(0).getTitle();
                adCode = n.get(0).getAdCode();
            }
            // Runs for every successful result, adding another marker at the saved position each
            // time the camera settles.
            showMarker(position);
            if (TextUtils.isEmpty(aoiName)) {
                aoiName = result.getRegeocodeAddress().getTownship();
                adCode = result.getRegeocodeAddress().getAdCode();
            }
        }
    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * Nothing is done while the camera moves; only the finished move is handled.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 地图视角变化结束后回调
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // The 200 is the search radius in metres around the camera target; the answer arrives in
        // onRegeocodeSearched.
        longitude = position.target.longitude;
        latitude = position.target.latitude;
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * ButterKnife routes these three ids here; the other clickable views use onClick.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.iv_map_style_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.tv_title_right:
                // Hands the position to any EventBus subscriber of PositionDetailHolder before
                // closing.
                EventBus.getDefault().post(new PositionDetailHolder(position));
                finish();
                break;
            case R.id.iv_map_style_navigation:
                // The layer popup is built once and reused; show is skipped while it is already
                // open.
                if (navigationDialog == null) {
                    navigationDialog = new MapLayerPopup(this, aMap);
                }
                if (!navigationDialog.isShowing()) {
                    navigationDialog.show();
                }
                break;
        }
    }

    /**
     * Handles the more button, the buttons of the showNavigation popup, the my-location button and
     * the two editable fields.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_more:
                showShareDialog();
                break;
            case R.id.tencent_btn:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                // Route-plan URI with the saved lat,lng as destination. The resolveActivity check
                // avoids the ActivityNotFoundException that startActivity throws when nothing can
                // handle the URI.
                String linkUrl = "qqmap://map/routeplan?type=drive&to=我的目的地&tocoord="
                        + position.lat + "," + position.lng;
                Uri LinkUri = Uri.parse(linkUrl);
                intent.setData(LinkUri);
                if (intent.resolveActivity(getPackageManager()) != null) { // 查找可以处理intent的Activity,若未找到则返回null
                    startActivity(intent);
                } else {
                    AppUtils.showToastText("您尚未安装腾讯地图");
                }
                navigationPopup.dismiss();
                break;
            case R.id.gaode_btn:
                double srclat = Double.parseDouble(UserPrefs.getLocationLat());
                double srclon = Double.parseDouble(UserPrefs.getLocationLng());
                // Checks the package directly, and setPackage below limits the intent to that app;
                // the saved coordinates go in as dlat and dlon.
                boolean isInstall = CommonUtils.isPackageInstalled(CollectionPositionDetailActivity.this, "com.autonavi.minimap");
                if (isInstall) {
                    Intent amapIntent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://route?sourceApplication=softname" + "&sname=我的位置" + "&dlat=" + position.lat
                            + "&dlon=" + position.lng + "&dname=" + destinationName
                            + "&dev=0" + "&m=0"
                            + "&t=1" + "&showType=1"));
                    amapIntent.setPackage("com.autonavi.minimap");
                    startActivity(amapIntent);
                } else {
                    AppUtils.showToastText("您尚未安装高德地图");
                }
                navigationPopup.dismiss();
                break;
            case R.id.baidu_btn:
                if (CommonUtils.isPackageInstalled(this, "com.baidu.BaiduMap")) {
                    try {
                        // Intent.getIntent parses an intent: URI whose fragment names the scheme
                        // and package. A malformed string only logs the URISyntaxException.
                        Intent baiduIntent = Intent.getIntent("intent://map/direction?" + "destination=latlng:" + position.lat+ "," + position.lng
                                + "|name:我的目的地" +     //终点
                                "&mode=driving" +          //导航路线方式
                                "&&src=" + "appname" + "#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(baiduIntent); //启动调用
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    AppUtils.showToastText("您尚未安装百度地图");
                }
                // Every navigation branch dismisses the popup, whether or not an app was started.
                navigationPopup.dismiss();
                break;

            case R.id.clear_btn:
                navigationPopup.dismiss();
                break;
            case R.id.ic_yard_back:
                finish();
                break;
            case R.id.iv_map_back_position:
                moveToMyLocation();
                break;
            case R.id.tv_remark:
                // Type 3 is read-only, so taps on either field end here.
                if (type == 3) {
                    break;
                }
                // The edited text comes back to onActivityResult under INTENT_REMARK.
                PersonalInfoEditActivity.start(this, INTENT_REMARK, tvRemark.getText().toString());
                break;
            case R.id.tv_tag_name:
                if (type == 3) {
                    break;
                }

                PersonalInfoEditActivity.start(this, INTENT_TAG_NAME, tvTagName.getText().toString());
                break;
        }
    }

    /**
     * 显示地图Marker
     */
    public void showMarker(PositionDetailRes res) {
        if (res.lat != 0) {
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(res.lat, res.lng))
                    .title(res.address).snippet(res.fullAddress)
                    .draggable(true).icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource
                                    (getResources(), R.drawable.map_local_current)));
            markerOptions.setFlat(false);
            Marker marker = aMap.addMarker(markerOptions);
            marker.setClickable(true);
            // The adapter must be set before showInfoWindow so the custom view is used.
            aMap.setInfoWindowAdapter(this);
            marker.showInfoWindow();
        }
    }

    /**
     * Sends the same 200 m reverse-geocode query as onCameraChangeFinish, at a yard entrance's
     * coordinates; the result reaches onRegeocodeSearched.
     */
    public void reverseGeocode(YardEntranceInfo info) {
        // 坐标转地址关键词搜索
        // 第一个参数表示一个Latlng，第二参数表示范围 多少米，第三个参数表示是火系坐标系还是GPS原生
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(info.getLat(), info.getLng()), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Cached info-window view, inflated on first use by getInfoWindow.
     */
    public View infoWindowView;

    /**
     * Puts position.address on the short line and fullAddress on the long one. The collection icon
     * is hidden for type 1; otherwise it is shown with a CollectionPositionDetailNavigateListener
     * bound to this activity.
     */
    public void fillInfoWindow(Marker marker, View view) {

        TextView tv_small_position = view.findViewById(R.id.tv_small_position);
        TextView tv_big_position = view.findViewById(R.id.tv_big_position);
        TextView tv_icon = view.findViewById(R.id.collection_icon);
        if (type == 1) {
            tv_icon.setVisibility(View.GONE);
        } else {
            tv_icon.setVisibility(View.VISIBLE);
        }
        tv_small_position.setText(position.address);
        tv_big_position.setText(position.fullAddress);
        view.findViewById(R.id.collection_icon).setOnClickListener(new CollectionPositionDetailNavigateListener(this));
    }

    /**
     * Request codes for PersonalInfoEditActivity; they only need to differ so onActivityResult can
     * tell a tag edit from a remark edit.
     */
    protected static final int INTENT_REMARK = 0x1104, INTENT_TAG_NAME = 0x1103;

    /**
     * Ignores results that are not RESULT_OK or carry no data. An edit equal to the current text
     * is dropped, so no write or request happens. Otherwise type 2 serializes position into the
     * row's req and stamps updataTime, and other types call updatePositionFollow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            String infoData = data.getStringExtra("info_data");
            switch (requestCode) {
                case INTENT_TAG_NAME:
                    if (!infoData.equals(tvTagName.getText().toString())) {
                        tvTagName.setText(infoData);
                        if (type == 2) {
                            //修改本地数据库
                            position.tagName = infoData;
                            dbInfoList.get(0).req = GsonUtils.toJson3(position);
                            dbInfoList.get(0).updataTime = System.currentTimeMillis();
                            dbInfoList.get(0).update();
                        } else {
                            // For a tag edit isBold is false, which becomes request type 2 with
                            // tagName set and remark null.
                            updatePositionFollow(position.id,false, infoData, null);
                        }
                    }
                    break;
                case INTENT_REMARK:
                    if (!infoData.equals(tvRemark.getText().toString())) {
                        tvRemark.setText(infoData);
                        if (type == 2) {
                            //修改本地数据库
                            position.remark = infoData;
                            dbInfoList.get(0).req = GsonUtils.toJson3(position);
                            dbInfoList.get(0).updataTime = System.currentTimeMillis();
                            dbInfoList.get(0).update();
                        } else {
                            // For a remark edit isBold is true, which becomes request type 1 with
                            // remark set and tagName null.
                            updatePositionFollow(position.id,true, null, infoData);
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Local row for type 2, loaded in onCreate and null for other types; every access is inside a
     * type 2 check.
     */
    public List<CollectionPositionDBInfo> dbInfoList;

    /**
     * isBold picks the request type: 1 for a remark change, 2 for a tag change. The callback gets
     * this activity, isBold and remark.
     */
    public void updatePositionFollow(int id, boolean isBold, String tagName, String remark) {
        CollectionPositionReq req = new CollectionPositionReq();
        req.setPositionID(id);
        if (isBold){
            req.setType(1);
        }else {
            req.setType(2);
        }
        req.setTagName(tagName);
        req.setRemark(remark);
        HttpPost.postJson(this, "https://api.app.example/v17/User/UpdatePositionFollow", GsonUtils.toJson3(req), new CollectionPositionDetailUpdateCallback(this, isBold, remark));
    }

    /**
     * resetToken runs on the bean before it is serialized as the request body;
     * CollectionPositionDetailSaveCallback handles the response.
     */
    private void addPositionFollow() {
        position.resetToken();
        HttpPost.postJson(this, "https://api.app.example/v17/User/AddPositionFollow", GsonUtils.toJson3(position), new CollectionPositionDetailSaveCallback(this));
    }

    /**
     * Bottom sheet with three actions. The first calls addPositionFollow for type 2 and otherwise
     * opens SelectFriendActivity with the coordinates, addresses, remark and tag. Delete asks for
     * confirmation through a DoneRightDialog with a CollectionPositionDetailDeleteListener.
     */
    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sharePrompt = LayoutInflater.from(this).inflate(R.layout.dialog_position_share_prompt, null);
        dialog.setContentView(sharePrompt);
        TextView tv_share_group = sharePrompt.findViewById(R.id.tv_send_friend);
        if (type == 2) {
            // Type 2 relabels the first action, since its tap calls addPositionFollow instead of
            // opening SelectFriendActivity.
            tv_share_group.setText("发布");
        }
        tv_share_group.setOnClickListener(v -> {
            if (type == 2) {
                addPositionFollow();
                dialog.dismiss();
                return;
            }
            dialog.dismiss();
            SelectFriendActivity.start(this, position.lng, position.lat, position.fullAddress, position.address, position.remark, position.tagName);
        });

        sharePrompt.findViewById(R.id.tv_dialog_delete).setOnClickListener(v -> {
            dialog.dismiss();
            DoneRightDialog doneRightDialog = new DoneRightDialog(this, "是否删除?", new CollectionPositionDetailDeleteListener(this));
            doneRightDialog.getDialog().show();

        });
        sharePrompt.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends only the position id; CollectionPositionDetailDeleteCallback handles the response.
     */
    public void removePositionFollow(int positionID) {
        CollectionPositionReq req = new CollectionPositionReq();
        req.setPositionID(positionID);
        HttpPost.postJson(this, "https://api.app.example/v17/User/RemovePositionFollow", GsonUtils.toJson3(req), new CollectionPositionDetailDeleteCallback(this));
    }

    /**
     * Searches within 1000 m of latLng for the listed categories, joined by |, with an empty
     * keyword and no city; results go to onPoiSearched. onCreate calls it only for type 2.
     */
    private void searchNearbyPoi(LatLng latLng) {
        poiTypes = "餐饮服务|商务住宅|生活服务|风景名胜|地名地址信息|购物服务|政府机构及社会团体|科教文化服务";
        poiQuery = new PoiSearch.Query(poiTypes, "", null);
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setOnPoiSearchListener(this);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000);//范围内查询1公里就可以
        poiSearch.setBound(searchBound);
        poiSearch.searchPOIAsyn();
    }


    /**
     * Takes the first POI as the place. fullAddress is province + city + district + snippet, but
     * when the snippet equals the district name the title replaces it, so the district is not
     * doubled. Example: adName "A District", snippet "A District", title "B Park" gives province +
     * city + "A DistrictB Park".
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {

        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                List<PoiItem> items = result.getPois();
                if (items != null && items.size() > 0) {
                    PoiItem poiItem = items.get(0);
                    adCode = items.get(0).getAdCode();
                    if (poiItem.getAdName().equals(poiItem.getSnippet())) {
                        position.fullAddress = poiItem.getProvinceName() + poiItem.getCityName()
                                + poiItem.getAdName() + poiItem.getTitle();
                    } else {
                        position.fullAddress = poiItem.getProvinceName() + poiItem.getCityName()
                                + poiItem.getAdName() + poiItem.getSnippet();
                    }
                    position.address = poiItem.getTitle();
                    // Type 2 writes the new addresses into the local row straight away.
                    if (type == 2) {
                        //修改本地数据库
                        dbInfoList.get(0).req = GsonUtils.toJson3(position);
                        dbInfoList.get(0).updataTime = System.currentTimeMillis();
                        dbInfoList.get(0).update();
                    }
                }
            }
        }
        // Also runs on failure or an empty result, so type 2 still gets its marker with the
        // addresses it came with.
        showMarker(position);
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Builds a new full-width popup at the bottom of the window on each call. Its three app
     * buttons and cancel are routed to onClick.
     */
    public void showNavigation() {
        navigationPopup = new PopupWindow(this);
        View bodyView = LayoutInflater.from(this).inflate(R.layout.
                map_navagation_sheet, null);
        TextView btnBaidu = (TextView) bodyView.findViewById(R.id.baidu_btn);
        TextView btnGaode = (TextView) bodyView.findViewById(R.id.gaode_btn);
        TextView btnTencent = (TextView) bodyView.findViewById(R.id.tencent_btn);
        TextView btnCancel = (TextView) bodyView.findViewById(R.id.clear_btn);
        btnBaidu.setOnClickListener(this);
        btnGaode.setOnClickListener(this);
        btnTencent.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        navigationPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        navigationPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationPopup.setContentView(bodyView);
        // Fully transparent background. With a background set and the popup outside-touchable and
        // focusable, a tap outside or the back key closes it.
        navigationPopup.setBackgroundDrawable(new ColorDrawable(0x0000000));
        navigationPopup.setOutsideTouchable(true);
        navigationPopup.setFocusable(true);
        navigationPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps only the newest fix, for moveToMyLocation.
     */
    @Override
    public void onMyLocationChange(Location location) {
        this.location = location;
    }

    /**
     * Receives EmptyHolder posts while registered (onCreate to onDestroy) and shows a
     * share-success toast.
     */
    @Subscribe
    public void onEvent(EmptyHolder holder) {
        AppUtils.showToastText("分享成功");
    }

    /**
     * Pointer capture is not used; the empty override leaves it ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
