/*
 * Shows one yard entrance on a satellite map, with a bottom sheet of its name, address,
 * coordinates, description and images, and hands route planning to an installed map app. start
 * packs the entrance into the intent. onCreate reads it back, centres the camera, places the
 * marker and calls bindInfo, which fills the sheet and sends a reverse-geocode query. The
 * asynchronous reply in onRegeocodeSearched sets destName, which the gaode button later puts into
 * its route URI. The title, the back icon and the navigation popup's buttons all route to onClick,
 * and the map view's lifecycle calls are forwarded from the activity's own.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.adapter.YardEntranceAdapter;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.yard.presenter.YardEntrancePresenter;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.share.MapLayerPopup;
import app.yard.listener.YardSingleSheetCallback;
import app.yard.view.YardBaseView;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 场地入口详情
 * */
public class YardSingleEntranceActivity extends MVPBaseActivity<YardEntrancePresenter> implements GeocodeSearch.OnGeocodeSearchListener, YardBaseView, AMap.InfoWindowAdapter {

    /**
     * Created in initData, so initListener and onClick both depend on initData having run first.
     */
    public BottomSheetBehavior bottomSheet;

    @BindView(R.id.title)
    public TextView mTitle;

    @BindView(R.id.address)
    public TextView mAddress;

    @BindView(R.id.map)
    public MapView mMapView;

    @BindView(R.id.icon_gridview)
    public MyGridView myGridView;

    @BindView(R.id.detail_view)
    public LinearLayout mDetailView;

    @BindView(R.id.log_tv)
    public TextView logtv;

    @BindView(R.id.lnt_tv)
    public TextView lnttv;

    @BindView(R.id.rv_yard_entrance)
    public RecyclerView rvYardEntrance;

    @BindView(R.id.ic_yard_back)
    public ImageView ivYardBack;

    @BindView(R.id.tv_yard_entrance_description)
    public TextView tvYardEntranceDescription;

    @BindView(R.id.tv_tv_yard_entrance)
    public TextView tvYardEntranceDec;

    @BindView(R.id.ll_yard_entrance_description_container)
    public LinearLayout llDescriptionContainer;

    /**
     * Obtained once from mMapView in onCreate, then used for the camera, the marker, the
     * info-window adapter and the map layer popup.
     */
    public AMap aMap;
    /**
     * Replaced by a fresh popup on every showNavigation call; the navigation button cases in
     * onClick dismiss whichever popup is current.
     */
    public PopupWindow navigationPopup;
    public YardEntranceInfo entranceInfo;
    /**
     * Destination label for the gaode route URI; it stays empty until a successful reverse-geocode
     * reply fills it.
     */
    public String destName = "";

    public GeocodeSearch geocodeSearch;
    public YardEntranceAdapter adapter;

    /**
     * Built lazily on the first map-style click and reused after that.
     */
    public MapLayerPopup mapStyleDialog;

    /**
     * The entrance travels as a Serializable extra under yard_id_key, the same key onCreate reads
     * back with a cast.
     */
    public static void start(Activity activity, YardEntranceInfo yardInfo) {
        Intent intent = new Intent(activity, YardSingleEntranceActivity.class);
        intent.putExtra("yard_id_key", yardInfo);
        activity.startActivity(intent);
    }

    /**
     * Image list of the bound entrance, also checked by onItemClick before it opens the browser.
     */
    public List<VideoInfo> imgList;

    public void bindInfo(YardEntranceInfo entranceInfo) {
        mTitle.setText(entranceInfo.getEntryName());
        mAddress.setText(entranceInfo.getAddress());
        // Latitude goes into lnttv with an N: prefix and longitude into logtv with an E: prefix,
        // each turned into text by string concatenation.
        lnttv.setText(String.format("N:%s", entranceInfo.getLat() + ""));
        logtv.setText(String.format("E:%s", entranceInfo.getLng() + ""));
        String content = entranceInfo.getDescription();
        imgList = entranceInfo.getImgList();
        // The description block is shown only when there is text or at least one image. With
        // neither, its visibility stays as the layout sets it and the adapter receives no data.
        if (!TextUtils.isEmpty(content) || (imgList != null && !imgList.isEmpty())) {
            llDescriptionContainer.setVisibility(View.VISIBLE);

            // With images but no text, both the description and its label are hidden, so only the
            // image grid shows.
            if(TextUtils.isEmpty(content)){
                tvYardEntranceDescription.setVisibility(View.GONE);
                tvYardEntranceDec.setVisibility(View.GONE);
            }else {
                tvYardEntranceDescription.setText(content);
            }

            adapter.setData(imgList);
        }
        // 逆地理信息请求
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(entranceInfo.getLat(), entranceInfo.getLng()), 200, GeocodeSearch.AMAP);
        // The query uses a 200-metre radius in AMap coordinates, and the answer arrives later
        // through onRegeocodeSearched, because onCreate registered this activity as the listener.
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public int getContentID() {
        // The status bar is set up here, as a side effect of asking for the layout id.
        StatusBarUtils.init(this);
        return R.layout.activity_yard_single_entrance;
    }

    @Override
    public void initData() {
        super.initData();
        // BottomSheetBehavior.from throws if mDetailView's layout params carry no bottom-sheet
        // behavior, so the layout must provide one; the sheet starts fully expanded.
        bottomSheet = BottomSheetBehavior.from(mDetailView);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitle.setOnClickListener(this);
        // State changes are reported to YardSingleSheetCallback, which is handed this activity.
        bottomSheet.setBottomSheetCallback(new YardSingleSheetCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title: {
                // A tap on the title switches only between expanded and collapsed; while the sheet
                // is dragging, settling or hidden, the tap does nothing.
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
            break;
            case R.id.ic_yard_back: {
                finish();
            }
            break;
            case R.id.baidu_btn: {
                if (CommonUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {// 传入指定应用包名
                    try {
                        // Intent.getIntent parses the intent: URI into an intent aimed at the
                        // com.baidu.BaiduMap package. A malformed URI is only logged, and the
                        // popup is still dismissed below.
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:" + entranceInfo.getLat() + "," + entranceInfo.getLng() + "|name:我的目的地" +
                                "&mode=driving&" +          //导航路线方式
                                "&src=appname" +
                                "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent); //启动调用
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {//未安装
                    AppUtils.showToast("您尚未安装百度地图");
                }
                // The popup is dismissed in every branch, whether the app was launched or a toast
                // was shown.
                navigationPopup.dismiss();
            }
            break;
            case R.id.gaode_btn: {
                double dlat = Double.parseDouble(UserPrefs.getLatitude());
                double dlon = Double.parseDouble(UserPrefs.getLongitude());
                // Launch happens only if the package is installed. destName is read at click time,
                // so it holds whatever the reverse-geocode reply has set by then.
                if (CommonUtils.isAppInstalled(this, "com.autonavi.minimap")) {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            android.net.Uri.parse("androidamap://route?sourceApplication=softname" +
                                    "&sname=我的位置&dlat=" + entranceInfo.getLat() + //终点纬度
                                    "&dlon=" + entranceInfo.getLng() + //终点经度
                                    "&dname=" + destName +  //终点名称
                                    "&dev=0" + "&m=0&t=1&showType=1"));
                    // Setting the package keeps this VIEW intent from being offered to any other
                    // handler of the androidamap scheme.
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                } else {//未安装
                    AppUtils.showToast("您尚未安装高德地图");
                }
                navigationPopup.dismiss();
            }
            break;
            case R.id.tencent_btn: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" +
                        "&to=我的目的地" +
                        "&tocoord=" + entranceInfo.getLat() + "," + entranceInfo.getLng()));
                // Unlike the other two buttons, this one asks whether any activity can handle the
                // qqmap URI instead of checking for a fixed package name.
                if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
                    startActivity(intent);
                } else {//没有应用可以接收
                    AppUtils.showToast("您尚未安装腾讯地图");
                }
                navigationPopup.dismiss();
            }
            break;
            case R.id.clear_btn: {
                navigationPopup.dismiss();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // AMap's MapView must receive the activity's onCreate bundle before getMap is used; the
        // lifecycle overrides below forward the matching later calls.
        mMapView.onCreate(bundle);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);

        // The adapter and the geocoder are created before bindInfo runs at the end of onCreate,
        // because bindInfo feeds the adapter and starts the geocode query.
        adapter = new YardEntranceAdapter(this);
        myGridView.setAdapter(adapter);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // The back icon is wired here by hand and ends up in the finish case of onClick.
        ivYardBack.setOnClickListener(this);
        mDetailView.setVisibility(View.VISIBLE);
        // The entrance list is hidden, so the screen shows only the single entrance's detail
        // sheet.
        rvYardEntrance.setVisibility(View.GONE);

        // There is no null check here, so the activity must be started through start or with the
        // same extra, or the next line throws.
        entranceInfo = (YardEntranceInfo) getIntent().getSerializableExtra("yard_id_key");
        // A latitude of exactly 0 counts as no position: the camera stays where it is, and
        // addEntranceMarker applies the same test. Otherwise the camera centres on the entrance at
        // zoom 14 with no tilt or rotation.
        if(entranceInfo.getLat() != 0){
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(entranceInfo.getLat(), entranceInfo.getLng()), 14F, 0, 0));
            aMap.moveCamera(cameraUpdate);
        }
        addEntranceMarker(entranceInfo);
        bindInfo(entranceInfo);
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
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    //逆地理编码回调
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // Only the success code is handled; any other code leaves destName unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Names are tried in a fixed order: the first POI title, then the first AOI name, then
            // the first business-area name, then a fixed fallback label. Each later step runs only
            // while destName is still empty.
            List<PoiItem> poiList = result.getRegeocodeAddress().getPois();
            List<BusinessArea> businessAreas = result.getRegeocodeAddress().getBusinessAreas();
            List<AoiItem> aoiItems = result.getRegeocodeAddress().getAois();
            if (poiList != null && poiList.size() > 0) {//解析成功
                destName = poiList.get(0).getTitle();
            }
            if (TextUtils.isEmpty(destName) && aoiItems != null && aoiItems.size() > 0) {
                destName = aoiItems.get(0).getAoiName();
            }
            if (TextUtils.isEmpty(destName) && businessAreas != null && businessAreas.size() > 0) {
                destName = businessAreas.get(0).getName();
            }
            // With this fallback, destName is never empty after a successful reply.
            if (TextUtils.isEmpty(destName)) {
                destName = "目的地";
            }
        }
    }

    @OnItemClick({R.id.icon_gridview})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while there are no images; otherwise the browser opens at the tapped
        // position with the whole list.
        if(imgList != null && imgList.size() > 0){
            VideoImageBrowserActivity.startBrowser(this, position, imgList);
        }
    }

    @OnClick({R.id.navigation_icon, R.id.iv_map_style_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_icon:
                showNavigation();
                break;
            case R.id.iv_map_style_navigation:
                // The popup is built once with this map and shown only when it is not already
                // visible, so repeated taps don't stack it.
                if (mapStyleDialog == null) {
                    mapStyleDialog = new MapLayerPopup(this, aMap);
                }
                if (!mapStyleDialog.isShowing()) {
                    mapStyleDialog.show();
                }
                break;
        }
    }

    /**
     * 展示导航
     */
    public void showNavigation() {
        // A new popup and sheet view are built on each call, and the previous popup reference is
        // dropped.
        navigationPopup = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        TextView baiduTv = (TextView) view.findViewById(R.id.baidu_btn);
        TextView gaodeTv = (TextView) view.findViewById(R.id.gaode_btn);
        TextView tencentTv = (TextView) view.findViewById(R.id.tencent_btn);
        TextView clearTv = (TextView) view.findViewById(R.id.clear_btn);
        // All four buttons route to onClick, where each case dismisses the popup after acting.
        baiduTv.setOnClickListener(this);
        gaodeTv.setOnClickListener(this);
        tencentTv.setOnClickListener(this);
        clearTv.setOnClickListener(this);
        navigationPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        navigationPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        navigationPopup.setContentView(view);
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup or the back key close it.
        navigationPopup.setBackgroundDrawable(new ColorDrawable(0));
        navigationPopup.setOutsideTouchable(true);
        navigationPopup.setFocusable(true);
        // Anchored to the decor view, so the popup sits at full width along the bottom of the
        // whole window.
        navigationPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public View infoWindowView = null;

    @Override
    public View getInfoWindow(Marker marker) {
        // The info-window view is inflated once and reused; each call only rewrites its title from
        // the marker.
        if (null == infoWindowView) {
            infoWindowView = LayoutInflater.from(this).inflate(R.layout.custom_info_window, null);
        }
        renderInfoWindow(marker, infoWindowView);
        return infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so no separate contents view is supplied.
        return null;
    }

    public void addEntranceMarker(YardEntranceInfo markerInfo) {
        // This uses the same zero-latitude test as onCreate, so an entrance at latitude 0 gets no
        // marker.
        if(markerInfo.getLat() != 0){
            MarkerOptions entranceOption = new MarkerOptions()
                    .position(new com.amap.api.maps.model.LatLng(markerInfo.getLat(), markerInfo.getLng()))
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.map_local_current)));
            entranceOption.setFlat(false);
            Marker m = aMap.addMarker(entranceOption);
            // The marker ignores taps, and its info window is opened directly instead.
            m.setClickable(false);
            m.showInfoWindow();
            aMap.setInfoWindowAdapter(this);
        }
    }

    public void renderInfoWindow(Marker marker, View infoWindowView) {
        // The marker's title is copied into tv_yard_titile on the reused view.
        String title = marker.getTitle();
        TextView titleUi = ((TextView) infoWindowView.findViewById(R.id.tv_yard_titile));
        titleUi.setText(title);
    }
}
