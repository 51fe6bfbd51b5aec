/*
 * Shows a small, draggable floating map over other apps while a route is being recorded. show()
 * loads the saved route request from UserCache, draws its track segments and tag markers, starts
 * location updates and a one-second ticker, and adds the view to the WindowManager. Each accurate
 * GPS fix extends the last track segment, and the request is saved back to UserCache after every
 * fix. Non-GPS fixes swap the location dot for a fixed marker. A short tap stops the location
 * service, stores the final segment and opens the route mapper screen, and hide() removes the
 * window and stops the updates. Only the one-argument constructor creates the map, and show() must
 * come before touches because it creates mParams.
 */
package com.selreria.crosscountry.route.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.demo.login.LogoutHelper;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.GsonUtils;
import app.comment.GpsUtils;
import app.share.MapLayerPopup;
import app.route.listener.RouteDurationSubscriber;
import app.route.listener.RoutePointListToken2;
import app.log.AppLog;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功    能: 浮动地图
 */
public class FloatingLocationView extends FrameLayout {
    /**
     * Application context, so the view does not hold an Activity; also used to stop the service
     * and start the next screen.
     */
    public Context mContext;

    /**
     * The map and window fields are set only by the one-argument constructor; the other
     * constructors leave them null.
     */
    public MapView mMapView;
    public AMap aMap;
    public WindowManager mWindowManager;
    public WindowManager.LayoutParams mParams;
    /**
     * One-second ticker started in initLocationSettings and cancelled in hide.
     */
    public Subscription mSubscribe;

    public boolean isShow = true;

    public GpsUtils mGpsUtils;

    /**
     * Set on the first tap so repeated taps cannot open the mapper screen twice; it is never reset
     * here.
     */
    public boolean isClick = false;
    /**
     * Finger offset inside the view at ACTION_DOWN, subtracted during moves so the view stays
     * under the finger.
     */
    public int mTouchStartX;
    public int mTouchStartY;
    /**
     * Raw screen position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    public int mStartRawX = -1, mStartRawY = -1;
    public long mStartTouchTime;

    /**
     * Points of the live, last track segment: drawLineAndTag fills it with the last saved segment,
     * addPoint appends to it, and it replaces that segment on each save.
     */
    public List<LatLng> mPointList = new ArrayList<>();
    public RouteLineReq mRouteLineReq;
    /**
     * End of the drawn track that the next fix joins; on the first fix it is taken from the last
     * point of mPointList.
     */
    public LatLng mLastPoint;

    public FloatingLocationView(@NonNull Context context) {
        super(context);
        mContext = context.getApplicationContext();
        mMapView = new MapView(mContext);
        addView(mMapView);
        // The MapView lifecycle is driven by hand: onCreate here, onResume in show and onDestroy
        // in hide.
        mMapView.onCreate(null);
        aMap = mMapView.getMap();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public FloatingLocationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingLocationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * isContinuation is true when show got status 3; fixes are then drawn as dotted connectors
     * only and are not recorded.
     */
    private void initLocationSettings(boolean isContinuation) {
        //设置缩放比例
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        //定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //连续定位、且将视角移动到地图中心点
        myLocationStyle.myLocationType(4);
        //设置连续定位モード下的圆形边框颜色
        myLocationStyle.strokeColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        //设置连续定位モード下的圆形填充颜色
        myLocationStyle.radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        //显示定位モード下的定位蓝点
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_location));
        //设置定位的时间间隔,毫秒为单位
        myLocationStyle.interval(2500);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);//比例尺
        uiSettings.setTiltGesturesEnabled(false);//倾斜手势
        uiSettings.setZoomControlsEnabled(false);//缩放按钮
        uiSettings.setMyLocationButtonEnabled(false);//默认为false：不显示定位按钮
        uiSettings.setCompassEnabled(false);//地图右下角的指南针是否显示（实际不显示已修改）
        aMap.setMyLocationStyle(myLocationStyle);
        //发起定位
        aMap.setMyLocationEnabled(true);

        // Started here and stopped in hide.
        mGpsUtils = new GpsUtils();
        mGpsUtils.start();

        /**
         * 监听定位
         * 非GPS定位时显示自定义位置标记
         */
        aMap.setOnMyLocationChangeListener(location -> {
            // Ignores fixes at exactly (0, 0), which carry no real position.
            if (location.getLatitude() == location.getLongitude() && location.getLatitude() == 0){
                return;
            }

            // Runs only while mLastPoint is unset, so new points continue from the restored track;
            // with no restored track mLastPoint stays null and addPoint records nothing.
            if(mLastPoint==null && !mPointList.isEmpty()){
                mLastPoint=mPointList.get(mPointList.size()-1);
            }

            // Provider name is compared in lower case, so "GPS" and "gps" both count.
            boolean isGps = location.getProvider().toLowerCase().equals("gps");
            MyLocationStyle myLocationStyle1 = aMap.getMyLocationStyle();
            if (!isGps) {
                // The style is changed only when the type differs, so it is not reset on every
                // non-GPS fix; the dot is hidden and a fixed marker is placed at the last track
                // point instead.
                if (myLocationStyle1.getMyLocationType() != 6) {
                    myLocationStyle1.myLocationType(6);
                    myLocationStyle1.showMyLocation(false);//隐藏定位蓝点
                    aMap.setMyLocationStyle(myLocationStyle1);
                    if(mLastPoint!=null){
                        addCurrentPostionMarker();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLastPoint,40));
                    }

                }
            } else {
                // When GPS fixes return, the following dot comes back and the fixed marker is
                // removed.
                if (myLocationStyle1.getMyLocationType() != 4) {
                    myLocationStyle1.myLocationType(4);
                    myLocationStyle1.showMyLocation(true);//显示定位蓝点
                    aMap.setMyLocationStyle(myLocationStyle1);
                    removeCurrentPositionMarker();
                }
            }
            //开始绘制线路来反馈地址
            if ((location.getAccuracy() <= 200) && location.getAccuracy() > 0) {
                if (isGps == true) {
                    addPoint(isContinuation,location);
                }
            }

        });
        // Ticks every second on the main thread and hands this view to RouteDurationSubscriber;
        // cancelled in hide.
        mSubscribe = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new RouteDurationSubscriber(this));
    }

    /**
     * The fixed marker is tagged with the string "delete" so removeCurrentPositionMarker can tell
     * it apart from tag markers, which carry RouteTag objects.
     */
    private void addCurrentPostionMarker() {
        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.position(mLastPoint);
        markerOptions1.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_location));
        markerOptions1.setFlat(true);
        Marker setObject = aMap.addMarker(markerOptions1);
        setObject.setClickable(true);

        setObject.setObject("delete");
    }


    private void removeCurrentPositionMarker() {

        // Checks the markers the map reports as on screen and removes those tagged "delete".
        List<Marker> mapScreenMarker = aMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarker.size(); i++) {
            Marker marker = mapScreenMarker.get(i);
            if (marker.getObject() instanceof String) {
                if(marker.getObject().equals("delete")){
                    marker.remove();
                }

            }
        }
        mMapView.invalidate();
    }

    /**
     * Draws each saved segment as a textured line, with dotted connectors between segments, then a
     * start marker and the tag markers. Only the last segment goes into mPointList, and the camera
     * centres on its final point.
     */
    private void drawLineAndTag(RouteLineReq routeLineReq) {
        if (routeLineReq == null)
            return;
        if (routeLineReq.listMotiontrackInfo == null || routeLineReq.listMotiontrackInfo.isEmpty())
            return;

        BitmapDescriptor startLocationMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start);

        RoutePoint.Point lastPoint = null;
        int size = routeLineReq.listMotiontrackInfo.size();
        for (int j = 0; j < size; j++) {
            RoutePoint routePoint = routeLineReq.listMotiontrackInfo.get(j);
            if (routePoint != null && !TextUtils.isEmpty(routePoint.lngLat)) {
                // Each segment keeps its points as a JSON list in lngLat; segments that are blank
                // or parse to nothing are skipped.
                List<RoutePoint.Point> listPoint = GsonUtils.fromJson2(routePoint.lngLat, new RoutePointListToken2(this).getType());
                if (listPoint != null && !listPoint.isEmpty()) {
                    // A dotted gap line is drawn only when the previous end differs from the route
                    // end in both lat and lng, and this start differs from the route start in
                    // both. Example: previous end (30.1, 120.2), this start (30.3, 120.4), route
                    // start (30.0, 120.0) and end (31.0, 121.0) give a dotted line.
                    if (lastPoint != null && lastPoint.lat != routeLineReq.endLat && lastPoint.lng != routeLineReq.endLng ) {
                        //上一段终点与本段起点之间画虚线
                        RoutePoint.Point firstPoint = listPoint.get(0);
                        if (firstPoint != null && firstPoint.lat != routeLineReq.startLat && firstPoint.lng != routeLineReq.startLng ) {
                            Polyline polyline = aMap.addPolyline(new PolylineOptions().setDottedLine(true).
                                    add(new LatLng(lastPoint.lat, lastPoint.lng)).
                                    add(new LatLng(firstPoint.lat, firstPoint.lng)).
                                    geodesic(true)
                                    .width(AppUtils.dpToPx(6))
                                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
                                    .zIndex(0));

                            polyline.setZIndex(1);
                        }
                    }
                    // Kept as the previous end for the next segment's connector check.
                    lastPoint = listPoint.get(listPoint.size() - 1);

                    List<LatLng> latLngs = new ArrayList<>();
                    for (RoutePoint.Point point : listPoint) {
                        latLngs.add(new LatLng(point.lat,point.lng));
                    }

                    // Only the final segment becomes the live segment that later fixes extend.
                    if(j==size-1){
                        mPointList.addAll(latLngs);
                        LatLng latLng = mPointList.get(mPointList.size() - 1);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
                    }

                    //绘制轨迹线条
                    Polyline polyline = aMap.addPolyline(new PolylineOptions().
                            setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture)).
                            addAll(latLngs).
                            geodesic(true)
                            .width(AppUtils.dpToPx(18))
                            .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
                            .zIndex(0));

                    polyline.setZIndex(1);
                }
            }
        }

        // The start marker uses startLat and startLng from the request, not the first drawn point.
        aMap.addMarker(new MarkerOptions().icon(startLocationMarker)
                .position(new LatLng(routeLineReq.startLat , routeLineReq.startLng )));


        // listMotiontagInfo is iterated directly, so it must not be null.
        for (RouteTag markerMap : routeLineReq.listMotiontagInfo) {
            addPointMarker(markerMap);
        }
    }

    /**
     * The tagStyle picks an icon, and the first resource's flag then overrides it: 0 text, 1
     * photo, 2 video, 3 sound. Other flags keep the style icon. With no style and no resources no
     * icon is set here.
     */
    private void addPointMarker(RouteTag markerMap) {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng lp = new LatLng(markerMap.lat, markerMap.lng);
        markerOptions.position(lp);
        if (markerMap.tagStyle != null) {
            switch (markerMap.tagStyle) {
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
                    break;
            }
        }
        if (markerMap.listMotionTagResource != null && !markerMap.listMotionTagResource.isEmpty()) {
            switch (markerMap.listMotionTagResource.get(0).getFlag()) {
                case 0:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.text_tag));
                    break;
                case 1:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.photo_tag));
                    break;
                case 2:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.video_tag));
                    break;
                case 3:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.sound_tag));
                    break;
            }
        }
        markerOptions.setFlat(false);
        Marker mMarkerShortHttpRequest = aMap.addMarker(markerOptions);
        //将自定义 "点" 的实体类对象保存
        mMarkerShortHttpRequest.setObject(markerMap);
    }

    /**
     * With no mLastPoint nothing is drawn or recorded. In continuation mode each fix gets a dotted
     * line from the same mLastPoint, since it is not moved forward.
     */
    private void addPoint(boolean isContinuation, Location e) {
        if (mPointList == null || mRouteLineReq==null || mLastPoint==null) {
            return;
        }

        LatLng point = new LatLng(e.getLatitude(), e.getLongitude());

        if (isContinuation == true) {
            Polyline polyline = aMap.addPolyline(new PolylineOptions().setDottedLine(true).
                    add(mLastPoint).
                    add(point).
                    geodesic(true)
                    .width(AppUtils.dpToPx(6))
                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
                    .zIndex(0));
            polyline.setZIndex(1);
        } else {
            //添加实际线路，点数
            mPointList.add(point);

            //画线操作
            Polyline polyline = aMap.addPolyline(new PolylineOptions().
                    add(mLastPoint).
                    add(point).
                    geodesic(true)
                    .width(AppUtils.dpToPx(6))
                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));

            polyline.setZIndex(1);

            //计算记录线路的长度
            float distance = AMapUtils.calculateLineDistance(mLastPoint, point);
            //添加到线路实体类中进行保存
            mRouteLineReq.lineLength += distance;
            mLastPoint = point;

            //用当前点集替换最后一段轨迹
            mRouteLineReq.listMotiontrackInfo.remove(mRouteLineReq.listMotiontrackInfo.size() - 1);
            mRouteLineReq.listMotiontrackInfo.add(new RoutePoint(mPointList));

            // Saved after every recorded fix, so the route on disk stays current.
            UserCache.saveRouteLineInfo(mRouteLineReq);
            AppLog.e("保存数据成功 ");
        }
    }

    public void hide() {
        // The window is removed first; then location styling is stopped, the map is destroyed and
        // the ticker and GPS helper are stopped.
        mWindowManager.removeView(this);
        //修改定位类型以取消位置样式更新
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Switching to a one-shot type stops the continuous location styling before the map is
        // destroyed.
        myLocationStyle.myLocationType(1);//定位一次，且将视角移动到地图中心点
        aMap.setMyLocationStyle(myLocationStyle);
        mMapView.onDestroy();
        if (mSubscribe != null)
            mSubscribe.unsubscribe();

        // Pairs with show() setting the flag to true.
        SettingActivity.isRecording=false;
        if (mGpsUtils != null)
            mGpsUtils.stop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the map, so gestures drag the window instead of panning the map.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = (int) event.getX();
                mTouchStartY = (int) event.getY();
                mStartRawX = (int) event.getRawX();
                mStartRawY = (int) event.getRawY();
                mStartTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:

                // New window position is the finger's raw position minus the offset at touch-down;
                // for example, a down at x=30 and a finger at raw x=200 put the window at x=170.
                mParams.x = (int) event.getRawX() - mTouchStartX;
                mParams.y = (int) event.getRawY() - mTouchStartY;
                AppLog.e(event.getRawX() + "开始位置 : " + mTouchStartX + "param : " + mParams.x);
                mWindowManager.updateViewLayout(this, mParams);
                break;
            case MotionEvent.ACTION_UP:
                // A tap moves less than 20 px on each axis in under 1000 ms; for example, a 15 px
                // move over 300 ms calls performClick.
                float absMoveX = Math.abs(event.getRawX() - mStartRawX);
                float absMoveY = Math.abs(event.getRawY() - mStartRawY);
                long mTouchTime = System.currentTimeMillis() - mStartTouchTime;

                //移动距离和时间都很小时视为点击
                if (absMoveX < 20 && absMoveY < 20 && mTouchTime < 1000) {
                    performClick();
                }
                break;
        }
        return true;
    }


    public void show(int type, int mapLayer) {
        new MapLayerPopup().setMapLayer(mapLayer, aMap);
        // type is the recording status passed on to the mapper screen, and 3 turns on continuation
        // mode.
        mRouteLineReq = UserCache.getRouteLineInfo();
        SettingActivity.isRecording=true;
        drawLineAndTag(mRouteLineReq);
        //重置数据
        UserCache.saveRouteLineInfo(mRouteLineReq);
        initLocationSettings(type == 3 ? true : false);
        mParams = new WindowManager.LayoutParams();
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.x = 0;
        mParams.y = 400;
        // 类型
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_STARTING;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//8.0新特性
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // 设置flag
        mParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch modal, so touches outside the small window reach the app
        // underneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置窗口初始大小
        mParams.width = AppUtils.dpToPx(150);
        // Starts at 150 by 200 dp, placed at (0, 400) from the top-left.
        mParams.height = AppUtils.dpToPx(200);

        mWindowManager.addView(this, mParams);

        setBackground(getContext().getResources().getDrawable(R.drawable.bg_floating_locationg_view));

        mMapView.onResume();

        // Run through performClick from the tap detection in onTouchEvent.
        setOnClickListener(view -> {
            if (isClick) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LogoutHelper.setTopApp(mContext);
            }

            isClick = true;
            //停止定位服务
            Intent intent = new Intent(mContext, MyLocationService.class);
            mContext.stopService(intent);

            Intent routeMapperIntent = new Intent();
            routeMapperIntent.setAction("com.selreria.crosscountry.routemapper");
            routeMapperIntent.putExtra("ROUTE_MAP_LAYER", mapLayer);
            routeMapperIntent.putExtra("type", 1);
            routeMapperIntent.putExtra("status", type);
            //添加最后一个线段，，
            if (mRouteLineReq != null && mRouteLineReq.listMotiontrackInfo != null && !mRouteLineReq.listMotiontrackInfo.isEmpty()) {
                // Replaces the last stored segment with the live points before saving, so the next
                // screen reads the full track from UserCache; the intent carries "empty" instead
                // of the route JSON.
                mRouteLineReq.listMotiontrackInfo.remove(mRouteLineReq.listMotiontrackInfo.size() - 1);
                mRouteLineReq.listMotiontrackInfo.add(new RoutePoint(mPointList));
            }
            routeMapperIntent.putExtra("INTENT_KEY_ROUTE_LINE", "empty");
            UserCache.saveRouteLineInfo(mRouteLineReq);
            // A new task is needed because the activity is started from the application context.
            routeMapperIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(routeMapperIntent);

        });
    }
}
