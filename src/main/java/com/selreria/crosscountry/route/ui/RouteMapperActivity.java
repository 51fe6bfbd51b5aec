/*
 * Records a travelled route on an AMap map screen. It first obtains fine-location permission, then
 * sets up the map and turns GpsHelper fixes into converted coordinates that the presenter collects
 * and hands back through showBounds as drawn segments. Recording state lives in the presenter
 * (getRecordStatus, isRecording, routeList, pointList, getRecordingLineReq); this activity only
 * swaps the start, pause and stop controls, the one-second timer and the map tilt between the
 * recording and paused looks. An unfinished route is kept in UserCache: on entry with type 1 the
 * stored route is redrawn, and on destroy the route is either passed to MyLocationService or
 * cleared. Text, sound, photo and video tags become clickable markers whose media opens in a
 * bottom sheet, and listener classes reach private steps through the static bridges at the end.
 */
package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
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
import com.common.info.VideoInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.route.RouteMapperLocationService;
import com.selreria.crosscountry.route.adapter.RouteResAdapter;
import com.selreria.crosscountry.route.presenter.RouteMapperPresenter;
import com.selreria.crosscountry.route.widget.CircleButtonView;
import com.selreria.crosscountry.route.widget.RouteLabelDialog;
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.FullScreenDialog;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import app.permission.request.PermissionRequester;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.comment.OrientationSensor;
import app.comment.StatisticsTracker;
import app.comment.GpsHelper;
import app.share.MapLayerPopup;
import app.media.upload.MediaSelectorPresenter;
import app.route.listener.RouteMapperOverlayPermissionListener;
import app.route.listener.RouteMapperDialogListener;
import app.route.listener.RouteMapperCameraObserver;
import app.route.listener.GpsSignatureUpdater;
import app.route.listener.RouteMapperCountDownTimer;
import app.route.listener.StartActivityOnSubmit;
import app.route.listener.LocationServiceStartOnSubmit;
import app.route.listener.RouteMapperCameraListener;
import app.route.listener.RouteMapperTimeSubscriber;
import app.route.listener.ClubTravelsCallback;
import app.route.listener.RouteMapperTouchListener;
import app.route.listener.RouteMapScreenShotListener2;
import app.route.listener.RouteMapperTimeUpdater;
import app.route.listener.RoutePointListToken22;
import app.route.contract.RouteBoundsView;
import app.http.GsonUtils;
import app.log.AppLog;
import app.statusbar.StatusBarUtils;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the presenter's view (showBounds, showCenter), the map's location listener, the
 * GpsHelper listener and the tag-dialog callbacks, so every callback works on the same fields
 * below; onMyLocationChange and updateLocation both overwrite lastLocation.
 */
public class RouteMapperActivity extends MVPBaseActivity<RouteMapperPresenter> implements RouteBoundsView, AMap.OnMyLocationChangeListener, GpsHelper.GpsListener, FullScreenDialog.OnDialogItemClickListener, RouteLabelDialog.LabelListener, CircleButtonView.LongPressListener {
    /**
     * Request codes for the add-flag and photo-tag screens; onActivityResult treats both alike and
     * reads a RouteTag back from the result under the same extra key.
     */
    public static final int REQUEST_ADD_FLAG = 4132;
    public static final int REQUEST_PHOTO_TAG = 4133;

    /**
     * Built once in initLocationStyle and reused by resetRoute to switch the blue dot to type 5
     * after the map is cleared.
     */
    public MyLocationStyle locationStyle;
    /**
     * Created lazily on the first updateLocation call and reused for every later fix.
     */
    public CoordinateConverter coordConverter;
    /**
     * Stands in for the blue dot once the map's own location layer is turned off;
     * addMyLocationMarker creates it and updateLocation only moves it afterwards.
     */
    public Marker myLocationMarker; //我的位置Marker
    public GpsHelper gpsHelper;
    /**
     * Null until the first fix arrives; collecting a position and finishing a recording both
     * refuse to continue while it is null, and restoreRouteLine builds one from the stored route
     * when none exists yet.
     */
    public Location lastLocation; //最后一个位置
    /**
     * Dashed segment drawn while walking; showBounds removes the previous one only when the next
     * call passes isFromMapFactory as true.
     */
    public Polyline dottedPolyline = null;
    /**
     * KEY_MAP_LAYER carries the selected layer index to the location service and back into
     * initRouteView; KEY_ROUTE_STATUS is read only by showSaveRoutePopup, which reacts to 1002 and
     * otherwise sees its default of 1001.
     */
    public static final String KEY_MAP_LAYER = "ROUTE_MAP_LAYER";
    public static final String KEY_ROUTE_STATUS = "ROUTE_STATUS";

    @BindView(R.id.cbv_route_mapper_stop)
    public CircleButtonView cbvRouteStop;
    @BindView(R.id.tv_route_mapper_Length)
    public TextView tvLength;
    @BindView(R.id.rl_route_mapper_stop)
    public RelativeLayout rlRouteMapperStop;
    @BindView(R.id.iv_route_start_marker)
    public ImageView ivRouteMapperStartMarker;
    @BindView(R.id.tv_route_mapper_lng)
    public TextView tvRouteMapperLng;
    @BindView(R.id.tv_route_mapper_lat)
    public TextView tvRouteMapperLat;
    @BindView(R.id.iv_map_north)
    public ImageView ivMapNorth;
    @BindView(R.id.iv_map_car)
    public ImageView ivMapCar;
    @BindView(R.id.iv_back_recording)
    public ImageView ivBackRecording;

    @BindView(R.id.tv_route_mapper_pause)
    public TextView tvRouteMapperPause;
    /**
     * The map view must be given every lifecycle call (onCreate, onResume, onPause, onDestroy,
     * onSaveInstanceState, onLowMemory); the overrides below forward each one.
     */
    @BindView(R.id.mv_route_mapper)
    public MapView mvMapper;
    @BindView(R.id.tv_route_mapper_time)
    public TextView tvTime;
    @BindView(R.id.iv_map_style_navigation)
    public ImageView ivMapStyle;
    @BindView(R.id.iv_map_light_open)
    public ImageView ivMapLightOpen;
    /**
     * Layout behind bottomSheet, which initData creates and hides; marker clicks fill its tag
     * fields and map clicks collapse it.
     */
    @BindView(R.id.ll_bottom_sheet_behavior)
    public LinearLayout llBottomSheetLayout;
    @BindView(R.id.yard_croute_gridview)
    public MyGridView mgvRouteRes;
    @BindView(R.id.tv_res_remark)
    public TextView tvResRemark;
    @BindView(R.id.tv_tag_name)
    public TextView tvTagName;
    @BindView(R.id.tv_tag_content)
    public TextView tvTagContent;
    @BindView(R.id.tv_tag_lat)
    public TextView tvTagLat;
    @BindView(R.id.tv_tag_lng)
    public TextView tvTagLng;
    @BindView(R.id.iv_map_compass)
    public ImageView mapCompasss;

    /**
     * Holds whichever label dialog is open, so onPause and onSoundSubmit can dismiss it.
     */
    public RouteLabelDialog labelDialog;
    /**
     * Videos returned by the selector, kept until onVideoSubmit turns the first item into the
     * tag's media.
     */
    public ArrayList<VideoInfo> videoList;
    /**
     * Set by the first onSoundSubmit call (isVoice false) and read by the second (isVoice true),
     * when the sound tag is built.
     */
    public String voiceFilePath;
    public int audioLength;
    public BottomSheetBehavior bottomSheet;
    public RouteResAdapter resAdapter;
    public Dialog gpsPromptDialog;

    public AMap aMap;
    //录制计时定时器，每秒触发一次
    public Subscription timerSubscription;
    /**
     * Turns true on the first GpsHelper fix; a new recording cannot start before then.
     */
    public boolean locationReady;
    public OrientationSensor sensorHelper;
    /**
     * Tag-type picker; click routes the chosen type and then dismisses it, and onPause also
     * dismisses it.
     */
    public FullScreenDialog tagDialog;
    public MediaSelectorPresenter mediaHelper; //多媒体
    public MapLayerPopup layerSwitcher; //图层切换窗口
    @BindView(R.id.tv_route_suggest)
    public TextView tvRouteSuggest;
    /**
     * Set as the marker object of start markers, so the marker click handler, which reacts only to
     * RouteTag objects, ignores them.
     */
    public final String startPointTag = "start_point";
    /**
     * Read by onDestroy: true hands the route to the background service when overlay drawing is
     * allowed, false clears the stored route; the exit button and the route-creator result set it
     * to false.
     */
    public boolean shouldSaveRoute = true;//保存轨迹
    /**
     * Toggled by the north and car buttons and by resetRoute.
     */
    public boolean followingHeading = true;
    /**
     * Angle the compass image was last animated to; the next rotation starts from it.
     */
    public float compassRotation = 0;//上次指南针的角度

    @BindView(R.id.tv_gps_signature)
    public TextView tvGpsSignature;
    /**
     * Both are started in onResume by startRefreshTimers and stopped in onPause, both explicitly
     * and through the PAUSE binding.
     */
    public Subscription fastRefreshSubscription;
    public Subscription slowRefreshSubscription;
    /**
     * Created on the first startCountDownTimer call; while it is non-null, updateLocation no
     * longer moves the camera to each fix.
     */
    public CountDownTimer countDownTimer;

    /**
     * Presenter is paused first and the UI follows; showPausedUi also stops the one-second timer.
     */
    private void pauseRecording() {
        mPresenter.pause();
        showPausedUi();
    }

    /**
     * Throws away the current route: it clears map overlays, returns the controls to the idle
     * look, resets presenter data, stops the timer and re-adds the own-position marker.
     */
    private void resetRoute() {
        aMap.clear(true);// 清除覆盖物
        aMap.animateCamera(CameraUpdateFactory.changeTilt(0));//恢复地图倾斜角
        ivRouteMapperStartMarker.setImageResource(R.drawable.icon_route_start);
        tvRouteMapperPause.setBackgroundResource(R.drawable.icon_route_pause);
        tvTime.setVisibility(View.GONE);
        tvLength.setVisibility(View.GONE);
        tvRouteMapperPause.setVisibility(View.GONE);
        rlRouteMapperStop.setVisibility(View.GONE);
        // Presenter data and the timer are reset together, so no tick keeps updating the time of a
        // route that no longer exists.
        mPresenter.resetData();
        if (timerSubscription != null && timerSubscription.isUnsubscribed() == false) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }

        ivMapNorth.setVisibility(View.VISIBLE);
        ivMapCar.setVisibility(View.GONE);
        UserPrefs.setRouteMapCar(false);
        // aMap.clear removed the old position marker from the map, so a new one is added at the
        // last fix and the field is reassigned.
        if (lastLocation != null) {
            addMyLocationMarker(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
        if (locationStyle != null) {
            locationStyle.myLocationType(5);//设置定位蓝点的Style
            aMap.setMyLocationStyle(locationStyle);
        }
        UserPrefs.setRouteMapCar(true);
        followingHeading = false;
        // Last step hands off to MyLocationService.stopAndClearRoute with this activity as
        // context.
        MyLocationService.stopAndClearRoute(this);
    }

    /**
     * Also serves as the cancel branch of the discard confirmation in showSaveRoutePopup, so
     * declining the discard continues recording.
     */
    private void resumeRecording() {
        mPresenter.restart();
        startRecordingUi();
    }

    /**
     * 结束录制时截取地图
     */
    private void captureMapScreenShot() {
        // The listener receives the captured bitmap; this is the last step finishRecording takes.
        aMap.getMapScreenShot(new RouteMapScreenShotListener2(this));
    }

    /**
     * Runs 1.5 s after setup and acts only when the screen was opened by startRouteWithStatus with
     * status 1002: it pauses any active recording and offers save or clear. Save goes to
     * finishRecording; clear asks again, then resets the route on confirm or resumes on cancel.
     */
    private void showSaveRoutePopup() {
        // start() never puts this extra, so a launch through start() reads the default 1001 and
        // returns at once.
        int status = getIntent().getIntExtra(KEY_ROUTE_STATUS, 1001);
        if (status != 1002) return;
        if (mPresenter.isRecording()) {
            pauseRecording();
            mPresenter.pause();
            StatisticsTracker.onEvent("routePE_pause");
        }
        List<ClubTravelsPopup.ClubTravelsType> optionsList = new ArrayList<>();
        optionsList.add(ClubTravelsPopup.ClubTravelsType.SAVE);
        optionsList.add(ClubTravelsPopup.ClubTravelsType.CLEAR);
        ClubTravelsPopup showSaveRouteLineWindow = new ClubTravelsPopup(this);
        showSaveRouteLineWindow.setTitle("是否保存轨迹");
        showSaveRouteLineWindow.setItemSelectListener(itemSelect -> {
            switch (itemSelect) {
                case SAVE:
                    finishRecording();
                    break;
                case CLEAR:
                    new NoTitleDialog(this, "确定要放弃保存轨迹吗？放弃后无法找回轨迹", () -> {
                        resetRoute();
                    }, () -> {
                        resumeRecording();
                    }).getDialog().show();
                    break;
                default:
                    break;
            }
        });
        showSaveRouteLineWindow.setCancelListener(new ClubTravelsCallback(this));
        showSaveRouteLineWindow.toggleShowing(getWindow().getDecorView(), optionsList);
    }

    /**
     * Each resume creates two fresh main-thread intervals: a camera observer every 500 ms and a
     * GPS signal updater every 2 s. They are kept in fields so onPause can stop them even before
     * the PAUSE binding fires.
     */
    private void startRefreshTimers() {
        //每500毫秒刷新一次
        fastRefreshSubscription = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new RouteMapperCameraObserver(this));

        //每2秒刷新一次
        slowRefreshSubscription = Observable.interval(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new GpsSignatureUpdater(this));
    }

    /**
     * Switches to the recording look with all four controls shown, the marker icon changed and the
     * map tilted to 60 degrees, and starts the per-second time updater.
     */
    private void startRecordingUi() {
        tvTime.setVisibility(View.VISIBLE);
        tvLength.setVisibility(View.VISIBLE);
        tvRouteMapperPause.setVisibility(View.VISIBLE);
        rlRouteMapperStop.setVisibility(View.VISIBLE);
        ivRouteMapperStartMarker.setImageResource(R.drawable.icon_route_marker);
        tvRouteMapperPause.setBackgroundResource(R.drawable.icon_route_pause);
        aMap.animateCamera(CameraUpdateFactory.changeTilt(60));//地图倾斜
        //定时器
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteMapperTimeUpdater(this));
    }

    /**
     * Paused look: controls stay visible, the pause button shows the continue icon, tilt returns
     * to 0 and the time updater is stopped.
     */
    private void showPausedUi() {
        tvTime.setVisibility(View.VISIBLE);
        tvLength.setVisibility(View.VISIBLE);
        tvRouteMapperPause.setVisibility(View.VISIBLE);
        rlRouteMapperStop.setVisibility(View.VISIBLE);
        ivRouteMapperStartMarker.setImageResource(R.drawable.icon_route_start);
        tvRouteMapperPause.setBackgroundResource(R.drawable.icon_route_continue);
        aMap.animateCamera(CameraUpdateFactory.changeTilt(0));//恢复地图倾斜角
        if (timerSubscription != null && timerSubscription.isUnsubscribed() == false) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    /**
     * Entry point that reopens an unfinished route without asking. It returns early on a fast
     * double tap or while the floating recording window is active, then requests fine location; a
     * denial toasts and the filter drops the result.
     */
    public static void startRouteWithStatus(Activity context, int status) {
        //防止快速重复点击
        if (TimeUtil.isFastDoubleClick()) {
            return;
        }
        if (SettingActivity.isRecording) {
            AppUtils.showToastText("已开启小窗口,请点击小窗口进入");
            return;
        }

        PermissionRequester.getInstance()
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .filter(aBoolean -> {
                    if (!aBoolean) {
                        AppUtils.showToast("请打开定位权限后再使用轨迹功能!");
                    }
                    return aBoolean;
                })
                .subscribe(aBoolean -> {
                    Intent intent = new Intent(context, RouteMapperActivity.class);
                    // No stored route means a plain launch; otherwise type 1, the status and a
                    // non-empty route-line extra are set, which together select the restore branch
                    // in initRouteView.
                    RouteLineReq line = UserCache.getRouteLineInfo();
                    if (line == null) {
                        context.startActivity(intent);
                    } else {
                        //上次有未完成的轨迹
                        intent.putExtra("type", 1);
                        intent.putExtra(KEY_ROUTE_STATUS, status);
                        // Only its non-emptiness matters: initRouteView checks TextUtils.isEmpty,
                        // and "empty" is a five-character string, so the check passes.
                        intent.putExtra("INTENT_KEY_ROUTE_LINE", "empty");
                        context.startActivity(intent);
                    }
                    //点击录制轨迹
                    StatisticsTracker.onEvent("routePE_cre");
                });
    }

    /**
     * Same guards and permission step as startRouteWithStatus, but a stored route triggers a
     * dialog asking whether to continue; both dialog listeners receive the intent, which here
     * carries only type 1.
     */
    public static void start(Activity context) {
        //防止快速重复点击
        if (TimeUtil.isFastDoubleClick()) {
            return;
        }
        if (SettingActivity.isRecording) {
            AppUtils.showToastText("已开启小窗口,请点击小窗口进入");
            return;
        }

        PermissionRequester.getInstance()
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .filter(aBoolean -> {
                    if (!aBoolean) {
                        AppUtils.showToast("请打开定位权限后再使用轨迹功能!");
                    }
                    return aBoolean;
                })
                .subscribe(aBoolean -> {
                    Intent intent = new Intent(context, RouteMapperActivity.class);
                    RouteLineReq line = UserCache.getRouteLineInfo();
                    if (line == null) {
                        context.startActivity(intent);
                    } else {
                        //上次有未完成的轨迹
                        intent.putExtra("type", 1);
                        DoneRightDialog dialog = new DoneRightDialog(
                                context,
                                "你上次还有未完成的路线,是否继续上次位置录制?",
                                new StartActivityOnSubmit(intent, context),
                                new LocationServiceStartOnSubmit(context, intent));
                        // The permission result can arrive after the launching activity has gone,
                        // so the dialog is shown only while it is still alive.
                        if (!context.isFinishing() && !context.isDestroyed()) {
                            dialog.getDialog().show();
                        }
                    }
                    //点击录制轨迹
                    StatisticsTracker.onEvent("routePE_cre");
                });
    }

    /**
     * Called from onDestroy when the route should continue in the background. It stores the
     * presenter's line in UserCache, starts MyLocationService with a status and the chosen map
     * layer, then calls finish.
     */
    private void saveRouteAndStopService() {
        Intent service = new Intent(this, MyLocationService.class);
        int status = mPresenter.getRecordStatus();
        if (mPresenter.getRecordingLineReq() != null) {
            UserCache.saveRouteLineInfo(mPresenter.getRecordingLineReq());
            AppLog.print(GsonUtils.toJson3(mPresenter.getRecordingLineReq()));
            // Presenter status 3 or 5 is sent as 3 and any other status as 2; for example, a
            // presenter status of 5 gives 3 and a status of 1 gives 2.
            if (status == 3 || status == 5) {
                service.putExtra("status", 3);
            } else {
                service.putExtra("status", 2);
            }
            // The layer index goes along so a later restore through initRouteView, which reads
            // KEY_MAP_LAYER, reuses the same map layer.
            service.putExtra(KEY_MAP_LAYER, layerSwitcher.selectedLayer);
            startService(service);
        }
        finish();

    }

    /**
     * Pauses first so no new points arrive, saves route info only if the presenter holds any
     * segments or points, and then needs a known position before the final screenshot is taken.
     */
    private void finishRecording() {
        StatisticsTracker.onEvent("routePE_end");
        pauseRecording();
        if (!mPresenter.routeList.isEmpty() || !mPresenter.pointList.isEmpty()) {
            mPresenter.saveRouteInfo();
        }
        if (lastLocation == null) {
            AppUtils.showToast("位置获取失败");
            return;
        }
        captureMapScreenShot();
    }

    /**
     * Starts with blue dot type 4; onCreate switches it to type 5 3.5 s after setup. Transparent
     * stroke and fill hide the accuracy circle, and the dot updates every 2500 ms.
     */
    private void initLocationStyle() {
        locationStyle = new MyLocationStyle();
        //定位蓝点类型
        locationStyle.myLocationType(4);
        //定位蓝点的描边颜色。
        locationStyle.strokeColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        //定位蓝点的精度圆圈的填充颜色。
        locationStyle.radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        //自定义定位蓝点图标。
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_location));
        //控制是否显示定位小蓝点
        locationStyle.showMyLocation(true);
        //定位间隔,单位毫秒
        locationStyle.interval(2500);
    }

    /**
     * Must run before initRouteView, which uses aMap. It zooms to level 16, sets up the UI
     * controls, installs the location style and turns on the blue dot and the listeners.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mvMapper.getMap();
        }
        //放大到初始值
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        initLocationStyle();
        UiSettings uiSettings = aMap.getUiSettings();
        // The later setScaleControlsEnabled(true) call wins, so the scale bar is shown.
        uiSettings.setScaleControlsEnabled(false);
        //禁用倾斜角
        uiSettings.setTiltGesturesEnabled(false);
        //启用缩放控件
        uiSettings.setZoomControlsEnabled(true);
        //比例尺
        uiSettings.setScaleControlsEnabled(true);
        //缩放按钮的位置
        uiSettings.setZoomPosition(2);
        //定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //关闭指南针
        uiSettings.setCompassEnabled(false);
        //更新自定义定位蓝点
        aMap.setMyLocationStyle(locationStyle);
        //显示定位蓝点
        aMap.setMyLocationEnabled(true);

        //设置定位监听
        aMap.setOnMyLocationChangeListener(this);
        //地图触摸监听
        aMap.setOnMapTouchListener(new RouteMapperTouchListener(this));
        // Acts only on markers that carry a RouteTag. It fills the sheet's name, remark and
        // coordinates and sets the sheet state to hidden, then opens the resource detail screen
        // when a recording line exists and the tag has media. Every path returns false, so the
        // map's default marker handling still runs.
        aMap.setOnMarkerClickListener(marker -> {
            Object markerObject = marker.getObject();
            if (markerObject == null || !(markerObject instanceof RouteTag))
                return false;
            RouteTag tag = (RouteTag) markerObject;
            tvTagName.setText(tag.tagName);
            tvTagContent.setText(tag.remark);
            // Coordinates are shown with six decimals in the default locale, for example 39.9
            // becomes "39.900000".
            tvTagLat.setText(String.format("%.6f", tag.lat));
            tvTagLng.setText(String.format("%.6f", tag.lng));
            List<VideoInfo> resources = tag.listMotionTagResource;
            if (resAdapter == null) {
                resAdapter = new RouteResAdapter(this);
                mgvRouteRes.setAdapter(resAdapter);
            }
            // Line-dependent arguments become null when there is no recording line, so the adapter
            // works without one.
            resAdapter.setData(tag.listMotionTagResource, mPresenter.getRecordingLineReq() != null ? mPresenter.getRecordingLineReq().listMotiontagInfo : null, mPresenter.getRecordingLineReq() != null ? mPresenter.getRecordingLineReq().motionName : null, 0);
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (resources != null && !resources.isEmpty()) {
                tvResRemark.setText(tag.listMotionTagResource.get(0).getDescription());
            }

            if (mPresenter.getRecordingLineReq() == null)
                return false;
            if (resources == null || resources.isEmpty())
                return false;
            List<RouteTag> tagInfoList = mPresenter.getRecordingLineReq().listMotiontagInfo;
            int position = 0;
            // Matches by reference (==) against each stored tag's resource list, so only the very
            // same list object counts; with tags A, B and C and the clicked tag sharing B's list,
            // position is 1, and with no match it stays 0.
            for (int i = 0; i < tagInfoList.size(); i++) {
                if (tagInfoList.get(i).listMotionTagResource == tag.listMotionTagResource) {
                    position = i;
                    break;
                }
            }
            RouteResourceDetailActivity.start4(this, mPresenter.getRecordingLineReq().listMotiontagInfo, position, mPresenter.getRecordingLineReq().motionName);
            return false;
        });
        // Any tap on the map collapses the sheet.
        aMap.setOnMapClickListener(lng -> bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED));
    }

    /**
     * Starts the orientation sensor and GpsHelper, wires the stop button, camera listener and
     * layer popup, then decides between restoring a stored route and a fresh session.
     */
    private void initRouteView() {
        //sensorHelper监听手机朝向
        sensorHelper = new OrientationSensor();
        sensorHelper.start();
        gpsHelper = new GpsHelper();
        //轨迹结束按钮
        cbvRouteStop.setOnClickListener(view -> onRecordingLongPress(0));
        cbvRouteStop.setOnLongClickListener(this);
        //监听地图运镜事件
        aMap.setOnCameraChangeListener(new RouteMapperCameraListener(this));
        //设置图层切换窗口
        layerSwitcher = new MapLayerPopup(this, aMap);
        // Each layer index 0–3 sends its own analytics event; other indices send none.
        layerSwitcher.setClickListener(index -> {
            switch (index) {
                case 0:
                    StatisticsTracker.onEvent("routePE_layer_vector_amap");
                    break;
                case 1:
                    StatisticsTracker.onEvent("routePE_layer_sl_amap");
                    break;
                case 2:
                    StatisticsTracker.onEvent("routePE_layer_vector_googleMap");
                    break;
                case 3:
                    StatisticsTracker.onEvent("routePE_layer_sl_googleMap");
                    break;
            }
        });

        Intent intent = getIntent();
        int type = intent.getIntExtra("type", -1);
        // This "status" extra is separate from KEY_ROUTE_STATUS and defaults to 3; it is passed to
        // RouteMapperTimeSubscriber after the one-second delay.
        int status = intent.getIntExtra("status", 3);
        // Restoring needs type 1 and a non-empty route-line string. It stops the location
        // service's locating, hides the blue dot, loads and redraws the stored route, and restores
        // the saved layer, defaulting to 1; every other launch uses layer 1.
        if (type == 1) {
            String routeString = intent.getStringExtra("INTENT_KEY_ROUTE_LINE");
            if (!TextUtils.isEmpty(routeString)) {
                mPresenter.setType(type);
                RouteLineReq req = UserCache.getRouteLineInfo();
                AppLog.print(GsonUtils.toJson3(req));
                MyLocationService.stopLocating(this);
                aMap.setMyLocationEnabled(false);
                // Without a stored track list nothing is drawn or scheduled, but the
                // back-recording button and layer are still set.
                if (req != null && req.listMotiontrackInfo != null) {
                    mPresenter.setData(req);
                    restoreRouteLine(req);
                    Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new RouteMapperTimeSubscriber(this, status));
                }
                ivBackRecording.setVisibility(View.VISIBLE);
                layerSwitcher.selectedLayer = intent.getIntExtra(KEY_MAP_LAYER, 1);
                layerSwitcher.selectLayer(layerSwitcher.selectedLayer, aMap);
                layerSwitcher.setMapLayer(layerSwitcher.selectedLayer, aMap);
            } else {
                layerSwitcher.selectedLayer = 1;
                layerSwitcher.selectLayer(layerSwitcher.selectedLayer, aMap);
                layerSwitcher.setMapLayer(layerSwitcher.selectedLayer, aMap);
            }
        } else {
            layerSwitcher.selectedLayer = 1;
            layerSwitcher.selectLayer(layerSwitcher.selectedLayer, aMap);
            layerSwitcher.setMapLayer(layerSwitcher.selectedLayer, aMap);
        }
        //根据保存的设置显示朝向按钮
        if (UserPrefs.isRouteMapCar()) {
            ivMapCar.setVisibility(View.VISIBLE);
            ivMapNorth.setVisibility(View.GONE);
        } else {
            ivMapNorth.setVisibility(View.VISIBLE);
            ivMapCar.setVisibility(View.GONE);
        }
    }

    /**
     * 镜头移动到最后一个位置
     */
    private void moveCameraToLocation() {
        // Does nothing until a position is known.
        if (lastLocation != null) {
            LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

    /**
     * Built once and reused; updateLocation dismisses it when a fix arrives, and it is shown only
     * while the activity is not finishing and the dialog is not already up.
     */
    private void showGpsPrompt() {
        if (gpsPromptDialog == null) {
            gpsPromptDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_route_gps_prompt, null);
            gpsPromptDialog.setContentView(view);
            view.findViewById(R.id.tv_kown).setOnClickListener(v -> gpsPromptDialog.dismiss());
        }
        if (!isFinishing() && gpsPromptDialog.isShowing() == false)
            gpsPromptDialog.show();
    }

    /**
     * Used only for a brand-new recording (status 0); a later session goes through resumeRecording
     * instead.
     */
    private void startRecording() {
        mPresenter.start();
        startRecordingUi();
    }

    private void stopRecording() {
        mPresenter.stop();
        showPausedUi();
    }

    /**
     * The record status is read once before the switch and used only by the start-marker branch.
     */
    @OnClick({R.id.ic_route_back, R.id.iv_back_recording, R.id.tv_route_suggest, R.id.iv_map_back_position, R.id.iv_map_collect, R.id.iv_map_car, R.id.iv_map_north, R.id.iv_map_style_navigation, R.id.iv_map_light_open, R.id.iv_route_start_marker, R.id.tv_route_mapper_pause})
    public void onViewClicked(View view) {
        int status = mPresenter.getRecordStatus();
        int id = view.getId();
        switch (id) {
            case R.id.ic_route_back:
                onBackPressed();
                break;
            case R.id.iv_back_recording:
                handleBackRecording();
                break;
            case R.id.iv_map_back_position:
                moveCameraToLocation();
                //点击原位置按钮
                StatisticsTracker.onEvent("routePE_location");
                break;
            case R.id.iv_map_collect:
                if (lastLocation == null) {
                    AppUtils.showToast("位置获取失败");
                    break;
                }
                Intent outside_intent = new Intent();
                outside_intent.putExtra("longitude", lastLocation.getLongitude());
                outside_intent.putExtra("latitude", lastLocation.getLatitude());
                CollectionPositionActivity.start(this, outside_intent);
                //点击收集位置按钮
                StatisticsTracker.onEvent("routePE_collection");
                break;
            // A selected button means keep-screen-on is off; onCreate sets the flag, so the button
            // starts unselected with the screen kept on.
            case R.id.iv_map_light_open:
                if (ivMapLightOpen.isSelected()) {
                    ivMapLightOpen.setSelected(false);
                    //恢复屏幕常亮
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    AppUtils.showToastText("已开启屏幕常亮");
                    StatisticsTracker.onEvent("routePE_awake");
                } else {
                    ivMapLightOpen.setSelected(true);
                    //取消屏幕常亮
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    AppUtils.showToastText("已关闭屏幕常亮,熄屏可能导致录制线路中断哦");
                }
                break;
            // The north and car buttons swap with each other; both set blue dot type 5, and they
            // store opposite preference values and opposite followingHeading values.
            case R.id.iv_map_north:
                ivMapCar.setVisibility(View.VISIBLE);
                ivMapNorth.setVisibility(View.GONE);
                MyLocationStyle myLocationStyle = aMap.getMyLocationStyle();//定位蓝点
                if (myLocationStyle != null) {
                    myLocationStyle.myLocationType(5);//设置定位蓝点的Style
                    aMap.setMyLocationStyle(myLocationStyle);
                }
                UserPrefs.setRouteMapCar(true);
                followingHeading = false;
                break;
            case R.id.iv_map_car:
                ivMapNorth.setVisibility(View.VISIBLE);
                ivMapCar.setVisibility(View.GONE);
                MyLocationStyle myLocationStyle1 = aMap.getMyLocationStyle();//定位蓝点
                if (myLocationStyle1 != null) {
                    myLocationStyle1.myLocationType(5);//设置定位蓝点的Style
                    aMap.setMyLocationStyle(myLocationStyle1);
                }
                UserPrefs.setRouteMapCar(false);
                followingHeading = true;
                //点击固定方向按钮
                StatisticsTracker.onEvent("routePE_fixed_direction");
                break;
            case R.id.iv_map_style_navigation:
                //点击图层选择按钮
                StatisticsTracker.onEvent("routePE_map_layer");
                if (!layerSwitcher.isShowing()) {
                    layerSwitcher.show();
                }
                break;
            // While recording, this button adds a tag anchored at the last recorded point, which
            // is stored as the old point for the tag callbacks. Otherwise it needs GPS on and
            // connected, then starts a new recording for status 0 once locationReady is true, or
            // resumes for any other status.
            case R.id.iv_route_start_marker:
                //正在记录的时候点击图标为添加标签，否则开始
                if (mPresenter.isRecording()) {
                    //还没有记录到轨迹点
                    if (mPresenter.getLastPoint() == null) {
                        AppUtils.showToastText("请先开始录制您的线路");
                        return;
                    }
                    mPresenter.setOldPoint(mPresenter.getLastPoint());
                    tagDialog = new FullScreenDialog(this, this::click);
                    tagDialog.show();
                    //点击添加标签按钮
                    StatisticsTracker.onEvent("routePE_tag");
                } else {
                    if (!gpsHelper.isGpsEnabled()) {
                        gpsHelper.openGpsSettings(this);
                        return;
                    }
                    // A GPS status of 0 is handled as still connecting: the prompt is shown, a
                    // toast appears and nothing starts.
                    if (gpsHelper.getGpsStatus() == 0) {
                        showGpsPrompt();
                        AppUtils.showToast("GPS连接中");
                        return;
                    }
                    if (status == 0) {
                        if (locationReady) {
                            //去掉定位蓝点
                            aMap.setMyLocationEnabled(false);
                            startRecording();
                            if (ivBackRecording.getVisibility() != View.VISIBLE) {
                                ivBackRecording.setVisibility(View.VISIBLE);
                            }
                            //点击开始录制按钮
                            StatisticsTracker.onEvent("routePE_begin");
                        } else {
                            AppUtils.showToastText("正在定位中，请稍等");
                        }
                    } else {
                        resumeRecording();
                    }
                }
                break;
            // Pausing needs no checks, but resuming needs the same GPS enabled and connected
            // checks as starting.
            case R.id.tv_route_mapper_pause:
                if (mPresenter.isRecording()) {
                    pauseRecording();
                    //点击暂停按钮
                    StatisticsTracker.onEvent("routePE_pause");
                } else {
                    if (!gpsHelper.isGpsEnabled()) {
                        gpsHelper.openGpsSettings(this);
                        return;
                    }
                    if (gpsHelper.getGpsStatus() == 0) {
                        showGpsPrompt();
                        AppUtils.showToast("GPS连接中");
                        return;
                    }
                    resumeRecording();
                }
                break;
            case R.id.tv_route_suggest:
                //锁屏保活设置说明
                AgreementWebViewActivity.start(this, "示例应用记录轨迹保活设置", "http://www.help.example/root/index.html");
                StatisticsTracker.onEvent("routePE_lock_screen_prompt");
                break;
        }
    }

    @Override
    public int getContentID() {
        // Status bar styling is applied before the layout id is returned.
        StatusBarUtils.apply(this);
        return R.layout.activity_route_mapper;
    }

    @Override
    public void initData() {
        super.initData();
        // The sheet starts hidden and appears only through the marker and map click handlers.
        bottomSheet = BottomSheetBehavior.from(llBottomSheetLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Results that are not RESULT_OK are ignored. Request 2000 comes from showCenter and finishes
     * the screen with saving turned off; tag results add a marker, an image selection opens the
     * photo-tag screen at the stored old point, and a video selection keeps the list and opens the
     * video label dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 2000://route-creator
                // Because shouldSaveRoute is false, onDestroy then clears the stored route instead
                // of starting the background service.
                shouldSaveRoute = false;
                finish();
                break;
            case REQUEST_ADD_FLAG:
                if (data == null) return;
                addRouteTag((RouteTag) data.getSerializableExtra("INTENT_ROUTE_ADD_FLAG_RESULT"));
                break;
            case REQUEST_PHOTO_TAG:
                if (data == null) return;
                addRouteTag((RouteTag) data.getSerializableExtra("INTENT_ROUTE_ADD_FLAG_RESULT"));
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                if (data == null) return;
                ArrayList imgList = AppUtils.castTo(data.getSerializableExtra("image_switcher_list"));
                if (imgList != null && !imgList.isEmpty()) {
                    RoutePhotoTagActivity.startForResult(this, imgList, REQUEST_PHOTO_TAG, mPresenter.getOldPoint());
                }
                break;
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                if (data == null) return;
                videoList = AppUtils.castTo(data.getSerializableExtra("video_switcher_list"));
                labelDialog = new RouteLabelDialog.showVideoDialog(this, this).getDialog();
                labelDialog.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With no recorded time there is nothing to keep, so the screen closes at once.
        if (mPresenter.getTotalTime() == 0) {
            finish();
            return;
        }
        Dialog showBackgroundDialog = new Dialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_route_exit_prompt, null);
        showBackgroundDialog.setContentView(contentView);
        contentView.findViewById(R.id.tv_background_recording).setOnClickListener(v -> {
            showBackgroundDialog.dismiss();
            handleBackRecording();
        });
        // Exit drops the route through onDestroy and resets the orientation preference before
        // finishing.
        contentView.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            shouldSaveRoute = false;
            showBackgroundDialog.dismiss();
            //退出后重置朝向设置
            UserPrefs.setRouteMapCar(false);
            finish();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> showBackgroundDialog.dismiss());
        showBackgroundDialog.show();
    }

    /**
     * Needs a recording line first. On Android M and later it asks for overlay permission when
     * that is missing; otherwise it finishes, and because shouldSaveRoute is still true, onDestroy
     * passes the route to the background service.
     */
    private void handleBackRecording() {
        if (mPresenter.getRecordingLineReq() == null) {
            AppUtils.showToastText("定位中...");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            new DoneRightDialog(this, "没有获取到打开悬浮窗权限,无法完成后台录制,是否去打开？",
                    new RouteMapperOverlayPermissionListener(this), new RouteMapperDialogListener(this)).getDialog().show();
        } else {
            finish();
        }
    }

    /**
     * The map view's onCreate must receive the saved state before any map use. All further setup
     * waits for the location permission, and a denial finishes the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //在activity执行onCreate时执行mvMapper.onCreate(savedInstanceState)，
        //实现地图生命周期管理
        mvMapper.onCreate(savedInstanceState);
        tvRouteSuggest.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        PermissionRequester
                .getInstance()
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .filter(aBoolean -> {
                    if (!aBoolean) {
                        AppUtils.showToastText("未获取到位置权限");
                        finish();
                    }
                    return aBoolean;
                })
                .subscribe(aBoolean -> {
                    // initMap runs before initRouteView, because initRouteView uses aMap and the
                    // map listeners.
                    initMap();//初始化地图
                    initRouteView();//初始化
                    //延迟后修改定位蓝点类型
                    Observable.timer(3500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        MyLocationStyle myLocationStyle = aMap.getMyLocationStyle();//定位蓝点
                        if (myLocationStyle != null) {
                            myLocationStyle.myLocationType(5);//设置定位蓝点的Style
                            aMap.setMyLocationStyle(myLocationStyle);
                        }
                    });
                    //初始化多媒体
                    mediaHelper = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_BOTH, MediaSelectorEvent.MediaState.YARD_CREATE_3);
                    mediaHelper.register();
                    //延迟检查是否需要弹出保存轨迹窗口
                    Observable.timer(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(aLong -> {
                                showSaveRoutePopup();
                            });
                });
    }

    /**
     * 30-second countdown with one-second ticks; the first call creates the timer and later calls
     * start the same instance again. Nothing in this class sets the field back to null, so
     * camera-follow in updateLocation stays off after the first call.
     */
    public void startCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new RouteMapperCountDownTimer(this, 30000, 1000);
            countDownTimer.start();
        } else {
            countDownTimer.start();
        }
    }

    /**
     * The map is paused and destroyed first, then the countdown is cancelled. If saving is on and
     * overlay drawing is allowed (or the device is older than M), the route goes to the background
     * service; if saving is off, the stored route is cleared. When saving is on but overlay
     * drawing is not allowed, neither branch runs and UserCache is left as it was.
     */
    @Override
    public void onDestroy() {
        if (mvMapper != null) {
            mvMapper.onPause();
            mvMapper.onDestroy();
        }
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //有悬浮窗权限时转入后台录制
        if (shouldSaveRoute && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))) {
            saveRouteAndStopService();
        }
        if (!shouldSaveRoute) {
            UserCache.saveRouteLineInfo(null);
        }
        RouteMapperLocationService.stopLocating(this);
        if (mediaHelper != null) {
            mediaHelper.release();
        }
        if (gpsHelper != null) {
            gpsHelper.release();
            gpsHelper = null;
        }
    }

    /**
     * Forwards the low-memory signal to the map view after a toast.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mvMapper != null) {
            AppUtils.showToast("内存空间不足");
            mvMapper.onLowMemory();
        }
    }

    /**
     * Called by the map's own location layer; it updates only lastLocation and the labels and
     * never records a point, since points come from updateLocation. Locale.CHINA keeps a dot as
     * decimal separator, for example 116.3975 becomes "E: 116.397500".
     */
    @Override
    public void onMyLocationChange(Location location) {
        //记录最新位置并显示经纬度
        lastLocation = location;
        tvRouteMapperLng.setText(String.format(Locale.CHINA, "E: %.6f", location.getLongitude()));
        tvRouteMapperLat.setText(String.format(Locale.CHINA, "N: %.6f", location.getLatitude()));
    }

    /**
     * During a recording, leaving the screen starts RouteMapperLocationService and requests a
     * location so points can keep arriving. Sensors, refresh timers and any open label or tag
     * dialog are then released.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //录制中离开页面时启动定位服务
        if (mPresenter.isRecording()) {
            RouteMapperLocationService.startLocating(this);
            gpsHelper.requestLocation();
        }
        gpsHelper.unregister();
        sensorHelper.unregister();
        if (fastRefreshSubscription != null && !fastRefreshSubscription.isUnsubscribed()) {
            fastRefreshSubscription.unsubscribe();
        }
        if (slowRefreshSubscription != null && !slowRefreshSubscription.isUnsubscribed()) {
            slowRefreshSubscription.unsubscribe();
        }
        //关掉还没选完的路书标签
        if (labelDialog != null) {
            labelDialog.dismiss();
        }
        //关掉标签类型选择窗口
        if (tagDialog != null) {
            tagDialog.dismiss();
        }
    }

    /**
     * Re-registers GPS and the orientation sensor, sets this activity as GPS listener and starts
     * fresh refresh timers, mirroring what onPause released.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onResume() {
        StatusBarUtils.refresh(this);
        super.onResume();
        if (mvMapper != null) {
            mvMapper.onResume();
        }
        gpsHelper.register();
        gpsHelper.requestLocation();
        //通知页面Gps信息变化
        gpsHelper.setListener(this);
        //监听手机朝向
        sensorHelper.register();
        //开启定时器
        startRefreshTimers();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMapper.onSaveInstanceState(outState);
    }

    /**
     * Main source of recorded points. It marks location as ready, dismisses the GPS prompt, shows
     * the raw GPS coordinates, converts the fix to the map's coordinate system, moves the position
     * marker and camera, and passes sufficiently accurate fixes to the presenter; any exception is
     * printed and that fix is skipped.
     */
    @Override
    public void updateLocation(Location loc) {
        try {
            lastLocation = loc;
            locationReady = true;
            if (gpsPromptDialog != null && gpsPromptDialog.isShowing())
                gpsPromptDialog.dismiss();
            tvRouteMapperLng.setText(String.format(Locale.CHINA, "E: %.6f", loc.getLongitude()));
            tvRouteMapperLat.setText(String.format(Locale.CHINA, "N: %.6f", loc.getLatitude()));
            if (coordConverter == null)
                coordConverter = new CoordinateConverter(this);
            // CoordType.GPS 待转换坐标类型
            coordConverter.from(CoordinateConverter.CoordType.GPS);
            // sourceLatLng待转换坐标
            coordConverter.coord(new LatLng(loc.getLatitude(), loc.getLongitude()));
            LatLng lt = coordConverter.convert();
            loc.setLatitude(lt.latitude);
            loc.setLongitude(lt.longitude);
            //定位蓝点关闭时用自定义Marker显示位置
            LatLng position;
            position = new LatLng(loc.getLatitude(), loc.getLongitude());
            // The custom marker is created only when the map's blue dot is off and no marker
            // exists yet; after that it is only moved.
            if (myLocationMarker == null && !aMap.isMyLocationEnabled()) {
                addMyLocationMarker(position);
            }
            if (myLocationMarker != null) {
                myLocationMarker.setPosition(position);
            }
            //倒计时未开启时镜头跟随当前位置
            if (countDownTimer == null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(position));
            }
            //精度在50米以内才记录轨迹点
            if (loc.getAccuracy() < 50 && loc.getAccuracy() > 0) {
                //添加起点标记
                addStartMarker(loc);
                //录制中加入轨迹点位
                mPresenter.addPoint(loc.getLatitude(), loc.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGpsChanged() {

    }

    /**
     * The flat marker lies on the map surface; it is not clickable, so marker clicks never reach
     * it.
     */
    private void addMyLocationMarker(LatLng location) {
        //自定义覆盖物
        MarkerOptions overlay = new MarkerOptions();
        overlay.position(location);
        overlay.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_location));
        overlay.setFlat(true);
        myLocationMarker = aMap.addMarker(overlay);
        myLocationMarker.setClickable(false);
    }

    /**
     * Draws the start pin only while the presenter status is 1; mPresenter.started() is called
     * before each drawing, and the pin carries startPointTag so the marker click handler skips it.
     */
    private void addStartMarker(Location location) {
        if (aMap == null)
            return;
        if (mPresenter.getRecordStatus() == 1) {
            mPresenter.started();
            MarkerOptions pinItem = new MarkerOptions();
            pinItem.position(new LatLng(location.getLatitude(), location.getLongitude()));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_route_start));
            pinItem.icon(bitmap);
            pinItem.setFlat(false);
            Marker marker = aMap.addMarker(pinItem);
            marker.setObject(startPointTag);
            marker.setClickable(false);
        }
    }

    /**
     * The icon comes first from tagStyle, and any unknown style falls back to tag1. A null
     * tagStyle leaves the map's default icon. The first media item's flag then overrides it: 0
     * text, 1 photo, 2 video, 3 sound; for example "route_p2" with a photo item shows photo_tag.
     */
    private void addRouteTag(RouteTag tag) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(tag.lat, tag.lng));
        if (tag.tagStyle != null) {
            switch (tag.tagStyle) {
                case "route_p0":
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;
                case "route_p1":
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag2));
                    break;
                case "route_p2":
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag3));
                    break;
                case "route_p3":
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag4));
                    break;
                case "route_p4":
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag5));
                    break;
                default:
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;
            }
        }
        if (tag.listMotionTagResource != null && !tag.listMotionTagResource.isEmpty()) {
            switch (tag.listMotionTagResource.get(0).getFlag()) {
                case 0:
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.text_tag));
                    break;
                case 1:
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.photo_tag));
                    break;
                case 2:
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.video_tag));
                    break;
                case 3:
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.sound_tag));
                    break;
            }
        }
        options.setFlat(false);
        // Clickable with the tag as its object, which lets the marker click handler open it; the
        // presenter also keeps the tag.
        Marker marker = aMap.addMarker(options);
        marker.setClickable(true);
        marker.setObject(tag);
        mPresenter.addTagMarker(tag);
    }

    /**
     * Redraws a stored route. After removeDoubleData, each track entry's lngLat JSON is parsed
     * into points and drawn as an 18 dp textured line and added to the presenter's route list. The
     * last entry becomes the current point list and last point. The start marker and every stored
     * tag are added at the end.
     */
    private void restoreRouteLine(RouteLineReq req) {
        if (req == null || req.listMotiontrackInfo == null || req.listMotiontrackInfo.isEmpty())
            return;
        mPresenter.removeDoubleData(req);
        int trackCount = req.listMotiontrackInfo.size();
        RoutePoint.Point endPoint = null;
        for (int i = 0; i < trackCount; i++) {
            RoutePoint points = req.listMotiontrackInfo.get(i);
            if (points == null || TextUtils.isEmpty(points.lngLat))
                continue;
            List<RoutePoint.Point> ptList = GsonUtils.fromJson2(points.lngLat, new RoutePointListToken22(this).getType());
            if (ptList == null || ptList.isEmpty())
                continue;

            // A 6 dp dashed connector from the previous segment's end to this segment's start is
            // drawn only when the previous end differs from endLat in latitude and from endLng in
            // longitude, and this start differs from startLat and startLng in both. The
            // comparisons are exact double comparisons, so sharing only the latitude is enough to
            // skip it.
            if (endPoint != null && endPoint.lat != req.endLat && endPoint.lng != req.endLng) {//用虚线连接上一段终点与本段起点
                RoutePoint.Point startpt = ptList.get(0);
                if (startpt != null && startpt.lat != req.startLat && startpt.lng != req.startLng) {
                    aMap.addPolyline(new PolylineOptions()
                            .setDottedLine(true)
                            .add(new LatLng(endPoint.lat, endPoint.lng))
                            .add(new LatLng(startpt.lat, startpt.lng))
                            .geodesic(true)
                            .width(AppUtils.dpToPxWithContext(this, 6))
                            .color(ResourcesCompat.getColor(getResources(), R.color.textcolor_00BA6A, null))
                            .zIndex(0)
                    ).setZIndex(1);
                }
            }
            // The end point is taken before this segment is drawn, so the next segment's connector
            // starts here.
            endPoint = ptList.get(ptList.size() - 1);
            List<LatLng> latList = new ArrayList<>();
            for (RoutePoint.Point pt : ptList) {
                latList.add(new LatLng(pt.lat, pt.lng));
            }
            if (latList.isEmpty())
                continue;
            //画轨迹线
            aMap.addPolyline(new PolylineOptions()
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture))
                    .addAll(latList)
                    .geodesic(true)
                    .width(AppUtils.dpToPxWithContext(this, 18))
                    .color(ResourcesCompat.getColor(getResources(), R.color.textcolor_00BA6A, null))
                    .zIndex(0)
            ).setZIndex(1);
            mPresenter.addRouteList(latList);
            // Only index trackCount - 1 becomes current; if that last entry is null or has no
            // points, no segment is set as the current point list.
            if (i == trackCount - 1) { //最后一段作为当前点列表
                mPresenter.setPointList(latList);
                LatLng last = latList.get(latList.size() - 1);
                mPresenter.setLastPoint(last);
                if (lastLocation == null) {
                    // A synthetic GPS-provider Location at the restored end point lets the camera
                    // move and lets later checks on lastLocation pass before any real fix.
                    lastLocation = new Location(LocationManager.GPS_PROVIDER);
                    lastLocation.setLatitude(last.latitude);
                    lastLocation.setLongitude(last.longitude);
                    moveCameraToLocation();
                }
            }
        }
        BitmapDescriptor startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start);
        //开始标记
        aMap.addMarker(new MarkerOptions()
                .icon(startBitmap)
                .position(new LatLng(req.startLat, req.startLng))).setObject(startPointTag);
        for (RouteTag tag : req.listMotiontagInfo) {
            addRouteTag(tag);
        }
    }

    /**
     * The image turns opposite to the heading: heading 90 gives 270, and a next heading of 100
     * animates from 270 to 260. fillAfter keeps the final angle, and an unchanged angle starts no
     * animation.
     */
    private void rotateCompass(float rotationDegree) {
        float newRotation = 360 - rotationDegree;
        if (compassRotation != newRotation) {
            RotateAnimation rotate = new RotateAnimation(compassRotation, newRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setFillAfter(true);
            mapCompasss.startAnimation(rotate);
            compassRotation = newRotation;
        }
    }

    /**
     * Draws one segment from the presenter. When walking, it draws a 6 dp dashed segment and keeps
     * it in dottedPolyline, replacing the previous one only when isFromMapFactory is true.
     * Otherwise it forgets the dashed reference, which leaves any shown dashed line on the map,
     * and draws an 18 dp textured solid segment.
     */
    @Override
    public void showBounds(boolean isWalking, boolean isFromMapFactory, LatLng lineSt, LatLng lineEnd) {
        if (dottedPolyline != null && isFromMapFactory) {
            dottedPolyline.remove();
        }
        if (isWalking) {
            dottedPolyline = aMap.addPolyline(new PolylineOptions()
                    .setDottedLine(isWalking)
                    .add(lineSt)
                    .add(lineEnd)
                    .geodesic(true)
                    .width(AppUtils.dpToPxWithContext(this, 6))
                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
            );
            dottedPolyline.setZIndex(1);
            return;
        }
        dottedPolyline = null;
        aMap.addPolyline(new PolylineOptions()
                .setDottedLine(isWalking)
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture))
                .add(lineSt)
                .add(lineEnd)
                .geodesic(true)
                .width(AppUtils.dpToPxWithContext(this, 18))
                .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
        ).setZIndex(1);
    }

    @Override
    public void showCenter(LatLng latLng) {
        // Apart from the null check, latLng is not used; the current line is saved to UserCache
        // and the creator screen opens under request 2000, which onActivityResult handles by
        // finishing.
        if (aMap == null || latLng == null)
            return;
        Intent intent = new Intent(this, RouteMapperCreatorActivity.class);
        UserCache.saveRouteLineInfo(mPresenter.getRecordingLineReq());
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onTextSubmit(String text) {
        // Text tag at the stored old point with one media item of flag 0, so addRouteTag picks the
        // text icon.
        RouteTag tag = new RouteTag(mPresenter.getOldPoint());
        VideoInfo info = new VideoInfo();
        info.setFlag(0);
        info.setType(2);
        info.setDescription(text);
        List<VideoInfo> media = new ArrayList<>();
        media.add(0, info);
        tag.listMotionTagResource = media;
        addRouteTag(tag);
    }

    @Override
    public void onVideoSubmit(String text) {
        // The first selected video receives the description and flag 2; with no videos the tag
        // gets no media and keeps only its style icon.
        RouteTag tag = new RouteTag(mPresenter.getOldPoint());
        if (videoList != null && !videoList.isEmpty()) {
            videoList.get(0).setDescription(text);
            videoList.get(0).setFlag(2);
            videoList.get(0).setType(2);
            tag.listMotionTagResource = videoList;
        }
        addRouteTag(tag);
    }

    @Override
    public void onSoundSubmit(String text, boolean isVoice, int length) {
        if (labelDialog != null)
            labelDialog.dismiss();
        if (isVoice) {
            RouteTag tag = new RouteTag(mPresenter.getOldPoint());
            VideoInfo info = new VideoInfo();
            info.setLength(audioLength);
            info.setFlag(3);
            info.setType(2);
            info.setFileName(voiceFilePath);
            info.setLocalPath(voiceFilePath);
            info.setDescription(text);
            List<VideoInfo> media = new ArrayList<>();
            media.add(0, info);
            tag.listMotionTagResource = media;
            addRouteTag(tag);
        } else {
            if (length <= 2) {
                AppUtils.showToastText("录音时间过短");
                return;
            }
            audioLength = length;
            voiceFilePath = text;
            labelDialog = new RouteLabelDialog.showSoundDialog(this, this, true).getDialog();
            labelDialog.show();
        }

    }

    @Override
    public void onSaveRouteClick() {
        // Repeated taps within 5000 ms are ignored, and a route distance below 5 cannot be saved.
        if (TimeUtil.isRouteFastDoubleClick(5000))
            return;
        if (mPresenter.getRouteDistance() < 5) {
            AppUtils.showToastText("当前行程太短,不能保存");
            return;
        }
        finishRecording();
    }


    @Override
    public void onRecordingLongPress(int recordStatus) {
        if (mPresenter.getRouteDistance() < 5) {
            AppUtils.showToastText("当前行程太短,不能保存");
            return;
        }
        AppUtils.showToastText("长按结束");
    }

    /**
     * Photo and video go through the media selector, limited to one item each, and return under
     * 37700 and 37701.
     */
    @Override
    public void click(int type) {
        switch (type) {
            case FullScreenDialog.TYPE_SOUND:
                // false opens the sound dialog in its recording phase; its result comes back
                // through onSoundSubmit with isVoice false.
                labelDialog = new RouteLabelDialog.showSoundDialog(this, this, false).getDialog();
                labelDialog.show();
                tagDialog.dismiss();
                //语音路标
                StatisticsTracker.onEvent("routePE_tag_voice");
                break;
            case FullScreenDialog.TYPE_PHOTO:
                // The limit is set before the event is posted, so the selector handled by the
                // registered mediaHelper opens with one item allowed.
                mediaHelper.setMaxImages(1);
                EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD_CREATE_3, "拍照", 0));
                tagDialog.dismiss();
                //图片路标
                StatisticsTracker.onEvent("routePE_tag_shooting");
                break;
            case FullScreenDialog.TYPE_VIDEO:
                mediaHelper.setMaxVideos(1);
                EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD_CREATE_3, "视频", 0));
                tagDialog.dismiss();
                //视频路标
                StatisticsTracker.onEvent("routePE_tag_video");
                break;
            case FullScreenDialog.TYPE_TEXT:
                labelDialog = new RouteLabelDialog.showTextDialog(this, this).getDialog();
                labelDialog.show();
                tagDialog.dismiss();
                //文字路标
                StatisticsTracker.onEvent("routePE_tag_text");
                break;
        }

    }

    /**
     * Set by the overlay-permission dialog: true once the permission screen was opened for
     * background recording.
     */
    public boolean overlayRequested;

    // Static bridges to private steps, for the listener classes of this screen.
    public static void onRecordingStarted(RouteMapperActivity activity) {
        activity.startRecordingUi();
    }

    /**
     * Switches to the paused look, which also stops the one-second timer.
     */
    public static void updateTimer(RouteMapperActivity activity) {
        activity.showPausedUi();
    }

    /**
     * Moves the camera back to the last known position; with no position it does nothing.
     */
    public static void onTimerFinished(RouteMapperActivity activity) {
        activity.moveCameraToLocation();
    }

    public static void rotateCompass(RouteMapperActivity activity, float rotationDegree) {
        activity.rotateCompass(rotationDegree);
    }

    public static void setOverlayRequested(RouteMapperActivity activity, boolean requested) {
        activity.overlayRequested = requested;
    }

    /**
     * Pass-through step of the location-permission chain: returns the result unchanged and adds a
     * toast on denial.
     */
    public static Boolean requireLocationPermission(Boolean granted) {
        // Returns the value it was given, so a chain can filter on it after the toast.
        if (!granted) {
            AppUtils.showToast("请打开定位权限后再使用轨迹功能!");
        }
        return granted;
    }
}
