package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.http.GsonUtils;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording a route with GPS, saving it, its upload (Motion/add) and reading it back from the list. */
@RunWith(RobolectricTestRunner.class)
public class RouteRecordTest {

    Application app;
    LocationManager locations;
    org.robolectric.android.controller.ActivityController<RouteMapperActivity> mapperController;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        freshStatics();
    }

    @Test
    public void recordSaveUploadAndReadBack() {
        TestSession.signIn("13900009001");
        RouteMapperActivity mapper = recordTrack();
        holdStopButton(mapper);
        Intent creatorIntent = shadowOf(mapper).getNextStartedActivity();
        assertEquals(RouteMapperCreatorActivity.class.getName(), creatorIntent.getComponent().getClassName());

        RouteMapperCreatorActivity creator = Robolectric.buildActivity(RouteMapperCreatorActivity.class, creatorIntent).setup().get();
        creator.etName.setText("Ridge run");
        TestBackend.waitFor(() -> true);
        creator.findViewById(R.id.tv_save).performClick();
        TestBackend.waitFor(() -> true);
        assertTrue(creator.isFinishing());

        // the local detail backs the route up (cover through the upload service, then Motion/add)
        RouteDetailActivity local = Robolectric.buildActivity(RouteDetailActivity.class, shadowOf(creator).getNextStartedActivity()).setup().get();
        assertEquals("Ridge run", ((TextView) local.findViewById(R.id.tv_route_name)).getText().toString());
        runStartedUploads();
        Intent[] cloud = new Intent[1];
        TestBackend.waitFor(() -> (cloud[0] = shadowOf(local).getNextStartedActivity()) != null);
        assertEquals("线路上传成功", toast());
        RouteDetailActivity server = Robolectric.buildActivity(RouteDetailActivity.class, cloud[0]).setup().get();
        TestBackend.waitFor(() -> server.mPresenter.getRouteLineReq() != null && server.mPresenter.getRouteLineReq().id > 0);
        assertEquals("Ridge run", ((TextView) server.findViewById(R.id.tv_route_name)).getText().toString());
        assertTrue(server.mPresenter.getRouteLineReq().coverImgUrl.startsWith("http"));

        // my routes, local tab: the saved route read back from the database opens its detail
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        TestBackend.waitFor(() -> true);
        RecyclerView rows = list.findViewById(R.id.rv_route_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        RouteDetailActivity again = Robolectric.buildActivity(RouteDetailActivity.class, detail).setup().get();
        assertEquals("Ridge run", ((TextView) again.findViewById(R.id.tv_route_name)).getText().toString());
    }

    @Test
    public void aShortTrackIsNotSaved() {
        TestSession.signIn("13900009002");
        RouteMapperActivity mapper = Robolectric.buildActivity(RouteMapperActivity.class).setup().get();
        satellites(8);
        feed(30.0, 120.0);
        mapper.findViewById(R.id.iv_route_start_marker).performClick();
        feed(30.00001, 120.0);
        holdStopButton(mapper);
        assertEquals("当前行程太短,不能保存", toast());
        assertNull(shadowOf(mapper).getNextStartedActivity());
    }

    @Test
    public void noStartWithoutSatellites() {
        RouteMapperActivity mapper = Robolectric.buildActivity(RouteMapperActivity.class).setup().get();
        satellites(3);
        feed(30.0, 120.0);
        mapper.findViewById(R.id.iv_route_start_marker).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("GPS连接中", toast());
        assertEquals(0, mapper.mPresenter.getRecordStatus());
    }

    @Test
    public void creatorNeedsAName() {
        TestSession.signIn("13900009003");
        RouteMapperActivity mapper = recordTrack();
        holdStopButton(mapper);
        RouteMapperCreatorActivity creator = Robolectric.buildActivity(RouteMapperCreatorActivity.class,
                shadowOf(mapper).getNextStartedActivity()).setup().get();
        creator.findViewById(R.id.tv_save).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("请输入名称", toast());
        assertTrue(!creator.isFinishing());
    }

    @Test
    public void textTagIsSavedWithTheRoute() {
        TestSession.signIn("13900009004");
        RouteMapperActivity mapper = recordTrack();
        mapper.findViewById(R.id.iv_route_start_marker).performClick(); // while recording: add a tag here
        TestBackend.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_text).performClick();
        TestBackend.waitFor(() -> true);
        Dialog label = ShadowDialog.getLatestDialog();
        ((EditText) label.findViewById(R.id.route_label_text)).setText("Deep ford");
        label.findViewById(R.id.label_submit).performClick();
        assertEquals(1, mapper.mPresenter.tagList.size());
        holdStopButton(mapper);
        RouteMapperCreatorActivity creator = Robolectric.buildActivity(RouteMapperCreatorActivity.class,
                shadowOf(mapper).getNextStartedActivity()).setup().get();
        creator.etName.setText("Ford run");
        TestBackend.waitFor(() -> true);
        creator.findViewById(R.id.tv_save).performClick();
        TestBackend.waitFor(() -> true);
        RouteLineReq saved = GsonUtils.fromJson3(SQLite.select().from(RouteCreateDBInfo.class).querySingle().req, RouteLineReq.class);
        assertEquals(1, saved.tagCount);
        assertEquals("Deep ford", saved.listMotiontagInfo.get(0).listMotionTagResource.get(0).getDescription());
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aVoiceTagWhileTheMicrophoneIsBusyReleasesTheRecorder() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RouteMapperActivity mapper = recordTrack();
        mapper.findViewById(R.id.iv_route_start_marker).performClick(); // while recording: add a tag here
        TestBackend.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sound).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, BusyMicrophone.last.getState());
    }

    @Test
    public void backgroundRecordingShowsTheFloatingWindowAndResumes() {
        ShadowSettings.setCanDrawOverlays(true);
        RouteMapperActivity mapper = recordTrack();
        double distance = mapper.mPresenter.getRouteDistance();
        // back: keep recording in the background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // some time was recorded
        mapper.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_background_recording).performClick();
        assertTrue(mapper.isFinishing());
        mapperController.pause().stop().destroy();

        // the floating "still recording" window
        Intent floating = null, service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(MyLocationService.class.getName())) floating = service;
        }
        assertTrue(floating != null);
        MyLocationService window = Robolectric.buildService(MyLocationService.class, floating).create().startCommand(0, 1).get();
        window.locationView.performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals("com.selreria.crosscountry.routemapper", back.getAction());

        // the recorder reopens on the unfinished route
        RouteMapperActivity resumed = Robolectric.buildActivity(RouteMapperActivity.class, back).setup().get();
        assertTrue(resumed.mPresenter.routeList.size() > 0);
        assertEquals(distance, resumed.mPresenter.getRouteDistance(), 1);
    }

    @Test
    public void theFloatingWindowComesBackWhenTheSystemRestartsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        RouteMapperActivity mapper = recordTrack();
        mapper.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_background_recording).performClick();
        mapperController.pause().stop().destroy();

        // the system restarts the killed service on its own, with no intent
        org.robolectric.android.controller.ServiceController<MyLocationService> restarted = Robolectric.buildService(MyLocationService.class).create();
        MyLocationService window = restarted.get();
        window.onStartCommand(null, 0, 1);
        window.locationView.performClick();
        restarted.destroy(); // the tap stopped it
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals("com.selreria.crosscountry.routemapper", back.getAction());
        assertEquals(2, back.getIntExtra("status", 0));
    }

    @Test
    public void collectingAPlaceBeforeTheFirstFixOnlyTells() {
        RouteMapperActivity mapper = Robolectric.buildActivity(RouteMapperActivity.class).setup().get();
        mapper.findViewById(R.id.iv_map_collect).performClick();
        assertEquals("位置获取失败", toast());
        assertNull(shadowOf(mapper).getNextStartedActivity());
    }

    @Test
    public void photoTagFromAPickedImage() throws Exception {
        RouteMapperActivity mapper = recordTrack();
        mapper.mPresenter.setOldPoint(mapper.mPresenter.getLastPoint()); // the tag button keeps the point
        java.io.File image = new java.io.File(app.getCacheDir(), "ford.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.common.info.VideoInfo picked = new com.common.info.VideoInfo();
        picked.setFileName(image.getAbsolutePath());
        picked.setLocalPath(image.getAbsolutePath());
        java.util.ArrayList<com.common.info.VideoInfo> images = new java.util.ArrayList<>();
        images.add(picked);
        // the image picker (opened for a photo tag) answers
        mapper.onActivityResult(37700, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", images));
        TestBackend.waitFor(() -> true);
        Intent photoIntent = shadowOf(mapper).getNextStartedActivity();
        assertEquals(RoutePhotoTagActivity.class.getName(), photoIntent.getComponent().getClassName());
        RoutePhotoTagActivity photo = Robolectric.buildActivity(RoutePhotoTagActivity.class, photoIntent).setup().get();
        photo.findViewById(R.id.iv_water).performClick();
        TestBackend.waitFor(() -> true);
        photo.findViewById(R.id.tv_tag_confirm).performClick();
        assertTrue(photo.isFinishing());
        shadowOf(mapper).receiveResult(photoIntent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        assertEquals(1, mapper.mPresenter.tagList.size());
        assertEquals("水源", mapper.mPresenter.tagList.get(0).listMotionTagResource.get(0).getDescription());
        assertEquals(1, mapper.mPresenter.tagList.get(0).listMotionTagResource.get(0).getFlag());
    }

    @Test
    public void leavingTheRecorderKeepsAGpsNotification() {
        recordTrack();
        mapperController.pause();
        Intent service, locating = null;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(com.selreria.crosscountry.route.RouteMapperLocationService.class.getName())) locating = service;
        }
        assertTrue(locating != null);
        com.selreria.crosscountry.route.RouteMapperLocationService gps = Robolectric.buildService(
                com.selreria.crosscountry.route.RouteMapperLocationService.class, locating).create().startCommand(0, 1).get();
        android.app.Notification shown = shadowOf(gps).getLastForegroundNotification();
        assertEquals("越野侠正在通过gps定位", shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RouteMapperActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void myRoutesOffersToContinueAnUnfinishedRecording() {
        RouteMapperActivity mapper = recordTrack(); // the recorder keeps the unfinished line as it goes
        double distance = mapper.mPresenter.getRouteDistance();
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.menu_save); // "+": record a route
        TestBackend.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick(); // continue
        Intent again = shadowOf(list).getNextStartedActivity();
        assertEquals(1, again.getIntExtra("type", 0));
        RouteMapperActivity resumed = Robolectric.buildActivity(RouteMapperActivity.class, again).setup().get();
        assertEquals(distance, resumed.mPresenter.getRouteDistance(), 1);
        assertTrue(resumed.mPresenter.routeList.size() > 0);
    }

    /** Another app holds the microphone: MediaRecorder.start() fails as the platform's does. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        static BusyMicrophone last;

        @Implementation
        @Override
        protected void start() {
            last = this;
            throw new RuntimeException("start failed.");
        }
    }

    /** Opens the recorder, waits for a good fix, starts and drives about 220 m north. */
    RouteMapperActivity recordTrack() {
        mapperController = Robolectric.buildActivity(RouteMapperActivity.class).setup();
        RouteMapperActivity mapper = mapperController.get();
        satellites(8);
        feed(30.0, 120.0);
        mapper.findViewById(R.id.iv_route_start_marker).performClick();
        TestBackend.waitFor(() -> true);
        for (int i = 1; i <= 5; i++) feed(30.0 + i * 0.0005, 120.0);
        assertTrue(mapper.mPresenter.getRouteDistance() > 200);
        return mapper;
    }

    void satellites(int count) {
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (int i = 1; i <= count; i++) {
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 30f, 10f, 10f, true, true, true, false, 0f, false, 0f);
        }
        shadowOf(locations).simulateGnssStatus(status.build());
    }

    void feed(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // updates come at most once a second
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        TestBackend.waitFor(() -> true);
    }

    /** Holds the round stop button until its ring is full. */
    static void holdStopButton(RouteMapperActivity mapper) {
        View stop = mapper.findViewById(R.id.cbv_route_mapper_stop);
        long now = SystemClock.uptimeMillis();
        stop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Starts the upload services the screens asked for, as the system would. */
    void runStartedUploads() {
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(MediaUploadingService.class.getName())) {
                Robolectric.buildService(MediaUploadingService.class, service).create().startCommand(0, 1);
            }
        }
    }

    /**
     * What a new process would start with: each test gets a fresh app, but static state outlives it
     * in this JVM: the click guards (the clock starts again while they keep their last time) and the
     * default EventBus, where earlier tests' screens are still registered, and ButterKnife's
     * one-click-per-frame switch, whose re-enabling task went with the last test's main looper.
     */
    public static void freshStatics() {
        try {
            for (String name : new String[]{"lastClickTime", "lastRouteClickTime"}) {
                java.lang.reflect.Field field = com.netease.nim.uikit.common.util.sys.TimeUtil.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }
}
