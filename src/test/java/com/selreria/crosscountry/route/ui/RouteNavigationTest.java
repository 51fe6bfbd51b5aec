package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Navigating from a route's detail to one of its points. */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigationTest {

    Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RouteRecordTest.freshStatics();
    }

    @Test
    public void navigateToTheRoutesEnd() {
        RouteListTest.saveLocalRoute("Go there");
        RouteDetailActivity detail = RouteListTest.openLocalRow(0);
        detail.findViewById(R.id.iv_map_style_navigation).performClick();
        TestBackend.waitFor(() -> true);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView targets = dialog.findViewById(R.id.rv_tag_list);
        RouteListTest.layout(targets);
        targets.getChildAt(1).performClick(); // the route's end
        dialog.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(30.002, intent.getDoubleExtra("lat", 0), 1e-9);
        RouteNavigationActivity nav = Robolectric.buildActivity(RouteNavigationActivity.class, intent).setup().get();
        // a GPS fix 1.3 km south of the end; the map's location client reports it to the screen
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(29.99);
            fix.setLongitude(120.0);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            return nav.tvDistance.getText().length() > 0;
        });
        double km = Double.parseDouble(nav.tvDistance.getText().toString().replaceAll("[^0-9.]", ""));
        assertEquals(1.6, km, 0.2);
        assertTrue(nav.routeLine != null);
    }

    @Test
    public void aTargetMustBeChosen() {
        RouteListTest.saveLocalRoute("Go where");
        RouteDetailActivity detail = RouteListTest.openLocalRow(0);
        detail.findViewById(R.id.iv_map_style_navigation).performClick();
        TestBackend.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_search).performClick();
        assertEquals("请选择一个目标点", RouteRecordTest.toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
