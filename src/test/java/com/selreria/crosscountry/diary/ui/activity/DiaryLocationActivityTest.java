package com.selreria.crosscountry.diary.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;

import static com.selreria.crosscountry.activity.MapSearchActivityTest.found;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking the address of a diary: places near the phone's position, or a place searched by name. */
@RunWith(RobolectricTestRunner.class)
public class DiaryLocationActivityTest {

    @Test
    public void pickANearbyPlace() {
        DiaryLocationActivity screen = open();
        screen.onPoiSearched(found(screen.query, "营地咖啡", "near the lake"), 1000);
        screen.searchList.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("营地咖啡", ((PoiItem) shadowOf(screen).getResultIntent().getParcelableExtra(DiaryLocationActivity.EXTRA_LOCATION_DATE)).getTitle());
    }

    @Test
    public void searchAPlaceByName() {
        DiaryLocationActivity screen = open();
        screen.searchLayout.performClick();
        Intent searchIntent = Screens.next(screen, DiaryLocationSearchActivity.class);
        DiaryLocationSearchActivity search = Robolectric.buildActivity(DiaryLocationSearchActivity.class, searchIntent).setup().get();
        search.searchEdit.setText("沙漠");
        search.onPoiSearched(found(search.query, "库布其沙漠", "Ordos"), 1000);
        search.resultList.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("库布其沙漠", ((PoiItem) shadowOf(screen).getResultIntent().getParcelableExtra(DiaryLocationActivity.EXTRA_LOCATION_DATE)).getTitle());
        TestBackend.waitFor(() -> true);
    }

    /** The address page as the diary form opens it, with the phone's location fix delivered. */
    private static DiaryLocationActivity open() {
        TestSession.signIn("13900150041");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity diary = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryLocationActivity.launch(diary, 1005);
        TestBackend.waitFor(() -> true);
        DiaryLocationActivity screen = Robolectric.buildActivity(DiaryLocationActivity.class, Screens.next(diary, DiaryLocationActivity.class)).setup().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(40.0);
        fix.setLongitude(116.4);
        fix.setErrorCode(0);
        screen.onLocationChanged(fix);
        return screen;
    }
}
