package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exporting a route as a KML or GPX file from its detail, and sharing the file. */
@RunWith(RobolectricTestRunner.class)
public class RouteExportTest {

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RouteRecordTest.freshStatics();
    }

    @Test
    public void exportKmlAndShare() throws Exception {
        File file = export(R.id.rl_kml, ".kml");
        String kml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(kml.contains("<kml"));
        assertTrue(kml.contains("coordinates"));
    }

    @Test
    public void exportedKmlReadsBackOntoTheRoute() throws Exception {
        File file = export(R.id.rl_kml, ".kml");
        java.util.List<com.amap.api.maps.model.LatLng> points = app.comment.KmlRouteUtils.parseKmlCoordinates(RuntimeEnvironment.getApplication(), file.getAbsolutePath(), Uri.fromFile(file));
        assertEquals(3, points.size());
        // the route was saved at 30.0,120.0 (map coordinates); the file holds it without the map offset
        assertEquals(30.0, points.get(0).latitude, 0.0001);
        assertEquals(120.0, points.get(0).longitude, 0.0001);
    }

    @Test
    public void exportGpx() throws Exception {
        File file = export(R.id.rl_gpx, ".gpx");
        String gpx = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertEquals(3, gpx.split("<trkpt").length - 1);
    }

    /** Detail menu → export → format → result screen → share; answers the exported file. */
    File export(int format, String suffix) {
        RouteListTest.saveLocalRoute("Export me");
        RouteDetailActivity detail = RouteListTest.openLocalRow(0);
        detail.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_export).performClick();
        Activity exporter = Robolectric.buildActivity(RouteExportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        exporter.findViewById(format).performClick();
        TestBackend.waitFor(() -> true);
        Intent done = shadowOf(exporter).getNextStartedActivity();
        String name = done.getStringExtra("export_file_name");
        assertTrue(name.endsWith(suffix));
        RouteExportResultActivity result = Robolectric.buildActivity(RouteExportResultActivity.class, done).setup().get();
        assertTrue(((TextView) result.findViewById(R.id.tv_export_name)).getText().toString().contains(name));
        assertTrue(result.exportFile.isFile());
        result.findViewById(R.id.tv_export_share).performClick();
        TestBackend.waitFor(() -> true);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(result.exportFile.getAbsolutePath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        return result.exportFile;
    }
}
