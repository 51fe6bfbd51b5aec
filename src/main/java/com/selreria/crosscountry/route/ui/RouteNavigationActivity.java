/*
 * Shows a route on a map and guides the user toward a target point passed as the lng and lat
 * intent extras. initData reads the route keys from the intent and asks the presenter for route
 * details. These come back through showRouteLine (segmented track plus tags) or showPath (a plain
 * point list); both draw start and end markers and the route, fit the camera and close the loading
 * dialog. While navigating is true, each AMapLocation posted on EventBus redraws a straight line
 * from the current fix to the target and refreshes distance, remaining time and arrival time.
 * Accelerometer and magnetometer readings keep azimuth current, a touch countdown decides when the
 * camera re-fits, and public fields plus static bridge methods let the separate listener classes
 * read and drive this screen.
 */
package com.selreria.crosscountry.route.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.RouteMapperLocationService;
import com.selreria.crosscountry.route.presenter.RouteNavigationPresenter;
import com.selreria.crosscountry.utils.LocationUtil;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import androidx.core.content.res.ResourcesCompat;

import app.http.GsonUtils;
import app.route.contract.RouteCreatorView;
import app.route.event.RouteLineEvent;
import app.route.listener.RouteNavigationCameraListener;
import app.route.listener.RouteNavigationCameraObserver;
import app.route.listener.RouteNavigationCountDownTimer;
import app.route.listener.RouteNavigationExitListener;
import app.route.listener.RouteNavigationGpsObserver;
import app.route.listener.RouteNavigationLocationListener;
import app.route.listener.RouteNavigationLocationSettingsListener;
import app.route.listener.RoutePointListTypeToken;
import app.comment.ImageUtils;
import app.main.common.util.LocationTracker;
import app.share.MapLayerPopup;
import app.statusbar.StatusBarUtils;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 活动导航
 */
public class RouteNavigationActivity extends MVPBaseActivity<RouteNavigationPresenter> implements RouteCreatorView, LocationTracker.OnLocationListener, SensorEventListener {
    /**
     * Map view; its lifecycle is forwarded from this activity's onCreate, onResume, onPause,
     * onLowMemory and onDestroy.
     */
    @BindView(R.id.mv_route_mapper)
    public MapView mvMapper;
    /**
     * Compass image turned by rotateCompass.
     */
    @BindView(R.id.iv_map_compass)
    public ImageView mapCompasss;
    /**
     * Selected state means keep-screen-on has been turned off by the user.
     */
    @BindView(R.id.iv_map_light_open)
    public ImageView ivLight;
    /**
     * Longitude and latitude labels are refreshed with six decimals on each fix.
     */
    @BindView(R.id.tv_route_mapper_lng)
    public TextView tvLng;
    @BindView(R.id.tv_route_mapper_lat)
    public TextView tvLat;
    @BindView(R.id.tv_navigation)
    public TextView tvNavigation;
    @BindView(R.id.tv_change)
    public TextView tvChange;

    @BindView(R.id.tv_gps_signature)
    public TextView tvGpsSignature;

    /**
     * Distance, remaining and arrival labels are written only by updateLocation while navigating.
     */
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.tv_arrive)
    public TextView tvArrive;
    /**
     * initMyLocation shows rlStart and hides rlChange.
     */
    @BindView(R.id.rl_start)
    public RelativeLayout rlStart;
    @BindView(R.id.rl_change)
    public RelativeLayout rlChange;

    /**
     * Obtained from mvMapper in initData; onCreate and initListener call it directly, so they
     * depend on initData having run first.
     */
    public AMap aMap;
    public boolean autoFit = true;
    /**
     * Set by initMyLocation and cleared by the navigation button; updateLocation draws the guide
     * line only while it is true, and onPause starts background locating only while it is true.
     */
    public boolean navigating = false;
    /**
     * Created in onCreate, paused and resumed with the activity, released and set to null in
     * onDestroy.
     */
    public LocationTracker locationTracker;
    /**
     * Straight guide line from the last fix to the target; updateLocation removes the previous one
     * before drawing a new one.
     */
    public Polyline routeLine = null;
    /**
     * From the route_local_list_position extra; 0 means none was passed, and together with routeId
     * it picks the presenter call in initData.
     */
    public long localPosition = 0;
    public int routeId = 0;
    /**
     * Created on the first press of the layer button and reused afterwards.
     */
    public MapLayerPopup mapLayerPopup;
    /**
     * Target point read in onCreate from the lng and lat extras, 0 when absent; it is the far end
     * of the guide line and one corner of zoomToFit.
     */
    public double targetLng;
    public double targetLat;

    /**
     * Ticks every 2 s into RouteNavigationGpsObserver; ends at PAUSE through bindUntilEvent and is
     * also unsubscribed in onPause.
     */
    public Subscription gpsSubscription;

    /**
     * Draws a route given as a RouteLineReq: markers at its start and end fields, one textured
     * polyline per entry of listMotiontrackInfo whose lngLat holds a JSON point list, dotted
     * connectors between segments, and a marker per tag. A failed load only toasts and a null req
     * hides the map; in every case the loading dialog is closed at the end.
     */
    @Override
    public void showRouteLine(boolean result, RouteLineReq req) {
        if (!result) {
            AppUtils.showToastResId(R.string.network_is_not_available);
        } else {
            if (null == req) {
                mvMapper.setVisibility(View.GONE);
            } else {
                // 添加起点和终点marker
                ArrayList<MarkerOptions> markerOptionses = new ArrayList<>();
                // Both endpoint icons are scaled to 27 x 33 dp so the start and stop markers have
                // one size.
                Bitmap startP = BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_start);
                int dpToPxWithContextW = AppUtils.dpToPxWithContext(this, 27);
                int dpToPxWithContextH = AppUtils.dpToPxWithContext(this, 33);
                startP = ImageUtils.scaleBitmap(startP, dpToPxWithContextW, dpToPxWithContextH);
                markerOptionses.add(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(startP))
                        .position(new LatLng(req.startLat, req.startLng)));
                Bitmap endP = BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_stop);
                endP = ImageUtils.scaleBitmap(endP, dpToPxWithContextW, dpToPxWithContextH);
                markerOptionses.add(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(endP))
                        .position(new LatLng(req.endLat, req.endLng)));

                aMap.addMarkers(markerOptionses, false);
                mvMapper.setVisibility(View.VISIBLE);
                isFirstLoad = false;

                // Collects every drawn segment point; it frames the camera only when there is no
                // location fix yet.
                LatLngBounds.Builder bounds = new LatLngBounds.Builder();

                mPresenter.removeDoubleData(req);
                // Last point of the previous drawn segment, null until the first segment; it
                // anchors the dotted connector to the next one.
                RoutePoint.Point preEndP = null;
                // 绘制路线
                for (RoutePoint point : req.listMotiontrackInfo) {
                    if (null != point && !TextUtils.isEmpty(point.lngLat)) {
                        List<RoutePoint.Point> points = (List<RoutePoint.Point>) GsonUtils.fromJson2(point.lngLat, (new RoutePointListTypeToken(this).getType()));
                        // Entries whose lngLat parses to null or an empty list are skipped and
                        // leave preEndP unchanged.
                        if (null != points && !points.isEmpty()) {
                            // A connector needs a previous segment, with both coordinates of its
                            // end different from the route end and both coordinates of this
                            // segment's start different from the route start; e.g. a previous end
                            // sharing only its latitude with endLat gets no connector.
                            if(null != preEndP && preEndP.lat != req.endLat && preEndP.lng != req.endLng){
                                RoutePoint.Point startPoint = points.get(0);
                                if (null != startPoint && startPoint.lat != req.startLat && startPoint.lng != req.startLng) {
                                    // Dotted 6 dp line; the setZIndex(1) call afterwards replaces
                                    // the zIndex(0) set in the options.
                                    Polyline line = aMap.addPolyline(new PolylineOptions()
                                            .setDottedLine(true)
                                            .add(new LatLng(preEndP.lat, preEndP.lng))
                                            .add(new LatLng(startPoint.lat, startPoint.lng))
                                            .geodesic(true)
                                            .width(AppUtils.dpToPxWithContext(this, 6))// 自定义虚线
                                            .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
                                            .zIndex(0));
                                    line.setZIndex(1);
                                }
                            }

                            // Taken after the connector check, so the next segment connects from
                            // this segment's last point.
                            preEndP = points.get(points.size()- 1);

                            List<LatLng> pointsList = new ArrayList<>();
                            for (RoutePoint.Point point1 : points) {
                                LatLng latLng = new LatLng(point1.lat, point1.lng);
                                pointsList.add(latLng);
                                bounds.include(latLng);
                            }
                            // Each segment is a separate 18 dp polyline, so segments are not
                            // joined unless a connector was drawn.
                            Polyline polyline = aMap.addPolyline(createRouteOptions()
                                    .addAll(pointsList)
                                    .geodesic(true)
                                    .width(AppUtils.dpToPxWithContext(this, 18))
                                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));
                            polyline.setZIndex(1);
                        }
                    }
                }

                // 绘制标签
                for (RouteTag tag : req.listMotiontagInfo) {
                    String tagStyle = tag.tagStyle;
                    if (null != tagStyle && !tagStyle.isEmpty()){
                    }
                    addTagMarker(tag);
                }

                // With a fix, the camera frames the fix and the target; without one it frames all
                // segment points with padding of 30, 30, 45 and 15 dp.
                if (null != currentLocation){
                    zoomToFit();
                } else {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds.build(),
                            AppUtils.dpToPxWithContext(this, 30), AppUtils.dpToPxWithContext(this, 30),
                            AppUtils.dpToPxWithContext(this, 45), AppUtils.dpToPxWithContext(this, 15)));
                }
            }
        }
        dismissLoadingDialog();
    }

    /**
     * Draws a route given as a plain point list: the first and last points get the start and stop
     * markers and the whole list becomes one textured polyline. A null or empty list draws nothing
     * but still closes the loading dialog.
     */
    @Override
    public void showPath(boolean result, List<LatLng> points) {
        if (!result) {
            AppUtils.showToastText("加载文件失败");
        } else {
            if (null != points && !points.isEmpty()){
                // Points equal under LatLng.equals are dropped after their first occurrence, in
                // the caller's own list, so a list held by the presenter is changed as well; e.g.
                // A, B, A, C becomes A, B, C when both A are equal.
                LinkedHashSet<LatLng> set = new LinkedHashSet<>(points.size());
                set.addAll(points);
                points.clear();
                points.addAll(set);

                // 添加起点和终点marker
                ArrayList<MarkerOptions> markerOptionses = new ArrayList<>();
                Bitmap startP = BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_start);
                int dpToPxWithContextW = AppUtils.dpToPxWithContext(this, 27);
                int dpToPxWithContextH = AppUtils.dpToPxWithContext(this, 33);
                startP = ImageUtils.scaleBitmap(startP, dpToPxWithContextW, dpToPxWithContextH);
                markerOptionses.add(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(startP))
                        .position(points.get(0)));
                Bitmap endP = BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_stop);
                endP = ImageUtils.scaleBitmap(endP, dpToPxWithContextW, dpToPxWithContextH);
                markerOptionses.add(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(endP))
                        .position(points.get(points.size() - 1)));

                aMap.addMarkers(markerOptionses, false);
                mvMapper.setVisibility(View.VISIBLE);

                LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                for (LatLng point : points) {
                    bounds.include(point);
                }

                double totalDistance = 0;
                for (int i = 1; i < points.size(); i++) {
                    totalDistance += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
                }

                // 绘制路线
                Polyline polyline = aMap.addPolyline(createRouteOptions()
                        .addAll(points)
                        .geodesic(true)
                        .width(AppUtils.dpToPxWithContext(RouteNavigationActivity.this,18))
                        .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));
                polyline.setZIndex(1);
                // Same camera rule as showRouteLine: fix and target when a fix exists, otherwise
                // all route points.
                if (null != currentLocation){
                    zoomToFit();
                } else {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds.build(),
                            AppUtils.dpToPxWithContext(RouteNavigationActivity.this, 30), AppUtils.dpToPxWithContext(RouteNavigationActivity.this, 30),
                            AppUtils.dpToPxWithContext(RouteNavigationActivity.this, 45), AppUtils.dpToPxWithContext(RouteNavigationActivity.this, 15)));
                }
            }
        }
        dismissLoadingDialog();
    }

    /**
     * The prompt text depends on navigating and the answer is handled by
     * RouteNavigationLocationListener, which gets this activity; from the navigation button
     * navigating is already false, so the start-navigation prompt is the one shown there.
     */
    private void showNavigationDialog() {
        String des = navigating ? "你当前正在定位导航,是否确认关闭?" : "是否打开定位开始导航?";
        DoneRightDialog dialog = new DoneRightDialog(this, des, new RouteNavigationLocationListener(this));
        dialog.getDialog().show();
    }

    /**
     * Textured options for the live guide line; createRouteOptions differs only in texture and is
     * used for the loaded route lines.
     */
    private PolylineOptions createPolyOptions() {
        return new PolylineOptions().setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_poly));
    }

    private PolylineOptions createRouteOptions(){
        return new PolylineOptions().setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture));
    }

    /**
     * Puts the screen into navigation mode: GPS check, panel swap, navigating set, LocationUtil
     * started, satellite imagery, the map's own location layer and zoom controls. It runs from
     * initListener at start-up and again on each route reversal, so every call repeats the GPS
     * check and resets the map type to satellite.
     */
    private void initMyLocation() {
        checkGpsEnabled();
        rlStart.setVisibility(View.VISIBLE);
        rlChange.setVisibility(View.GONE);
        navigating = true;
        LocationUtil.INSTANCE.start();
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        aMap.setMyLocationStyle(new MyLocationStyle()
                .myLocationType(5)
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_position))
                .strokeColor(ResourcesCompat.getColor(getResources(), R.color.textcolor_264cce92, null))
                .radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.textcolor_264cce92, null))
                .showMyLocation(true));
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setZoomPosition(1);
    }

    // Asks the user to enable GPS when the GPS provider is off
    private void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A null LocationManager falls through to the dialog, the same as GPS being off.
        if (null != locationManager && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        // The settings listener receives this activity and handles the user's answer.
        DoneRightDialog dialog = new DoneRightDialog(this,
                "未打开gps定位,可能会导致定位结果有偏差,是否立即打开？",
                new RouteNavigationLocationSettingsListener(this));
        if (!isFinishing() || !isDestroyed()) {
            dialog.getDialog().show();
        }
    }

    /**
     * 传感器
     */
    public float[] mGravity = new float[3];
    /**
     * Latest magnetometer values, replaced by reference in onSensorChanged; like mGravity it holds
     * zeros until its sensor first reports.
     */
    public float[] mGeomagnetic = new float[3];
    public Sensor accelerometer;
    public Sensor magnetometer;
    public SensorManager sensorManager;
    /**
     * Heading in degrees, from -180 to 180, recomputed on every sensor event.
     */
    public float azimuth;

    /**
     * Runs on every onResume; without a SensorManager it toasts and finishes the activity,
     * otherwise it fetches the default sensors, which are null on devices lacking them.
     */
    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (null != sensorManager) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        } else {
            AppUtils.showToast("方向获取失败");
            finish();
        }
    }

    public Subscription cameraSubscription;

    /**
     * Ticks every second on the main thread into RouteNavigationCameraObserver until the next
     * PAUSE; onPause also unsubscribes cameraSubscription.
     */
    private void startCameraTimer() {
        cameraSubscription = Observable.interval(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).compose(this.<Long>bindUntilEvent(ActivityEvent.PAUSE)).subscribe(new RouteNavigationCameraObserver(this));
    }

    /**
     * Makes the status bar transparent before returning the layout id.
     */
    @Override
    public int getContentID() {
        StatusBarUtils.setTransparentStatusBar(this);
        return R.layout.activity_route_navigation;
    }

    /**
     * Registering with EventBus before loading lets a sticky RouteLineEvent reach onEvent first.
     * Route type 1 reads a stored local route by localPosition; otherwise a route with neither a
     * local position nor an id is read from the intent by getOtherRouteDetail, and any other goes
     * through getRouteDetail. The loading dialog opened here is closed by showRouteLine or
     * showPath.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        localPosition = getIntent().getLongExtra("route_local_list_position", 0);
        routeId = getIntent().getIntExtra("INTENT_KEY_ROUTE_ID", 0);
        if (null == aMap) {
            aMap = mvMapper.getMap();
        }

        // The presenter receives the intent only when a local position or a route id was passed.
        if (localPosition != 0|| routeId != 0) {
            mPresenter.initData(this, getIntent());
        }
        showLoadingDialog();
        // 获取路线详情
        int type = getIntent().getIntExtra("INTENT_KEY_ROUTE_TYPE", 0);
        if (type == 1){
            mPresenter.getRouteLocalDetail(this,localPosition);
        }else {
            if (localPosition == 0&& routeId == 0){
                mPresenter.getOtherRouteDetail(this, getIntent());
            }else {
                mPresenter.getRouteDetail(this);
            }
        }
    }

    /**
     * Enters navigation mode at once through initMyLocation, so navigating is true from start-up.
     * A click on a marker whose object is a RouteTag, set by addTagMarker, makes that tag the
     * presenter's current tag; returning false leaves the click unconsumed.
     */
    @Override
    public void initListener() {
        super.initListener();
        initMyLocation();
        aMap.setOnMarkerClickListener(marker -> {
            if (marker.isClickable() && null != marker.getObject() && marker.getObject() instanceof RouteTag) {
                RouteTag tag = (RouteTag) marker.getObject();
                mPresenter.setCurrentTag(tag);
            }
            return false;
        });
    }

    @OnClick({R.id.iv_title_back, R.id.tv_quite, R.id.tv_change, R.id.tv_navigation,R.id.iv_map_light_open,R.id.iv_map_back_position, R.id.iv_map_style_satellite})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The popup is built once with aMap and shown only when not already showing.
            case R.id.iv_map_style_satellite: {
                if (null == mapLayerPopup) {
                    mapLayerPopup = new MapLayerPopup(this, aMap);
                }
                if (!mapLayerPopup.isShowing()) {
                    mapLayerPopup.show();
                }
            }
            break;

            // Back and quit both ask for confirmation; RouteNavigationExitListener handles the
            // answer.
            case R.id.iv_title_back:
            case R.id.tv_quite: {
                DoneRightDialog dialog = new DoneRightDialog(this, "是否退出？", new RouteNavigationExitListener(this));
                dialog.getDialog().show();
            }
            break;
            // Re-enters navigation mode, picks the icon from the button's selected state, then
            // redraws the route reversed.
            case R.id.tv_change: {
                initMyLocation();
                if (!tvChange.isSelected()) {
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_change_yes);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    tvChange.setCompoundDrawables(null, rightDrawable, null, null);
                } else {
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_change_no);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    tvChange.setCompoundDrawables(null, rightDrawable, null, null);
                }
                reverseRoute();
            }
            break;
            // Clears navigating before asking, so on the next fix the old guide line is removed
            // and none is drawn until navigating is set again.
            case R.id.tv_navigation: {
                tvChange.setSelected(false);
                navigating = false;
                autoFit = false;
                showNavigationDialog();
            }
            break;
            // Frames the fix and the target; without a fix nothing happens.
            case R.id.iv_map_back_position: {
                zoomToFit();
            }
            break;

            // onCreate turns keep-screen-on on, so the first press turns it off and selects the
            // button.
            case R.id.iv_map_light_open: {
                if (!ivLight.isSelected()) {
                    ivLight.setSelected(true);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    AppUtils.showToastText("已关闭屏幕常亮,熄屏可能导致录制线路中断哦");
                } else {
                    ivLight.setSelected(false);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    AppUtils.showToastText("已开启屏幕常亮");
                }
            }
            break;
        }
    }

    /**
     * Keeps the screen on, starts the map view and LocationTracker, sets the swap button icon,
     * reads the target point and starts the GPS ticker. It calls aMap directly, so aMap must
     * already have been set by initData before this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mvMapper.onCreate(savedInstanceState);
        // 开启定位服务
        locationTracker = new LocationTracker();
        locationTracker.start();
        locationTracker.setOnLocationListener(this);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_change);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvChange.setCompoundDrawables(null, rightDrawable, null, null);

        targetLng = getIntent().getDoubleExtra("lng", 0);
        targetLat = getIntent().getDoubleExtra("lat", 0);

        aMap.setOnCameraChangeListener(new RouteNavigationCameraListener(this));
        gpsSubscription = Observable.interval(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(this.<Long>bindUntilEvent(ActivityEvent.PAUSE)).subscribe(new RouteNavigationGpsObserver(this));
    }

    /**
     * Stops LocationUtil, the map view, RouteMapperLocationService and the tracker, and
     * unregisters from EventBus, undoing the register in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationUtil.INSTANCE.stop();
        if (null != mvMapper) {
            mvMapper.onDestroy();
        }
        RouteMapperLocationService.stopLocating(this);
        if (null != locationTracker) {
            locationTracker.release();
            locationTracker = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered; its lineReq
     * becomes the presenter's RouteLineReq, which reverseRoute reads back.
     */
    @Subscribe(sticky = true)
    public void onEvent(RouteLineEvent event) {
        mPresenter.setRouteLineReq(event.lineReq);
    }

    /**
     * The camera re-fits on each fix only until the first touch is lifted, because that creates
     * countDownTimer; after that, fits come from the back-to-position button or
     * onCountDownFinished.
     */
    @Subscribe
    public void onLocationEvent(AMapLocation mapLocation) {
        updateLocation(mapLocation);
        if (null == countDownTimer) {
            zoomToFit();
        }
    }

    @Override
    public void onLocation(Location location) {

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (null != mvMapper) {
            mvMapper.onLowMemory();
        }
    }

    /**
     * When navigating, background locating is started through RouteMapperLocationService before
     * the tracker is paused; then sensors and both tickers are stopped. The tickers also end
     * through bindUntilEvent(PAUSE); the isUnsubscribed checks make the explicit unsubscribe
     * harmless either way.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != mvMapper) {
            mvMapper.onPause();
        }
        if (navigating && locationTracker != null) {
            RouteMapperLocationService.startLocating(this);
            locationTracker.start();
        }
        if (null != locationTracker) {
            locationTracker.pause();
        }
        if (null != gpsSubscription && !gpsSubscription.isUnsubscribed()) {
            gpsSubscription.unsubscribe();
        }
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
        if (null != cameraSubscription && !cameraSubscription.isUnsubscribed()) {
            cameraSubscription.unsubscribe();
        }
    }

    /**
     * Sensors are looked up and registered again on each resume, matching the unregister in
     * onPause; the accelerometer uses the game rate and the magnetometer the slower UI rate.
     */
    @Override
    public void onResume() {
        StatusBarUtils.setStatusBarLightMode(this);
        super.onResume();
        initSensors();
        if (null != mvMapper) {
            mvMapper.onResume();
        }
        if (null != locationTracker) {
            locationTracker.resume();
        }

        if (null != sensorManager) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Stores whichever reading arrived and recomputes azimuth from the latest pair;
     * getOrientation's first value is the azimuth in radians, converted to degrees.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mGravity = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = event.values;
        }
        float[] values = new float[3];
        // This local R hides the generated resource class inside this method, so resource ids
        // cannot be written as R.something here.
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, mGravity, mGeomagnetic);
        SensorManager.getOrientation(R, values);
        azimuth = (float) Math.toDegrees(values[0]); // 获取角度
    }

    /**
     * Last fix, null until the first location event; zoomToFit and both route drawers check it to
     * choose how to frame the camera.
     */
    public Location currentLocation;
    /**
     * Holds meters while updateLocation computes it, then kilometers once it is divided by 1000.
     */
    public float distance;
    /**
     * Created on the first lifted touch and kept; null means no touch has ended yet, which
     * onLocationEvent uses to keep auto-fitting.
     */
    public CountDownTimer countDownTimer;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                restartCountDown();
                break;
            case MotionEvent.ACTION_DOWN:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Countdown length, 30 000 ms, read only when the timer is first created.
     */
    public long timeoutMillis = 30 * 1000;

    /**
     * Builds the timer once with 1 s ticks; CountDownTimer.start() on the existing timer begins
     * the full duration again.
     */
    public void restartCountDown() {
        if (null == countDownTimer) {
            countDownTimer = new RouteNavigationCountDownTimer(this, timeoutMillis, 1000);
            countDownTimer.start();
        } else {
            countDownTimer.start();
        }
    }

    /**
     * Estimated time to the target in ms; one hour (3 600 000) until a navigating fix replaces it.
     */
    public float remainingMillis = 60 * 60 * 1000;
    /**
     * Last angle applied to the compass image, the start angle of the next animation.
     */
    public float compassAngle = 0;
    /**
     * Stores the fix, shows its coordinates and removes the previous guide line; only while
     * navigating is a new line drawn to the target and the labels refreshed. Speeds below 30 km/h
     * (8.33 m/s) count as 30 km/h: 5 000 m at 5 m/s gives 5000 / 8.333 * 1000 = 600 000 ms, ten
     * minutes, and the distance then shows as 5.00km.
     */
    private void updateLocation(Location location) {
        if (null == location) return;

        currentLocation = location;
        tvLng.setText(String.format(Locale.CHINA, "经度: %.6f", location.getLongitude()));
        tvLat.setText(String.format(Locale.CHINA, "纬度: %.6f", location.getLatitude()));

        if (routeLine != null) {
            routeLine.remove();
            mvMapper.invalidate();
        }

        if (navigating) {
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            points.add(new LatLng(targetLat, targetLng));
            routeLine = aMap.addPolyline(createPolyOptions().addAll(points).geodesic(true)
                    .width(AppUtils.dpToPxWithContext(this, 10))
                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));
            routeLine.setZIndex(1);
            routeLine.setDottedLine(false);

            // calculateLineDistance returns meters; location.getSpeed() is in meters per second.
            distance = AMapUtils.calculateLineDistance(points.get(0), points.get(1));
            double minSpeed = 30.00 * 1000.00/3600.00;
            if(location.getSpeed() > minSpeed){//大于30的时候 计算预计时间
                remainingMillis =  distance / location.getSpeed() * 1000;
            }else { // 小于30km使用 从30km开始计算
                remainingMillis = (float)(distance / minSpeed * 1000);
            }
            distance = distance / 1000;

            tvDistance.setText(String.format("导航里程%.2fkm", distance));
            tvSpeed.setText(String.format("剩余%.2fkm   %s", distance, TimeUtil.getElapseTimeForShow((int) remainingMillis, false)));
            // Arrival time is the current time plus remainingMillis.
            tvArrive.setText(String.format("预计%s到达", TimeUtil.getTimeShowString(System.currentTimeMillis() + (long) remainingMillis, false)));
        }
    }

    /**
     * Opens the screen for a route id, with lng and lat as the navigation target; SINGLE_TOP
     * reuses an instance already on top instead of stacking another.
     */
    public static void startWithRouteId(Activity context, int routeId, String routeName, double lng, double lat) {
        Intent intent = new Intent(context, RouteNavigationActivity.class);
        intent.putExtra("INTENT_KEY_ROUTE_ID", routeId);
        intent.putExtra("INTENT_KEY_ROUTE_NAME", routeName);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Type 1 makes initData read the stored local route at localPosition; no route id extra is
     * set.
     */
    public static void startLocalRoute(Activity context, int type, long localPosition, double lng, double lat) {
        Intent intent = new Intent(context, RouteNavigationActivity.class);
        intent.putExtra("route_local_list_position", localPosition);
        intent.putExtra("INTENT_KEY_ROUTE_TYPE", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        context.startActivity(intent);
    }

    /**
     * Reuses the caller's intent, so any route extras it already holds reach initData; without a
     * local position or id, and without route type 1, it ends in getOtherRouteDetail.
     */
    public static void startWithIntent(Activity activity, Intent srcIntent, double lng, double lat) {
        srcIntent.setClass(activity, RouteNavigationActivity.class);
        srcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        srcIntent.putExtra("lng", lng);
        srcIntent.putExtra("lat", lat);
        activity.startActivity(srcIntent);
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Turns the compass image against the heading around its center, animating from the previous
     * angle; fillAfter keeps the final angle. azimuth 90 gives 270, and -90 gives 450, which looks
     * the same as 90.
     */
    private void rotateCompass(float azimuth) {
        float compassResult = 360 - azimuth;
        RotateAnimation animation = new RotateAnimation(compassAngle, compassResult, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        mapCompasss.startAnimation(animation);
        compassAngle = compassResult;
    }

    /**
     * Frames the target point and the current fix with padding of 30, 30, 45 and 15 dp; without a
     * fix it does nothing, and a target left at its 0, 0 default is framed like any other point.
     */
    private void zoomToFit(){
        LatLng startP = new LatLng(targetLat, targetLng);
        if (null != currentLocation) {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            bounds.include(startP);
            bounds.include(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds.build(),
                    AppUtils.dpToPxWithContext(this, 30),
                    AppUtils.dpToPxWithContext(this, 30),
                    AppUtils.dpToPxWithContext(this, 45),
                    AppUtils.dpToPxWithContext(this, 15)));
        }
    }

    /**
     * The icon comes first from tagStyle (route_p0 to route_p4, unknown styles use the first icon,
     * null sets none), then the flag of the first attached resource replaces it: 1 photo, 2 video,
     * 3 sound, 0 text; any other flag keeps the style icon. The tag is stored on the marker so the
     * click listener from initListener can hand it to the presenter.
     */
    private void addTagMarker(RouteTag tag) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(tag.lat, tag.lng));

        if (tag.tagStyle != null) {
            switch (tag.tagStyle) {
                case "route_p0":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;
                case "route_p1":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag2));
                    break;
                case "route_p2":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag3));
                    break;
                case "route_p3":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag4));
                    break;
                case "route_p4":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag5));
                    break;
                default:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
            }
        }

        // 添加图标
        if (null != tag.listMotionTagResource && !tag.listMotionTagResource.isEmpty()) {
            int flag = tag.listMotionTagResource.get(0).getFlag();
            switch (flag) {

                case 1: {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.photo_tag));
                }
                break;
                case 2: {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.video_tag));
                }
                break;

                case 3: {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.sound_tag));
                }
                break;

                case 0: {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.text_tag));
                }
                break;
            }
        }

        markerOptions.setFlat(false);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setClickable(true);
        marker.setObject(tag);
    }


    // 将选点内容反转
    private void reverseRoute() {
        // Removes the overlays drawn so far, so the redraw does not stack on the old markers and
        // lines.
        aMap.clear(true);
        // A point-list route is reversed in the presenter's own list and redrawn by showPath;
        // otherwise the start and end fields of the presenter's RouteLineReq are swapped and
        // showRouteLine redraws it, so the markers trade places while the segment order stays as
        // loaded.
        if (null != mPresenter.getLatLngs() && !mPresenter.getLatLngs().isEmpty()) { // 将指定录制路线进行反转
            Collections.reverse(mPresenter.getLatLngs());
            showPath(true, mPresenter.getLatLngs());
        } else {
            double lng = mPresenter.getRouteLineReq().startLng;
            double lat = mPresenter.getRouteLineReq().startLat;
            mPresenter.getRouteLineReq().startLng = mPresenter.getRouteLineReq().endLng;
            mPresenter.getRouteLineReq().startLat = mPresenter.getRouteLineReq().endLat;
            mPresenter.getRouteLineReq().endLng = lng;
            mPresenter.getRouteLineReq().endLat = lat;

            showRouteLine(true, mPresenter.getRouteLineReq());
        }
    }

    @Override
    public void showAuthor(boolean result, VideoPlayerAuther auther) {

    }

    @Override
    public void setLoadingMessage(boolean result, String msg) {

    }

    @Override
    public void setDownloading(boolean result) {

    }

    /**
     * Set by the exit dialog just before finishing.
     */
    public boolean exitConfirmed;

    // Static bridges to private steps, for the listener classes of this screen.
    public static void startNavigation(RouteNavigationActivity activity) {
        // Only runs the GPS check; it neither sets navigating nor starts locating.
        activity.checkGpsEnabled();
    }

    public static void rotateCompassFor(RouteNavigationActivity activity, float azimuth) {
        // Lets the listener classes drive the compass animation from outside.
        activity.rotateCompass(azimuth);
    }

    public static void onCountDownFinished(RouteNavigationActivity activity) {
        // Frames the target and the current fix, as the back-to-position button does.
        activity.zoomToFit();
    }

    public static void setExitConfirmed(RouteNavigationActivity activity, boolean confirmed) {
        activity.exitConfirmed = confirmed;
    }
}
