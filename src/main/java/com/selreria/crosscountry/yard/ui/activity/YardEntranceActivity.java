/*
 * Shows one yard's entrances on a satellite map. initData posts the yard id, and the static
 * accessors let outside callbacks read and replace entranceList and call showEntrances. That
 * method centers on the first entrance and either opens the detail panel for a single entrance or
 * drops a marker per entrance. Picking one from the list opens the detail panel, which also starts
 * a reverse geocode that names the destination. From the panel a bottom popup hands the selected
 * coordinates to an installed external map app, and lifecycle overrides forward to the MapView.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.adapter.YardEntranceAdapter;
import com.selreria.crosscountry.adapter.YardMoreEntranceAdapter;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.request.RequestYardEntranceInfo;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.yard.presenter.YardEntrancePresenter;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.CommonUtils;
import app.yard.listener.EntranceMarkerClickListener;
import app.yard.listener.EntranceMarkerSubscriber;
import app.yard.listener.EntranceLayoutManager;
import app.yard.listener.EntranceLoadCallback;
import app.yard.listener.YardEntranceMarkerSubscriber;
import app.yard.view.YardBaseView;
import app.divider.RecyclerDivider;
import rx.Observable;

import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class YardEntranceActivity extends MVPBaseActivity<YardEntrancePresenter> implements
        GeocodeSearch.OnGeocodeSearchListener,
        YardBaseView,
        AMap.InfoWindowAdapter {
    @BindView(R.id.map)
    public MapView mMapView;
    /**
     * Taken from mMapView once in initMap and reused for every camera move and marker.
     */
    public AMap aMap;
    @BindView(butterknife.R.id.title)
    public TextView mTitle;
    @BindView(R.id.address)
    public TextView mAddress;
    @BindView(R.id.detail_view)
    public RelativeLayout mDetailView;
    /**
     * Built anew on each showNavigation call; every navigation branch in onClick dismisses it.
     */
    public PopupWindow popupWindow;

    @BindView(R.id.rv_yard_entrance)
    public RecyclerView rvYardEntrance;
    @BindView(R.id.lnt_tv)
    public TextView lnttv;
    @BindView(R.id.log_tv)
    public TextView logtv;
    @BindView(R.id.ic_yard_back)
    public ImageView ivYardBack;
    @BindView(R.id.icon_gridview)
    public MyGridView myGridView;
    /**
     * Backs the image grid for the entrance currently in the detail panel.
     */
    public YardEntranceAdapter entranceAdapter;
    /**
     * Backs the list of all entrances, shown while the detail panel is hidden.
     */
    public YardMoreEntranceAdapter moreEntranceAdapter;
    public GeocodeSearch geocodeSearch;
    /**
     * Images of the shown entrance; grid taps index into this list.
     */
    public List<VideoInfo> videoList;
    /**
     * Starts empty and is filled by onRegeocodeSearched; the gaode_btn branch sends it as the
     * destination name.
     */
    public String destinationName = "";
    public List<YardEntranceInfo> entranceList;
    /**
     * Entrance whose coordinates the navigation buttons read; set by showDetail and list taps.
     */
    public YardEntranceInfo selectedEntrance;
    /**
     * One listener instance, set on the map again each time a marker is added.
     */
    public AMap.OnMarkerClickListener markerClickListener = new EntranceMarkerClickListener(this);
    /**
     * 启动该界面
     */
    public static void start(Activity activity, int yardId) {
        // The yard id travels under "yard_id_key"; initData reads it with default 0.
        Intent intent = new Intent(activity, YardEntranceActivity.class);
        intent.putExtra("yard_id_key", yardId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        // Status bar setup runs here, before the layout id is returned.
        StatusBarUtils.init(this);
        return R.layout.yard_entrance_activity;
    }

    @Override
    public void initData() {
        int yardId = getIntent().getIntExtra("yard_id_key", 0);
        RequestYardEntranceInfo requestInfo = new RequestYardEntranceInfo();
        requestInfo.setPlaceID(yardId);
        // Posts the yard id as JSON; EntranceLoadCallback handles the response.
        HttpPost.postJson(this, "http://api.app.example/v17/Place/GetEntryList", GsonUtils.toJson3(requestInfo), new EntranceLoadCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the saved state passed to its own onCreate, which initMap does first.
        initMap(savedInstanceState);
    }

    public void initMap(Bundle bundle) {
        mMapView.onCreate(bundle);
        // Keeps an existing map object if one was already taken.
        if (aMap == null) aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        entranceAdapter = new YardEntranceAdapter(this);
        moreEntranceAdapter = new YardMoreEntranceAdapter(this);
        myGridView.setAdapter(entranceAdapter);
        rvYardEntrance.setLayoutManager(new WrapperLinearLayoutManager(this));
        rvYardEntrance.setAdapter(moreEntranceAdapter);
        rvYardEntrance.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        moreEntranceAdapter.setData(entranceList);
        mDetailView.setVisibility(View.GONE);
        geocodeSearch = new GeocodeSearch(YardEntranceActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The back icon is routed to onClick's ic_yard_back case.
        ivYardBack.setOnClickListener(this);
        // A list tap selects the entrance, centers the camera on it, zooms to level 14, runs
        // EntranceMarkerSubscriber after 200 ms, then opens the detail panel.
        moreEntranceAdapter.setListener((entrance, index) -> {
            selectedEntrance = entrance;
            // Keeps the current zoom with tilt and bearing at 0, so only the center moves before
            // the zoom step.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(entrance.getLat(), entrance.getLng()), aMap.getCameraPosition().zoom, 0, 0));
            aMap.moveCamera(cameraUpdate);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

            // bindToLifecycle drops the delayed call if the activity ends within the 200 ms.
            Observable.timer(200, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new EntranceMarkerSubscriber(this, index, entrance));
            showDetail(entrance);
        });
        // This layout manager is the one that stays in effect, replacing the one set earlier.
        rvYardEntrance.setLayoutManager(new EntranceLayoutManager(this, this));
    }

    //显示入口信息
    public void showDetail(YardEntranceInfo entranceInfo) {
        // Swaps the list for the detail panel; latitude 31.2 shows as "N:31.2" and longitude 121.5
        // as "E:121.5".
        selectedEntrance = entranceInfo;
        mDetailView.setVisibility(View.VISIBLE);
        rvYardEntrance.setVisibility(View.GONE);
        mTitle.setText(entranceInfo.getEntryName());
        mAddress.setText(entranceInfo.getAddress());
        lnttv.setText(String.format("N:%s", String.valueOf(entranceInfo.getLat())));
        logtv.setText(String.format("E:%s", String.valueOf(entranceInfo.getLng())));
        videoList = entranceInfo.getImgList();
        entranceAdapter.setData(videoList);
        // Reverse geocode within a 200 m radius of the entrance; the result arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(entranceInfo.getLat(), entranceInfo.getLng()), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    public void addEntranceMarker(YardEntranceInfo entrance, int position) {
        // Latitude 0 is treated as an entrance without a location, so it gets no marker.
        if (entrance.getLat() == 0) return;
        LatLng latLng = new LatLng(entrance.getLat(), entrance.getLng());
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title(entrance.getEntryName())
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yard_make_entrance_icon)));
        markerOptions.setFlat(false);
        final Marker marker = aMap.addMarker(markerOptions);
        marker.setClickable(true);
        // The list position is stored on the marker so a click can be mapped back to entranceList.
        marker.setObject(position);
        aMap.setOnMarkerClickListener(markerClickListener);
        // Info windows come from getInfoWindow below.
        aMap.setInfoWindowAdapter(this);
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Non-success codes leave destinationName unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<PoiItem> pois = result.getRegeocodeAddress().getPois();
            List<BusinessArea> areas = result.getRegeocodeAddress().getBusinessAreas();
            List<AoiItem> aois = result.getRegeocodeAddress().getAois();
            // Fallback order: first POI title, then first AOI name, then first business area name,
            // then a fixed default label.
            if (pois != null && pois.size() > 0)
                destinationName = pois.get(0).getTitle();
            if (TextUtils.isEmpty(destinationName) && aois != null && aois.size() > 0)
                destinationName = aois.get(0).getAoiName();
            if (TextUtils.isEmpty(destinationName) && areas != null && areas.size() > 0)
                destinationName = areas.get(0).getName();
            if (TextUtils.isEmpty(destinationName))
                destinationName = "目的地";
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @OnClick(R.id.startNavagation)
    public void onViewClicked() {
        showNavigation();
    }

    public void showNavigation() {
        // Full-width popup at the bottom; the transparent background with outside-touchable set
        // lets a tap outside close it.
        popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        TextView baiduBtn = (TextView) contentView.findViewById(R.id.baidu_btn);
        TextView gaodeBtn = (TextView) contentView.findViewById(R.id.gaode_btn);
        TextView tencentBtn = (TextView) contentView.findViewById(R.id.tencent_btn);
        TextView clearBtn = (TextView) contentView.findViewById(R.id.clear_btn);
        // All four buttons are handled in onClick by view id.
        baiduBtn.setOnClickListener(this);
        gaodeBtn.setOnClickListener(this);
        tencentBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_yard_back:
                // Back closes the screen when the list is showing or there is only one entrance,
                // which has no list to return to; otherwise it returns from detail to list.
                if (rvYardEntrance.getVisibility() == View.VISIBLE || (entranceList != null && entranceList.size() == 1))
                    finish();
                else {
                    mDetailView.setVisibility(View.GONE);
                    rvYardEntrance.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tencent_btn:
                Intent qIntent = new Intent();
                qIntent.setAction(Intent.ACTION_VIEW);
                qIntent.addCategory(Intent.CATEGORY_DEFAULT);
// 传入地址
                qIntent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + selectedEntrance.getLat() + "," + selectedEntrance.getLng()));
                // resolveActivity checks that some app handles the URI; otherwise a toast is shown
                // instead.
                if (qIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(qIntent);
                } else {
                    AppUtils.showToastText("您尚未安装腾讯地图");
                }

                popupWindow.dismiss();
                break;
            case R.id.gaode_btn:
                Double slat = Double.parseDouble(UserPrefs.getLocationLat());
                Double slog = Double.parseDouble(UserPrefs.getLocationLng());
                // Only launches when that package is installed; setPackage then limits the intent
                // to that app.
                if (CommonUtils.isPackageInstalled(this, "com.autonavi.minimap")) {
                    StringBuffer stringBuffer = new StringBuffer()
                            .append("androidamap://route?sourceApplication=" + "softname")
                            //起点名称
                            .append("&sname=我的位置")
                            .append("&dlat=" + selectedEntrance.getLat())
                            .append("&dlon=" + selectedEntrance.getLng())
                            .append("&dname=" + destinationName)
                            .append("&dev=0&m=0&t=1&showType=1");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                } else {
                    AppUtils.showToastText("您尚未安装高德地图");
                }
                popupWindow.dismiss();
                break;

            case R.id.baidu_btn:
                if (CommonUtils.isPackageInstalled(this, "com.baidu.BaiduMap")) {
                    try {
                        // Intent.getIntent parses an intent: URI whose scheme and package come
                        // from the string itself.
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:" + selectedEntrance.getLat() + "," + selectedEntrance.getLng() + "|name:我的目的地" +        //终点
                                "&mode=driving&" +          //导航方式
                                "&src=" + "appname" +
                                "#Intent;" +
                                "scheme=bdapp;" +
                                "package=com.baidu.BaiduMap;" +
                                "end");
                        startActivity(intent); //启动调用
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    AppUtils.showToastText("您尚未安装百度地图");
                }
                popupWindow.dismiss();
                break;
            case R.id.clear_btn:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lifecycle calls are forwarded to the MapView here and in the overrides below.
        if (mMapView != null) mMapView.onDestroy();
    }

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

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated once and reused for every marker; only the title is filled in.
        if (infoWindowView == null)
            infoWindowView = LayoutInflater.from(this).inflate(R.layout.custom_info_window, null);
        fillInfoWindow(marker, infoWindowView);
        return infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }

    public View infoWindowView = null;

    public void fillInfoWindow(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleView = view.findViewById(R.id.tv_yard_titile);
        titleView.setText(title);
    }

    // 供外部回调读写入口列表并刷新
    public static List<YardEntranceInfo> getEntranceList(YardEntranceActivity activity) {
        return activity.entranceList;
    }

    /**
     * Takes a raw List and returns the same list it stored.
     */
    public static List setEntranceList(YardEntranceActivity activity, List list) {
        activity.entranceList = list;
        return list;
    }

    /**
     * Exposes the private showEntrances to callers outside this class.
     */
    public static void refreshEntrances(YardEntranceActivity activity) {
        activity.showEntrances();
    }

    @OnItemClick(R.id.icon_gridview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the browser at the tapped position within the current entrance's images; an empty
        // or missing list ignores the tap.
        if (videoList != null && videoList.size() > 0) {
            VideoImageBrowserActivity.startBrowser(this, position, videoList);
        }
    }

    private void showEntrances() {
        // Does nothing until at least one entrance has arrived.
        if (entranceList == null || entranceList.isEmpty()) return;
        moreEntranceAdapter.setData(entranceList);
        // The camera follows the first entrance only when it has a location.
        if (entranceList.get(0).getLat() != 0) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(entranceList.get(0).getLat(), entranceList.get(0).getLng()), aMap.getCameraPosition().zoom, 0, 0));
            aMap.moveCamera(cameraUpdate);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }
        int entrances_num = entranceList.size();
        // A single entrance goes straight to the detail panel with its marker and the delayed
        // subscriber.
        if (entrances_num == 1) {
            final YardEntranceInfo entrance = entranceList.get(0);
            selectedEntrance = entrance;
            addEntranceMarker(entrance, 0);
            showDetail(entrance);
            Observable.timer(200, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new YardEntranceMarkerSubscriber(this, entrance));
        } else {
            // With three entrances, markers are tagged 0, 1 and 2; one with latitude 0 is skipped
            // but keeps its index, so tags still match list positions.
            for (int i = 0; i < entrances_num; i++) {
                YardEntranceInfo entrance = entranceList.get(i);
                addEntranceMarker(entrance, i);
            }
        }
    }
}
