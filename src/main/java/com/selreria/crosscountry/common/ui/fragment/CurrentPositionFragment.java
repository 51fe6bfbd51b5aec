/*
 * Shows a map of the device's position with a compass overlay, live readouts of position,
 * accuracy, altitude, tilt and the screen centre, and user markers restored from a saved
 * preference string. The lifecycle callbacks drive it. onActivityCreated builds the map, restores
 * markers and creates the heading helper. onResume looks up the accelerometer and magnetometer,
 * registers for them and starts a one-second ticker that prints the angles onSensorChanged keeps
 * overwriting; onPause undoes both. Map location, camera, click and info-window callbacks all
 * return to this class. The static accessors let outside handlers reach its map, last fix and
 * marker helpers, and every lifecycle override also forwards to the MapView.
 */
package com.selreria.crosscountry.common.ui.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;
import app.comment.StatisticsTracker;
import app.http.GsonUtils;
import app.position.fragmenthandlers.CurrentPositionLocationListener;
import app.position.fragmenthandlers.MarkerInfoClickListener;
import app.position.fragmenthandlers.MarkerRemoveClickListener;
import app.share.LocationPickerDialog;
import app.share.MapLayerPopup;
import app.ui.location.OrientationSensorHelper;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.view.SquaredImageView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves as its own listener for location fixes, camera moves, raw sensor events and info-window
 * rendering, so each callback writes straight into the shared fields below.
 */
public class CurrentPositionFragment extends BaseMvpFragment<BasePresenter> implements AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, SensorEventListener , AMap.InfoWindowAdapter{
    @BindView(R.id.mv_compass_mapper)
    public MapView mvMapper;
    @BindView(R.id.tv_v_rule)
    public TextView tvVrule;
    @BindView(R.id.tv_h_rule)
    public TextView tvHrule;
    @BindView(R.id.main_image_hands)
    public View arrowView;
    @BindView(R.id.main_image_small)
    public View arrowSmallView;
    @BindView(R.id.main_image_dial)
    public SquaredImageView imageDial;
    @BindView(R.id.main_image_small_dial)
    public SquaredImageView imageSmallDial;
    @BindView(R.id.iv_small)
    public ImageView ivSmall;
    @BindView(R.id.iv_compass)
    public ImageView ivCompass;
    @BindView(R.id.ll_details)
    public LinearLayout llDetails;
    @BindView(R.id.tv_mobile_orientation)
    public TextView tvMobileOrientation;
    @BindView(R.id.tv_angle_inclination)
    public TextView tvAngleInclination;
    @BindView(R.id.tv_rotation_inclination)
    public TextView tvRotationInclination;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.tv_horizontal_error)
    public TextView tvHorizontalError;
    @BindView(R.id.tv_height)
    public TextView tvHeight;
    @BindView(R.id.tv_middle)
    public TextView tvMiddle;


    /**
     * Obtained in initMap and nulled in onDestroy; the delayed style timer checks it because it
     * may fire after teardown.
     */
    public AMap map;
    public MapLayerPopup mapTypeDialog;
    /**
     * Latest fix from onMyLocationChange; it stays null until the first fix, so
     * moveToCurrentLocation does nothing before then.
     */
    public Location location;
    /**
     * Set each time the map asks getInfoWindow for a bubble, so it holds the marker whose window
     * was last drawn; map and marker clicks hide that window.
     */
    public Marker selectedMarker;

    public OrientationSensorHelper locationHelper;          // 手机方向

    /**
     * Heading from the previous updateOrientation call, used as the start of the next rotation so
     * the arrow turns on from where it stopped instead of from zero.
     */
    public float lastAngle;

    //倾斜角度
    public SensorManager sensorManager;                     // 传感器管理器
    public Sensor accelerometer, magnetometer;          // 加速度传感器、地磁传感器
    /**
     * Starts as zeros; onSensorChanged swaps in each accelerometer event's array, and every event
     * combines it with the latest magnetometer array.
     */
    public float[] gravity = new float[3];                  // 加速度值，TYPE_ACCELEROMETER
    public float[] geomagnetic = new float[3];              // 地磁强度值，单位：uT，TYPE_MAGNETIC_FIELD
    /**
     * Pitch in degrees taken from getOrientation index 1, written on every sensor event and read
     * by the one-second ticker.
     */
    public float inclination;                               // 倾斜角度
    /**
     * Azimuth in degrees taken from getOrientation index 0, so it lies between -180 and 180.
     */
    public float rotation;       // 旋转角度
    /**
     * Created by initSensors on each onResume and cancelled in onPause, so the ticker runs only
     * while the fragment is resumed.
     */
    public Subscription angleSubscription;

    /**
     * Screen centre rounded to six decimals in onCameraChangeFinish; the search dialog opens at
     * this point, and both values stay 0 until a camera move first finishes.
     */
    public double longitude;
    public double latitude;

    @Override
    public int getContentID() {
        return R.layout.compass_current_position_fragment;
    }

    private void initLocator() {
        // The helper's callback feeds updateOrientation, and onStart/onStop start and stop it, so
        // it has to exist before onStart; onActivityCreated runs first.
        locationHelper = new OrientationSensorHelper(getActivity());
        locationHelper.setOrientationListener(angle -> updateOrientation(angle));
    }

    //延迟开启定位小蓝点
    private void delayLocationStyle() {
        // No scheduler is given, so the timer fires on RxJava's computation scheduler four seconds
        // later; the map may be gone by then, hence the null checks.
        Observable.timer(4000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if (map != null) {
                        MyLocationStyle myLocationStyle = map.getMyLocationStyle();
                        if (myLocationStyle != null) {
                            // 定位：指示的箭头会跟着手机朝向转
                            myLocationStyle.myLocationType(5);
                            map.setMyLocationStyle(myLocationStyle);
                        }
                    }
                });
    }

    /**
     * Static bridges that let handler classes elsewhere add markers, build bounds, and read this
     * fragment's map and last fix.
     */
    public static void addMarkerTo(CurrentPositionFragment fragment, LatLng latLng) {
        fragment.addMarker(latLng);
    }

    public static AMap getMap(CurrentPositionFragment fragment) {
        return fragment.map;
    }

    public static Location getLocation(CurrentPositionFragment fragment) {
        return fragment.location;
    }

    public static LatLngBounds buildBoundsFor(CurrentPositionFragment fragment, LatLng center, List list) {
        return fragment.buildBounds(center, list);
    }

    /**
     * Sets map type 2, zoom 16, a custom location icon with a transparent accuracy circle and a
     * 2.5 s location interval, then routes the location and camera callbacks here. Markers are
     * restored only after the style and listeners are in place.
     */
    private void initMap() {
        if (map == null) {
            map = mvMapper.getMap();
        }
        //设置地图类型
        map.setMapType(2);
        //设置地图缩放级别
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        //自定义定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        myLocationStyle.radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_location));
        myLocationStyle.showMyLocation(true);
        myLocationStyle.interval(2500L);
        UiSettings uiSettings = map.getUiSettings();
        //隐藏比例尺
        uiSettings.setScaleControlsEnabled(false);
        //禁止地图三维手势
        uiSettings.setTiltGesturesEnabled(false);
        //显示缩放按钮
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        //设置缩放按钮位置
        uiSettings.setZoomPosition(2);
        uiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
        uiSettings.setCompassEnabled(false);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        map.setOnMyLocationChangeListener(this);
        map.setOnCameraChangeListener(this);
        // The layer popup is built around this map instance, so it must come after the map is
        // obtained.
        mapTypeDialog = new MapLayerPopup(getActivity(), map);

        restoreMarkers();

        // A tap on empty map closes the open bubble and resets every on-screen marker tagged with
        // a LatLng to the normal icon, undoing the highlight fillInfoWindow applied.
        map.setOnMapClickListener(latLng -> {
            if (selectedMarker != null){
                selectedMarker.hideInfoWindow();
            }
            List<Marker> screenMarkers = map.getMapScreenMarkers();
            if (screenMarkers != null){
                for (int i = 0; i < screenMarkers.size(); i++) {
                    if (screenMarkers.get(i).getObject() instanceof LatLng){
                        screenMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_local_current));
                    }
                }
            }
        });
        // Returning true consumes the click, so markers that are not clickable or not tagged with
        // a LatLng never open a window; false lets the map show the bubble for user markers.
        map.setOnMarkerClickListener(marker -> {
            if (!marker.isClickable() || marker.getObject() == null || !(marker.getObject() instanceof LatLng)) {
                if (selectedMarker != null){
                    selectedMarker.hideInfoWindow();
                }
                return true;
            }
            return false;
        });
    }

    private void restoreMarkers() {
        // The preference holds LatLng JSON pieces joined by '/', each parsed and added as one
        // marker; a null or empty value adds none.
        if (!TextUtils.isEmpty(UserPrefs.getHistorySearchMaker())){
            String[] makers = UserPrefs.getHistorySearchMaker().split("/");
            for (int i = 0; i < makers.length; i++) {
                LatLng latLng = GsonUtils.fromJson3(makers[i],LatLng.class);
                addMarker(latLng);
            }
        }
    }

    /**
     * The marker's own LatLng is stored as its tag object; the click, highlight and info-window
     * code use that tag to tell user markers from anything else on the map.
     */
    private void addMarker(LatLng data) {
        MarkerOptions markerOption = new MarkerOptions().position(data).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.map_local_current)));
        markerOption.setFlat(false);
        Marker marker = map.addMarker(markerOption);
        marker.setClickable(true);
        marker.setObject(data);
        marker.showInfoWindow();
        // Setting this fragment as adapter makes every bubble come from getInfoWindow.
        map.setInfoWindowAdapter(this);
    }

    /**
     * Runs on every onResume. If the sensor service is missing, only a toast appears and the
     * sensors stay null, but the ticker still starts and shows the last computed angles.
     */
    private void initSensors() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        } else {
            AppUtils.showToast("方向获取失败");
        }
        // Updates the two angle texts once a second on the main thread rather than at the sensor
        // event rate; for example, an inclination of 12.345 shows as 12.3°.
        angleSubscription = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    tvAngleInclination.setText(String.format("倾斜角度%.1f°", inclination));
                    tvRotationInclination.setText(String.format("旋转角度%.1f°", rotation));
                });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mvMapper.onCreate(savedInstanceState);
        initMap();
        delayLocationStyle();
        initLocator();
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        tvMiddle.setText(String.format("屏幕中点:%.6f,%.6f",
                position.target.longitude,
                position.target.latitude));
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(position);
        DecimalFormat df = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        latitude = Double.parseDouble(df.format(position.target.latitude));
        longitude = Double.parseDouble(df.format(position.target.longitude));
        tvMiddle.setText(String.format("屏幕中点:%s,%s",longitude,latitude));
    }

    @Override
    public void onDestroy() {
        if (map != null) {
            map.setMyLocationEnabled(false);
            map.setOnMyLocationChangeListener(null);
            map.setOnCameraChangeListener(null);
            map.clear();
            map = null;
        }
        if (mvMapper != null) {
            mvMapper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mvMapper != null) {
            AppUtils.showToast("内存空间不足");
            mvMapper.onLowMemory();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        this.location = location;
        tvPosition.setText(String.format("我的位置:%.6f,%.6f",location.getLongitude(),location.getLatitude()));
        tvHorizontalError.setText(String.format("水平误差:±%.2f米",location.getAccuracy()));
        float verticalAccuracyMeters = 0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            verticalAccuracyMeters = location.getVerticalAccuracyMeters();
        }
        tvHeight.setText(String.format("海拔:%.2f米(±%.2f米)",
                location.getAltitude(),
                verticalAccuracyMeters
        ));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mvMapper != null) {
            mvMapper.onPause();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (angleSubscription != null && !angleSubscription.isUnsubscribed()){
            angleSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initSensors();
        if (mvMapper != null) {
            mvMapper.onResume();
        }
        if (sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mvMapper != null) {
            mvMapper.onSaveInstanceState(outState);
        }
    }
    @OnClick({R.id.iv_compass, R.id.iv_search, R.id.iv_map_style_satellite, R.id.iv_map_back_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_compass:
                if (llDetails.getVisibility() == View.VISIBLE) {
                    ivCompass.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_position_compass));
                    imageDial.setVisibility(View.GONE);
                    imageSmallDial.setVisibility(View.VISIBLE);
                    ivSmall.setVisibility(View.VISIBLE);
                    llDetails.setVisibility(View.GONE);
                    tvHrule.setVisibility(View.GONE);
                    tvVrule.setVisibility(View.GONE);
                    AppUtils.showToastText("已关闭罗盘");
                    StatisticsTracker.onEvent("gpsPE_close_compass");
                } else {
                    ivCompass.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_position_compass_open));
                    imageDial.setVisibility(View.VISIBLE);
                    llDetails.setVisibility(View.VISIBLE);
                    imageSmallDial.setVisibility(View.GONE);
                    ivSmall.setVisibility(View.GONE);
                    tvHrule.setVisibility(View.VISIBLE);
                    tvVrule.setVisibility(View.VISIBLE);
                    AppUtils.showToastText("已开启罗盘");

                }
                break;
            case R.id.iv_search:
                StatisticsTracker.onEvent("gpsPE_SH");
                // The dialog opens at the last settled screen centre and cannot be dismissed by
                // back or an outside tap; its result goes to a listener holding this fragment.
                LocationPickerDialog pickerDialog = new LocationPickerDialog(getActivity());
                pickerDialog.showAt(longitude,latitude);
                pickerDialog.show();
                pickerDialog.setCancelable(false);
                pickerDialog.setCanceledOnTouchOutside(false);
                pickerDialog.setCallback(new CurrentPositionLocationListener(this));
                break;
            case R.id.iv_map_style_satellite:
                // Guarded so a second tap does not re-show an open popup.
                if (!mapTypeDialog.isShowing())
                    mapTypeDialog.show();
                break;
            case R.id.iv_map_back_position:
                moveToCurrentLocation();
                break;
        }
    }

    /**
     * Does nothing before the first fix; otherwise it pans to the fix and keeps the current zoom.
     */
    private void moveToCurrentLocation() {
        if (location != null){
            LatLng target = new LatLng(location.getLatitude(),location.getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLng(target));
        }
    }

    /**
     * One view is inflated lazily and reused for every marker; fillInfoWindow rebinds it to the
     * marker being shown each time.
     */
    public View infoWindow = null;
    @Override
    public View getInfoWindow(Marker marker) {
        selectedMarker = marker;
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this.getActivity()).inflate(R.layout.custom_position_window, null);
        }
        fillInfoWindow(marker, infoWindow);
        return infoWindow;

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values;
        }
        float R[] = new float[9];
        SensorManager.getRotationMatrix(R, null, gravity, geomagnetic);
        float [] values = new float[3];
        SensorManager.getOrientation(R, values);
        inclination = (float) Math.toDegrees(values[1]);
        rotation = (float) Math.toDegrees(values[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        locationHelper.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationHelper.stopListening();
    }
    /**
     * Turns both arrows by the negated heading, from the previous heading to the new one over 500
     * ms, and holds the end position. The label picks a direction word from the rounded degrees.
     * Example: 134.6 rounds to 135, which matches none of the exact values but is below 180, so
     * the text reads [手机朝向]东南135°.
     */
    private void updateOrientation(float angle) {
        // 创建旋转动画（反向转动）
        RotateAnimation ra = new RotateAnimation(-lastAngle, -angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Rounded headings above 360 match no branch and keep this default.
        String direction = "北";
        int roundAngle = Math.round(angle);
        if (roundAngle == 0 || roundAngle == 360) {
            direction = "北";
        } else if (roundAngle == 90) {
            direction = "东";
        } else if (roundAngle == 180) {
            direction = "南";
        } else if (roundAngle == 270) {
            direction = "西";
        } else if (roundAngle < 90) {
            direction = "东北";
        } else if (roundAngle < 180) {
            direction = "东南";
        } else if (roundAngle < 270) {
            direction = "西南";
        } else if (roundAngle < 360) {
            direction = "西北";
        }
        tvMobileOrientation.setText(String.format("[手机朝向]%s°", direction + String.valueOf(roundAngle)));
        // Saved after the animation was built from the old value, so the next call starts from
        // this heading.
        lastAngle = angle;
        // 设置动画的持续时间
        ra.setDuration(500);
        // 设置重复次数
        ra.setRepeatCount(0);
        // 动画执行完毕后保持结束时的状态
        ra.setFillAfter(true);
        // The same animation instance drives both arrows, so they turn in step.
        arrowView.startAnimation(ra);
        arrowSmallView.startAnimation(ra);
    }


    /**
     * Highlights the marker being shown by comparing tag objects by reference and resets every
     * other tagged marker on screen to the normal icon. It then rebinds the shared view's two
     * buttons to this marker, replacing the listeners set for the previous one.
     */
    public void fillInfoWindow(Marker marker, View v) {
        List<Marker> screenMarkers = map.getMapScreenMarkers();
        if (screenMarkers != null){
            for (int i = 0; i < screenMarkers.size(); i++) {
                if (screenMarkers.get(i).getObject() == marker.getObject() && screenMarkers.get(i).getObject() instanceof LatLng){
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_current));
                } else if (screenMarkers.get(i).getObject() instanceof LatLng){
                    screenMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_local_current));
                }
            }
        }
        v.findViewById(R.id.btn_collection).setOnClickListener(new MarkerInfoClickListener(this,marker));
        v.findViewById(R.id.btn_delete).setOnClickListener(new MarkerRemoveClickListener(this,marker));
    }

    /**
     * For each point it also includes the point's mirror through center, so the bounds are
     * symmetric and a camera fitted to them keeps center in the middle. Example: center (30, 120)
     * and point (30.2, 120.1) add (29.8, 119.9). A null center or an empty list includes nothing.
     */
    private LatLngBounds buildBounds(LatLng center, List<LatLng> distanceLatLngList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (center != null) {
            for (int i = 0; i < distanceLatLngList.size(); i++) {
                LatLng item = distanceLatLngList.get(i);
                // 获取对应点重心对称的latlng(对应中心点的倒立对称),这样只要包含这2个点，该点就会被放到地图中间
                LatLng centerLatLng = new LatLng(center.latitude * 2 - item.latitude,
                        center.longitude * 2 - item.longitude);
                builder.include(item);
                builder.include(centerLatLng);
            }
        }
        return builder.build();
    }
}
