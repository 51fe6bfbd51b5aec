/*
 * Wraps an AMap MapView: forwards lifecycle calls to it, runs a continuous location client whose
 * fixes move the camera and the user's own marker, and draws team, help and SOS markers with round
 * avatar icons. startLocation builds the client and option and hands off to restartLocation;
 * onLocationChanged then stores each good fix in currentLatLng. Avatars load asynchronously
 * through Glide, so team and help markers appear, and helpMarkers, helpMarker and selfMarker
 * change, only when the image callback runs. aMap is assigned in onCreate, so onCreate must run
 * before the map methods.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.log.AppLog;
import app.util.AppUtils;
import app.util.UserPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class LocationMapController implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public LatLng currentLatLng;
    public Marker selfMarker;
    public Marker helpMarker;
    /**
     * Team markers created by updateHelpUsers, each tagged with its HelpUserInfo via setObject so
     * later calls can match it.
     */
    public List<Marker> helpMarkers = new ArrayList<>();
    public final MapView mapView;
    public AMap aMap;
    public GeocodeSearch geocodeSearch;
    /**
     * Avatar edge and icon circle diameter, 40 dp in pixels, used for the crop URL, Glide's
     * override and the drawn circle.
     */
    public final int iconSize = CommonUtils.dipToPxWithApp(40.0F);
    /**
     * Set when a camera move is asked for before any fix exists; the next good fix moves the
     * camera at zoom 14 and clears it.
     */
    public boolean moveToLocationPending;
    /**
     * When true, the first good fix stops updates and the self marker is not moved.
     */
    public boolean stopAfterFix;

    public LocationMapController(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Runs only when a client exists; it also turns off the map's location layer, and after the
     * fields are nulled stopLocation or restartLocation need a new startLocation first.
     */
    private void destroyLocationClient() {
        if (null != this.locationClient) {
            this.locationClient.onDestroy();
            this.locationClient = null;
            this.locationOption = null;
            if (this.aMap != null) {
                this.aMap.setMyLocationEnabled(false);
            }
        }
    }

    /**
     * 创建定位设置
     */
    private AMapLocationClientOption createLocationOption() {
        //设置该SDK中所使用的协议类型，HTTP 或者 HTTPS
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否优先返回GPS定位结果
        option.setGpsFirst(true);
        // 设置网络请求超时时间
        option.setHttpTimeOut(30000);
        // 设置定位间隔
        option.setInterval(2000);
//        地址信息
        option.setNeedAddress(true);
        // 设置是否只定位一次
        option.setOnceLocation(false);
        // 单次定位是否获取最近几秒的精度最高的一次定位结果
        option.setOnceLocationLatest(false);
        // 设置是否使用传感器
        option.setSensorEnable(false);
        //设置是否主动刷新WIFI
        option.setWifiScan(true);
        // 设置是否开启缓存机制
        option.setLocationCacheEnable(true);
        return option;
    }

    public AMap getMap() {
        return aMap;
    }

    /**
     * 获取当前位置经纬度
     */
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * Updates are stopped before the client is destroyed. Stopping is skipped when no client
     * exists, because stopLocation uses the client without a check.
     */
    public void onDestroy() {
        if (null != locationClient) {
            stopLocation();
        }
        mapView.onDestroy();
        destroyLocationClient();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onResume() {
        mapView.onResume();
    }

    /**
     * Requires startLocation to have run; locationClient is null before it and after onDestroy.
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is the SDK's success value; failed or null results leave currentLatLng and
        // the map untouched.
        if (location != null && location.getErrorCode() == 0) {
            AppLog.e("定位成功");
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (moveToLocationPending) {
                // The deferred move uses zoom 14, while moveToCurrentLocation uses 16 when a fix
                // is already known.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng, 14, 0, 0));
                aMap.moveCamera(cameraUpdate);
                moveToLocationPending = false;
            }
            // With stopAfterFix the first good fix stops updates instead of moving the self
            // marker; otherwise every good fix moves it.
            if (stopAfterFix) {
                stopLocation();
            } else {
                updateSelfMarkerPosition();
            }
        }

    }

    /**
     * 更新队员的位置
     */
    public void updateHelpUserPosition(@Nullable HelpUserInfo userInfo) {
        if (null == userInfo) {
            return;
        }
        LatLng latLng = new LatLng(userInfo.getLat(), userInfo.getLng());
        // A missing or removed marker means the avatar is reloaded and the marker rebuilt in
        // onHelpIconLoaded; otherwise only its position changes.
        if (helpMarker == null || helpMarker.isRemoved()) {
            loadAvatar(AppUtils.cropImageUrl(userInfo.getUserImgUrl(), iconSize, iconSize),
                    bitmap -> onHelpIconLoaded(latLng, userInfo, bitmap));
        } else {
            // The device user's position is not taken from userInfo here; it follows device fixes
            // through updateSelfMarkerPosition, since this marker may also be selfMarker.
            if (userInfo.getUserID() != UserPrefs.getUserId()) {
                helpMarker.setPosition(latLng);
            }
        }
    }

    /**
     * 更新自己的位置
     */
    public void updateSelfMarkerPosition() {
        // Skips the move when no self marker exists yet, it was removed or it is hidden, e.g.
        // after updateHelpUsers with isVisiable false.
        if (selfMarker != null && !selfMarker.isRemoved() && selfMarker.isVisible()) {
            selfMarker.setPosition(currentLatLng);
        }
    }

    /**
     * Builds the red-bordered help icon at z 6, above team markers at 5, and replaces the previous
     * help marker.
     */
    private void onHelpIconLoaded(LatLng latLng, @Nullable HelpUserInfo userInfo, Bitmap bitmap) {
        MarkerOptions options = new MarkerOptions().position(latLng)
                .zIndex(6.0F)
                .icon(BitmapDescriptorFactory.fromBitmap(createRescueIcon(bitmap, 1)));
        if (helpMarker != null) {
            helpMarker.remove();
        }
        helpMarker = aMap.addMarker(options);
        // If the help user is the device user, this marker also serves as selfMarker and drops to
        // z 1 so team markers draw above it.
        if (userInfo.getUserID() == UserPrefs.getUserId()) {
            selfMarker = helpMarker;
            selfMarker.setZIndex(1.0F);
        }
    }

    /**
     * Reuses aMap if onCreate already set it. The location style is prepared, but
     * setMyLocationEnabled(false) keeps the built-in location layer off.
     */
    public void initMap(MapView mapView) {
        if (null == aMap) {
            this.aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5);//连续定位，定位点依照设备方向旋转，不将视角移动到地图中心点
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.collection_blue_icon));//设置小蓝点的图标
        myLocationStyle.strokeColor(ResourcesCompat.getColor(MyApplication.getInstance().getResources(), R.color.textcolor_264cce92, null));
        myLocationStyle.radiusFillColor(ResourcesCompat.getColor(MyApplication.getInstance().getResources(), R.color.textcolor_264cce92, null));
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(false);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
    }

    /**
     * aMap.clear removes every overlay, SOS markers included; nulling helpMarker makes the next
     * updateHelpUserPosition rebuild it, and the emptied list makes updateHelpUsers recreate every
     * team marker.
     */
    public void clearMap() {
        aMap.clear();
        helpMarker = null;
        helpMarkers.clear();
    }

    public void moveToCurrentLocation(boolean moveAfterFix) {
        // With a fix the camera moves at once at zoom 16; without one the request is deferred to
        // the next fix, and passing false cancels an earlier deferred request.
        if (null != currentLatLng) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng,
                    16, 0, 0));
            aMap.moveCamera(cameraUpdate);
        } else {
            moveToLocationPending = moveAfterFix;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The client must already exist; stopping first lets the option be reapplied and updates start
     * again under the new stopAfterFix value.
     */
    public void restartLocation(boolean stopAfterFix) {
        this.stopAfterFix = stopAfterFix;
        locationClient.stopLocation();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Creates the geocoder, client and option, registers this object as listener for both, then
     * starts updates through restartLocation.
     */
    public void startLocation(boolean stopAfterFix) {
        geocodeSearch = new GeocodeSearch(MyApplication.getInstance());
        geocodeSearch.setOnGeocodeSearchListener(this);
        locationClient = new AMapLocationClient(MyApplication.getInstance().getApplicationContext());
        locationOption = createLocationOption();
        locationClient.setLocationListener(this);
        restartLocation(stopAfterFix);
    }

    /**
     * 添加SOS位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    public void addSosMarker(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        // The camera pans to the SOS point; z 100 keeps it above help and team markers, and since
        // it is not tracked only clearMap removes it.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                .zIndex(100.0F)
                .icon(BitmapDescriptorFactory.fromBitmap((BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.drawable.ic_sos))));
        aMap.addMarker(markerOption);
    }

    /**
     * 添加队员位置
     *
     * @param helpUserInfoList 队员信息
     * @param isVisiable       位置显隐
     */
    public void updateHelpUsers(List<HelpUserInfo> helpUserInfoList, boolean isVisiable) {
        // Works on a copy so matched users can be removed; whoever remains afterwards has no
        // marker yet and gets one below.
        List<HelpUserInfo> newHelpUser = new ArrayList<>(helpUserInfoList);
        int i = 0;
        //更新
        while (i < helpMarkers.size()) {
            Marker marker = helpMarkers.get(i);
            int newUser = -1;
            Object data = marker.getObject();
            if (data instanceof HelpUserInfo) {
                // Matching uses indexOf, so it relies on HelpUserInfo's equals against the object
                // stored on the marker.
                newUser = newHelpUser.indexOf(data);
            }
            if (newUser >= 0) {
                HelpUserInfo userInfo = newHelpUser.remove(newUser);
                // The device user's marker is not moved from the list data, as its position comes
                // from location fixes.
                if (userInfo.getUserID() != UserPrefs.getUserId()) {
                    marker.setPosition(new LatLng(userInfo.getLat(), userInfo.getLng()));
                }
                marker.setVisible(isVisiable);
            } else {
                marker.remove();
                // The i-- cancels the ++i below so the marker that slid into slot i is checked
                // next; e.g. removing B from A, B, C at i=1 leaves i=1 pointing at C.
                helpMarkers.remove(i--);
            }
            ++i;
        }

        //创建
        for (HelpUserInfo userInfo : newHelpUser) {
            // Each marker is tagged, given its visibility and listed only when its avatar callback
            // runs, so helpMarkers lags until loading finishes.
            addHelpMarker(userInfo, new GenericListener<Marker>() {
                @Override
                public void clickListener(Marker marker) {
                    marker.setObject(userInfo);
                    marker.setVisible(isVisiable);
                    helpMarkers.add(marker);
                    if (userInfo.getUserID() == UserPrefs.getUserId()) {
                        selfMarker = marker;
                    }
                }
            });
        }
    }

    private void addHelpMarker(HelpUserInfo userInfo, GenericListener<Marker> callback) {
        loadAvatar(AppUtils.cropImageUrl(userInfo.getUserImgUrl(), iconSize, iconSize),
                bitmap -> {
                    MarkerOptions options = new MarkerOptions().position(new LatLng(userInfo.getLat(), userInfo.getLng()))
                            .zIndex(5.0F)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromBitmap(createRescueIcon(bitmap, 0)));
                    callback.clickListener(aMap.addMarker(options));
                });
    }

    /**
     * 创建救援图标
     *
     * @param bitmap 头像
     * @param type   1 为红色边框，其他为白色边框
     * @return 图标
     */
    private Bitmap createRescueIcon(Bitmap bitmap, int type) {
        // Resource bitmaps are immutable, so the frame is copied to a mutable ARGB_8888 bitmap
        // before the avatar is drawn onto it.
        int iconId = type == 1 ? R.drawable.icon_rescue_border_red : R.drawable.icon_rescue_border_white;
        Drawable drawable = MyApplication.getInstance().getResources().getDrawable(iconId);
        Bitmap map = ((BitmapDrawable) drawable).getBitmap();
        Bitmap icon = map.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(icon);
        // The circle of diameter iconSize is centred one pixel right of the frame centre; e.g. a
        // 100x120 frame gives centre (51, 60).
        float x = canvas.getWidth() / 2f + 1;
        float y = canvas.getHeight() / 2f;
        float dp = iconSize / 2f;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The shader places the avatar's origin at (x/2, height/4 - 3 dp), e.g. (25.5, 30 - 3 dp)
        // for that frame, so the avatar shows through the circle.
        matrix.postTranslate(x / 2, canvas.getHeight() / 4f - CommonUtils.dipToPxWithApp(3.0F));
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        canvas.drawCircle(x, y, dp, paint);
        return icon;
    }


    private void loadAvatar(String url, GenericListener<Bitmap> callback) {
        // Glide.with(mapView) ties the request to the view's host; the default head image is shown
        // while loading and on error, and override sizes the bitmap to iconSize square before it
        // reaches CoverBitmapTarget with this controller and the callback.
        Glide.with(mapView)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.nim_default_head)
                        .error(R.drawable.nim_default_head)
                        .override(iconSize, iconSize))
                .into(new CoverBitmapTarget(this, callback));
    }
}
