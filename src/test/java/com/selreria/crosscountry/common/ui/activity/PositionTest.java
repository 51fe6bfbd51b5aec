package com.selreria.crosscountry.common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.activity.MapSearchActivity;
import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment;
import com.selreria.crosscountry.route.ui.RouteListTest;
import com.selreria.crosscountry.route.ui.RouteRecordTest;
import com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saving a GPS position and my saved positions: list, edit, delete, share. */
@RunWith(RobolectricTestRunner.class)
public class PositionTest {

    @Before
    public void guards() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void saveAPositionAndListIt() {
        TestSession.signIn("13900009401");
        savePosition("Camp", 30.1, 120.2);
        MyCollectionPositionActivity mine = openMyPositions();
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_collection_list)).getAdapter().getItemCount());
    }

    @Test
    public void withoutAnAddressItIsKeptAsDraft() {
        TestSession.signIn("13900009402");
        CollectionPositionActivity collect = openCollector(30.1, 120.2);
        shadowOf(collect).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(() -> true);
        assertEquals("定位失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.easy_dialog_title_text_view)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.left_btn).performClick();
        assertEquals(1, SQLite.select().from(CollectionPositionDBInfo.class).queryList().size());
    }

    @Test
    public void aPlaceKeepsItsProvinceWhenItsCityCodeIsPastNine() {
        TestSession.signIn("13900009404");
        savePosition("Ridge", 23.9, 106.6, "451002");
        MyCollectionPositionActivity mine = openMyPositions();
        PositionDetailRes saved = (PositionDetailRes) mine.adapter.getItems().get(0);
        assertEquals(450000, saved.provinceID);
        assertEquals(451000, saved.cityID);
    }

    @Test
    public void editTagDeleteAndShareAPosition() {
        TestSession.signIn("13900009403");
        savePosition("Well", 30.3, 120.4);
        CollectionPositionDetailActivity detail = openFromCompass();
        assertEquals("Well", detail.tvTagName.getText().toString());

        // edit the tag name (the text editor screen answers)
        detail.tvTagName.performClick();
        Intent editor = shadowOf(detail).getNextStartedActivity();
        shadowOf(detail).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("info_data", "Spring"));
        TestBackend.waitFor(() -> "位置信息更新成功".equals(RouteRecordTest.toast())); // the server has the new name before the list is read again
        CollectionPositionDetailActivity again = openFromCompass();
        assertEquals("Spring", again.tvTagName.getText().toString());
        assertEquals("N:30.300000", again.tvLatiude.getText().toString());

        // share to a friend
        again.findViewById(R.id.iv_right_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_friend).performClick();
        assertTrue(shadowOf(again).getNextStartedActivity().getComponent().getClassName().endsWith("SelectFriendActivity"));

        // delete
        again.findViewById(R.id.iv_right_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        TestBackend.waitFor(again::isFinishing);
        MyCollectionPositionActivity mine = Robolectric.buildActivity(MyCollectionPositionActivity.class).setup().get();
        RouteListTest.settle(() -> "您还没有收藏位置".contentEquals(mine.emptyView.mTitleTextView.getText())); // the empty view shows from the start, loading
    }

    @Test
    public void compassCollectsTheCurrentPosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        shadowOf(compass).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(() -> true);
        assertEquals("定位不成功,请重新设置定位!", RouteRecordTest.toast());
        // a GPS fix; the map's location client reports it
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.5);
            fix.setLongitude(120.5);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            return compass.latitude != 0;
        });
        shadowOf(compass).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(() -> true);
        Intent collect = shadowOf(compass).getNextStartedActivity();
        assertEquals(CollectionPositionActivity.class.getName(), collect.getComponent().getClassName());
        assertEquals(compass.latitude, collect.getDoubleExtra("latitude", 0), 1e-9);
    }

    /** Compass → "my positions" tab → the first saved position's detail. */
    static CollectionPositionDetailActivity openFromCompass() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        compass.findViewById(R.id.rb_my_position).performClick();
        MyPositionFragment mine = (MyPositionFragment) CompassActivity.getCurrentFragment(compass);
        RouteListTest.settle(() -> mine.adapter != null && mine.adapter.getItemCount() > 0);
        RouteListTest.layout(mine.rlvContentList);
        mine.rlvContentList.getChildAt(0).performClick();
        Intent intent = shadowOf(compass).getNextStartedActivity();
        return Robolectric.buildActivity(CollectionPositionDetailActivity.class, intent).setup().get();
    }

    /** The collector as the route recorder opens it at the current fix, an address picked through the map search, saved. */
    static void savePosition(String tag, double lat, double lng) {
        savePosition(tag, lat, lng, "330106");
    }

    static void savePosition(String tag, double lat, double lng, String adCode) {
        CollectionPositionActivity collect = openCollector(lat, lng);
        shadowOf(collect).clickMenuItem(R.id.menu_search);
        Intent search = shadowOf(collect).getNextStartedActivity();
        assertEquals(MapSearchActivity.class.getName(), search.getComponent().getClassName());
        PoiItem place = new PoiItem("p1", new LatLonPoint(lat, lng), "Lakeside", "North shore");
        place.setAdCode(adCode);
        shadowOf(collect).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("map_search_data", place));
        // the place's address search answers (here: unreachable, so the labels say so)
        TestBackend.waitFor(() -> "未定位".equals(collect.tvSmallPosition.getText().toString()));
        collect.etFlag.setText(tag);
        shadowOf(collect).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(collect::isFinishing);
        assertEquals("收藏位置成功", RouteRecordTest.toast());
    }

    static CollectionPositionActivity openCollector(double lat, double lng) {
        Intent intent = new Intent().putExtra("longitude", lng).putExtra("latitude", lat);
        return Robolectric.buildActivity(CollectionPositionActivity.class, intent).setup().get();
    }

    static MyCollectionPositionActivity openMyPositions() {
        MyCollectionPositionActivity mine = Robolectric.buildActivity(MyCollectionPositionActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_collection_list);
        RouteListTest.settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        RouteListTest.layout(rows);
        return mine;
    }

}
