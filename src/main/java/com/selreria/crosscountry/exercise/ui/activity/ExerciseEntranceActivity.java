/*
 * Shows an exercise location on a satellite map, names it after a nearby point of interest, and
 * hands the route to external navigation apps. start packs an ExerciseDetailsRes into the intent,
 * and onCreate reads it back. onCreate then sets up the map, centres the camera, adds a marker and
 * fires an asynchronous 1000 m POI search. The search's callback, onPoiSearched, fills the title,
 * address and coordinate labels, while onRegeocodeSearched can instead set the title from
 * fallbacks. The MapView is driven from the matching activity lifecycle callbacks. The navigation
 * icon opens a bottom popup whose buttons are handled in onClick, which builds route intents from
 * latitude, longitude and destinationName.
 */
package com.selreria.crosscountry.exercise.ui.activity;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.wiget.MyGridView;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.share.MapLayerPopup;
import app.util.UserPrefs;
import common.mvp.BasePresenter;

import java.net.URISyntaxException;
import java.util.List;

/**
 * Implements both AMap search listener interfaces so this activity receives the POI and geocode
 * callbacks. The view fields are public because ExerciseEntranceActivity_ViewBinding assigns them
 * directly.
 */
public class ExerciseEntranceActivity extends MVPBaseActivity<BasePresenter>
        implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Needs onCreate, onResume, onPause, onSaveInstanceState and onDestroy forwarded from the
     * activity, as the AMap MapView requires.
     */
    @BindView(R.id.map)
    public MapView mMapView;

    /**
     * Holds the place name, set from the first POI title in onPoiSearched or from destinationName
     * in onRegeocodeSearched.
     */
    @BindView(butterknife.R.id.title)
    public TextView mTitle;

    @BindView(R.id.address)
    public TextView mAddress;

    @BindView(R.id.icon_gridview)
    public MyGridView myGridView;

    @BindView(R.id.detail_view)
    public RelativeLayout mDetailView;
    /**
     * Receives the longitude as "E:value" after a successful POI search.
     */
    @BindView(R.id.log_tv)
    public TextView log;
    /**
     * Receives the latitude as "N:value" after a successful POI search.
     */
    @BindView(R.id.lnt_tv)
    public TextView lnt;
    /**
     * Clicking it reaches onClick, which calls finish; initMap attaches the listener.
     */
    @BindView(R.id.ic_yard_back)
    public ImageView ivYardBack;

    /**
     * The detail object travels under the key "exercise_detail", which onCreate reads back with
     * getSerializableExtra and casts.
     */
    public static void start(Activity mContext, ExerciseDetailsRes exerciseDetailsRes) {
        Intent intent = new Intent(mContext, ExerciseEntranceActivity.class);
        intent.putExtra("exercise_detail", exerciseDetailsRes);
        mContext.startActivity(intent);
    }

    public AMap map;
    /**
     * These are the target coordinates. They stay 0.0 when no detail extra arrived, and onCreate
     * treats that as having no location.
     */
    public double latitude;
    public double longitude;
    public GeocodeSearch geocodeSearch;
    public ExerciseDetailsRes exerciseDetails;
    /**
     * Both are rebuilt on every searchPois call.
     */
    public PoiSearch.Query poiQuery;
    public PoiSearch poiSearch;
    /**
     * Created on the first satellite-icon click, then reused.
     */
    public MapLayerPopup stylePopup;
    public String poiTypes = "";
    /**
     * Starts empty and is filled only by onRegeocodeSearched. The gaode_btn branch sends it as
     * dname, so it is still empty there unless a reverse-geocode result arrived first.
     */
    public String destinationName = "";
    /**
     * A new window is created on each showNavigation call, and onClick dismisses the one created
     * last.
     */
    public PopupWindow navigationPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity was started without the extra. Both coordinates then stay
        // 0 and the block below is skipped.
        exerciseDetails = (ExerciseDetailsRes) getIntent().getSerializableExtra("exercise_detail");
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Must run before any use of map, because initMap assigns that field from the MapView.
        initMap(savedInstanceState);
        if (exerciseDetails != null) {
            latitude = exerciseDetails.getLat();
            longitude = exerciseDetails.getLng();
        }
        // Proceeds when at least one coordinate is positive. For example, lat 31.2 with lng 121.5
        // passes, while 0,0 (no data) is skipped. The current zoom is kept, and tilt and bearing
        // are reset to 0.
        if (latitude > 0 || longitude > 0) {
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(latitude, longitude), map.getCameraPosition().zoom, 0, 0));
            map.moveCamera(update);
            LatLng latLng = new LatLng(latitude, longitude);
            // The search is asynchronous; its result arrives later in onPoiSearched.
            searchPois(latLng);
            addLocationMarker();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the binding having already cleared the field.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // A non-success code, a null result or an empty list leaves every label unchanged.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                List<PoiItem> pois = result.getPois();
                if (pois != null && pois.size() > 0) {
                    // Only the first returned POI is used.
                    PoiItem poiItem = pois.get(0);
                    // Both branches join province, city and district names; they differ only in
                    // the last part.
                    String address = "";
                    // 摘要与区名相同时用标题拼接地址
                    if (poiItem.getAdName().equals(poiItem.getSnippet())) {
                        address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle();
                    } else {
                        address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                    }
                    mAddress.setText(address);
                    // Reads the coordinates from exerciseDetails instead of the fields, which
                    // onCreate copied from the same object.
                    lnt.setText(String.format("N:%s", String.valueOf(exerciseDetails.getLat())));
                    log.setText(String.format("E:%s", String.valueOf(exerciseDetails.getLng())));
                    mTitle.setText(poiItem.getTitle());
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Picks the first non-empty name in this order: first POI title, first AOI name, first
        // business-area name, township, then the navigation_address string resource. Each later
        // step runs only while the name is still empty. The field is not cleared beforehand, so an
        // earlier name survives when the new POI list is empty.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
            List<BusinessArea> businessAreas = regeocodeResult.getRegeocodeAddress().getBusinessAreas();
            List<AoiItem> aois = regeocodeResult.getRegeocodeAddress().getAois();
            if (pois != null && pois.size() > 0) {
                destinationName = pois.get(0).getTitle();
            }
            if (TextUtils.isEmpty(destinationName)) {
                if (aois != null && aois.size() > 0) {
                    destinationName = aois.get(0).getAoiName();
                }
            }
            if (TextUtils.isEmpty(destinationName)) {
                if (businessAreas != null && businessAreas.size() > 0) {
                    destinationName = businessAreas.get(0).getName();
                }
            }
            if (TextUtils.isEmpty(destinationName)) {
                String townShip = regeocodeResult.getRegeocodeAddress().getTownship();
                if (!TextUtils.isEmpty(townShip)) {
                    destinationName = townShip;
                }
            }
            if (TextUtils.isEmpty(destinationName)) {
                destinationName = getResources().getString(R.string.navigation_address);
            }
            mTitle.setText(destinationName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }


    @Override
    public int getContentID() {
        return R.layout.yard_entrance_activity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.navigation_icon, R.id.iv_map_style_satellite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_style_satellite:
                if (stylePopup == null) {
                    stylePopup = new MapLayerPopup(ExerciseEntranceActivity.this, map);
                }
                // Skips show when the popup is already open, so it is never shown twice.
                if (!stylePopup.isShowing()) {
                    stylePopup.show();
                }
                break;
            case R.id.navigation_icon:
                showNavigation();
                break;
        }
    }


    /**
     * Reads the latitude and longitude fields, so they must be set before this is called.
     */
    public void addLocationMarker() {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .draggable(true)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.map_local_current)));
        map.addMarker(markerOptions);
    }

    public void showNavigation() {
        // Each popup button reports to this activity's onClick, which relies on the
        // navigationPopup field to dismiss it.
        navigationPopup = new PopupWindow(this);
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.map_navagation_sheet, null);
        TextView tvGaode = (TextView) rootView.findViewById(R.id.gaode_btn);
        TextView tvBaidu = (TextView) rootView.findViewById(R.id.baidu_btn);
        TextView tvClear = (TextView) rootView.findViewById(R.id.clear_btn);
        TextView tvTencent = (TextView) rootView.findViewById(R.id.tencent_btn);
        tvBaidu.setOnClickListener(this);
        tvGaode.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvTencent.setOnClickListener(this);
        navigationPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        navigationPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationPopup.setContentView(rootView);
        //设置弹出窗口的背景
        navigationPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置弹出窗体外部可点击
        navigationPopup.setOutsideTouchable(true);
        // Making the window focusable and touchable outside lets a tap outside it or the back key
        // close it.
        navigationPopup.setFocusable(true);
        // Spans the full width and sits at the bottom of the window's decor view.
        navigationPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        // The AMap is fetched only once; repeated calls reuse it.
        if (map == null) {
            map = mMapView.getMap();
        }
        //设置图层为卫星图层
        map.setMapType(AMap.MAP_TYPE_SATELLITE);
        mDetailView.setVisibility(View.VISIBLE);
        // Sends back-button clicks to onClick, which finishes the activity.
        ivYardBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Each map-app branch checks that the app is available, shows a toast when it is not, and
        // then dismisses the popup.
        if (id == R.id.baidu_btn) {
            if (CommonUtils.isPackageInstalled(this, "com.baidu.BaiduMap")) {
                try {
                    // Intent.getIntent parses the intent: URI string. A malformed string lands in
                    // the catch and is only logged.
                    Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                            + latitude + "," + longitude + "|name:我的目的地"
                            + "&mode=driving&&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    startActivity(intent);
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
            } else {
                Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
            }
            navigationPopup.dismiss();
        } else if (id == R.id.gaode_btn) {
            // parseDouble throws NumberFormatException when the stored text is not a number.
            Double sLat = Double.parseDouble(UserPrefs.getLocationLat());
            Double sLon = Double.parseDouble(UserPrefs.getLocationLng());
            if (CommonUtils.isPackageInstalled(this, "com.autonavi.minimap")) {
                // For example, lat 31.2 and lon 121.5 yield "&dlat=31.2&dlon=121.5&dname="
                // followed by destinationName. setPackage limits delivery to that one app.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("androidamap://route?sourceApplication=softname"
                                + "&sname=我的位置&dlat=" + latitude
                                + "&dlon=" + longitude + "&dname=" + destinationName + "&dev=0" + "&m=0&t=1&showType=1"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            } else {
                Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            }
            navigationPopup.dismiss();
        } else if (id == R.id.clear_btn) {
            navigationPopup.dismiss();
        } else if (id == R.id.tencent_btn) {
            // Unlike the other branches, availability is checked with resolveActivity on the qqmap
            // URI rather than by a package lookup.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&"
                    + "to=" + "我的目的地"
                    + "&tocoord=" + latitude + "," + longitude));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
            }
            navigationPopup.dismiss();
        } else if (id == R.id.ic_yard_back) {
            finish();
        }
    }

    private void searchPois(LatLng latLng) {
        poiTypes = "餐饮服务|商务住宅|生活服务|风景名胜|地名地址信息|购物服务|政府机构及社会团体|科教文化服务";
        poiQuery = new PoiSearch.Query(poiTypes, "", null);// 第一个参数表示poi搜索关键字，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setOnPoiSearchListener(this);
        // 1000 is the search radius in metres around latLng.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));
        // The search runs asynchronously, and its result is delivered to onPoiSearched on this
        // listener.
        poiSearch.searchPOIAsyn();
    }
}
