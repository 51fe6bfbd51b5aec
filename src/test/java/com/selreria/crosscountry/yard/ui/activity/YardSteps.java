package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.common.info.VideoInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.request.RequestCreateYardInfo;
import com.selreria.crosscountry.yard.presenter.YardCreatePresenter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.util.UserPrefs;
import app.yard.view.YardToggleView;
import backend.TestBackend;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the yard tests share: publishing a yard, opening it from the list, picking photos, running uploads. */
public final class YardSteps {

    /**
     * A new default EventBus for each test: screens of earlier tests that were never destroyed stay
     * registered on the JVM-wide one and would answer this test's events.
     */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Publishes a yard (type desert, one entrance) through the create screen's presenter, as its last step does. */
    public static void publish(String name) {
        publish(name, 110000, 110100, "北京市");
    }

    /** Publishes a yard in the given province and city. */
    public static void publish(String name, int provinceId, int cityId, String cityName) {
        publish(name, provinceId, cityId, cityName, "1");
    }

    /** Publishes a yard of the given types (comma-separated ids of Place/ListPlaceType) in the given province and city. */
    public static void publish(String name, int provinceId, int cityId, String cityName, String typeIds) {
        publish(name, provinceId, cityId, cityName, typeIds, 0, 0);
    }

    /** Publishes a yard in Beijing whose entrance is at the given position. */
    public static void publish(String name, double lat, double lng) {
        publish(name, 110000, 110100, "北京市", "1", lat, lng);
    }

    private static void publish(String name, int provinceId, int cityId, String cityName, String typeIds, double lat, double lng) {
        RequestCreateYardInfo info = new RequestCreateYardInfo();
        info.setPlaceName(name);
        info.setPlaceTypeIDs(typeIds);
        info.setProvinceID(provinceId);
        info.setCityID(cityId);
        info.setCityName(cityName);
        info.setAddress(cityName);
        info.setDifficulty(3);
        info.jsonDescription = "[{\"title\":\"Sand, dunes and a lake.\"}]";
        ArrayList<VideoInfo> covers = new ArrayList<>();
        for (int i = 1; i <= 3; i++) { // the least a yard has
            VideoInfo cover = new VideoInfo(1, "/sdcard/cover" + i + ".jpg");
            cover.setFileName(TestBackend.start().url() + "/files/cover" + i + ".jpg");
            cover.setUploadFlag(1);
            covers.add(cover);
        }
        info.setIcon(covers);
        YardEntranceInfo gate = new YardEntranceInfo();
        gate.setEntryName("North gate");
        gate.setAddress("Chaoyang Road 1");
        gate.setLat(lat);
        gate.setLng(lng);
        info.setPlaceentryInfoList(new ArrayList<>(Collections.singletonList(gate)));
        boolean[] published = {false};
        YardCreatePresenter presenter = new YardCreatePresenter();
        presenter.attachView(null, (YardToggleView) (on, fromUser) -> published[0] = on);
        presenter.upData(info);
        TestBackend.waitFor(() -> published[0]);
    }

    /** Records a facility near a yard (1 food, 2 repair, 3 hotel, 4 car wash) through the add screen's presenter, as its save does. */
    public static void addFacility(int yardId, int type, String name) {
        com.selreria.crosscountry.bean.request.RequestCreateNear request = new com.selreria.crosscountry.bean.request.RequestCreateNear();
        request.setPlaceID(yardId);
        request.setInstallationType(type);
        request.setName(name);
        request.setContactName("Owner");
        request.setIntroduce("Open all day.");
        request.setAddress("Chaoyang Road 2");
        request.setServiceNames("农家菜");
        VideoInfo photo = new VideoInfo(1, "/sdcard/shop.jpg");
        photo.setFileName(TestBackend.start().url() + "/files/shop.jpg");
        photo.setUploadFlag(1);
        request.setListResource(new ArrayList<>(Collections.singletonList(photo)));
        boolean[] saved = {false};
        com.selreria.crosscountry.yard.presenter.CreateNearUtilityPresenter presenter = new com.selreria.crosscountry.yard.presenter.CreateNearUtilityPresenter();
        presenter.attachView(null, new app.yard.view.YardNearbyView() {
            public void onNearbyError(boolean success, String message) {
                saved[0] = success;
            }

            public void onNearTagAndServiceLoaded(boolean result, com.selreria.crosscountry.bean.YardNearTagAndServiceInfo data) {
            }

            public void onLocationChanged(AMapLocation location) {
            }
        });
        presenter.saveNearUtility(request);
        TestBackend.waitFor(() -> saved[0]);
    }

    /** Opens the yard list as the home screen does and waits for its first page. */
    public static YardListActivity openList() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        YardListActivity.start(home);
        YardListActivity list = Robolectric.buildActivity(YardListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        // The filters' type and city lists are in too, and the first pull has closed, as a refresh asked for while it closes is ignored.
        TestBackend.waitWithClock(() -> list.mPresenter.getYardList() != null && (list.filterFlags & 0x111) == 0x111
                && list.smartRefreshLayout.getState() == RefreshState.None);
        return list;
    }

    /** Taps the named yard in the list and opens its detail screen, waiting for the detail. */
    public static YardDetailTestActivity openDetail(YardListActivity list, String name) {
        View row = backend.TestViews.row(list.rlvYardList, name);
        assertNotNull(name + " not listed", row);
        row.findViewById(R.id.yard_list_item_view).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(YardDetailTestActivity.class.getName(), intent.getComponent().getClassName());
        return openDetail(intent);
    }

    public static YardDetailTestActivity openDetail(Intent intent) {
        YardDetailTestActivity detail = Robolectric.buildActivity(YardDetailTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> detail.mPresenter.getYardDetailInfo() != null);
        TestBackend.waitFor(() -> true);
        return detail;
    }

    /** The yard's detail, reached from the list (publishes it first). */
    public static YardDetailTestActivity publishAndOpen(String name) {
        publish(name);
        return openDetail(openList(), name);
    }

    /** A location fix the app keeps from an earlier request, as AmapLocatorListener stores it on a device. */
    public static void rememberLocation() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(40.0);
        fix.setLongitude(116.4);
        fix.setAddress("Chaoyang Road 1");
        UserPrefs.setLocationAMapLocation(new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getName().startsWith("__robo"); // Robolectric's own fields
            }

            public boolean shouldSkipClass(Class<?> c) {
                return c == Bundle.class;
            }
        }).create().toJson(fix));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Taps the add tile of a photo grid, picks the album and answers the selector with new photos, then runs their upload. */
    public static void pickPhotos(Activity activity, RecyclerView grid, int count) throws Exception {
        laidOut(grid).getChildAt(grid.getChildCount() - 1).performClick();
        answerSelector(activity, count);
    }

    /** Picks the album in the camera/album sheet the app shows and answers the image selector with new photos. */
    public static void answerSelector(Activity activity, int count) throws Exception {
        Intent selector = album(activity);
        assertEquals(com.selreria.crosscountry.activity.ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(count)));
        TestBackend.waitFor(() -> true);
        runUploads();
    }

    /** Picks the album in the camera/album sheet the app shows; gives the selector screen it started. */
    public static Intent album(Activity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        TestBackend.waitFor(() -> true);
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildAt(1).performClick();
        TestBackend.waitFor(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The first view with this id among the rows of a list (laid out tall enough for them). */
    public static View inList(RecyclerView list, int id) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no row with " + list.getResources().getResourceEntryName(id));
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }
}
