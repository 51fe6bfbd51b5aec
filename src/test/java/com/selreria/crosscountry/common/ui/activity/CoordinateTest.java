package com.selreria.crosscountry.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selreria.crosscountry.route.ui.RouteRecordTest;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering coordinates, converting their format, and collecting the position they name. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateTest {

    @Before
    public void guards() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void enterConvertAndCollect() {
        Intent search = new Intent().putExtra("middleLng", 120.0).putExtra("middleLat", 30.0);
        PositionSearchActivity searchScreen = Robolectric.buildActivity(PositionSearchActivity.class, search).setup().get();
        shadowOf(searchScreen).clickMenuItem(R.id.menu_save);
        SelectLngAndLatActivity entry = Robolectric.buildActivity(SelectLngAndLatActivity.class,
                shadowOf(searchScreen).getNextStartedActivity()).setup().get();
        assertEquals("30.000000", entry.etLat.getText().toString());
        entry.etLat.setText("30.5125");
        entry.etLng.setText("120.25");

        // degrees, minutes and seconds
        chooseFormat(entry, R.id.tv_second);
        assertEquals(View.VISIBLE, entry.tvLat.getVisibility());
        assertEquals("30°30′45.00″", entry.tvLat.getText().toString());
        // back to decimal degrees
        chooseFormat(entry, R.id.tv_degree);
        assertEquals("30.512500", entry.etLat.getText().toString());

        shadowOf(entry).clickMenuItem(R.id.menu_save);
        Intent collect = shadowOf(entry).getNextStartedActivity();
        assertEquals(CollectionPositionActivity.class.getName(), collect.getComponent().getClassName());
        assertEquals(30.5125, collect.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(120.25, collect.getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void emptyCoordinatesAreRefused() {
        SelectLngAndLatActivity entry = Robolectric.buildActivity(SelectLngAndLatActivity.class).setup().get();
        entry.etLat.setText("");
        shadowOf(entry).clickMenuItem(R.id.menu_save);
        assertEquals("输入不能为空,请重新输入", RouteRecordTest.toast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    /** The format row opens the format chooser; its answer comes back. */
    static void chooseFormat(SelectLngAndLatActivity entry, int row) {
        entry.findViewById(R.id.ll_select).performClick();
        Intent chooserIntent = shadowOf(entry).getNextStartedActivity();
        Activity chooser = Robolectric.buildActivity(LngAndLatActivity.class, chooserIntent).setup().get();
        chooser.findViewById(row).performClick();
        assertTrue(chooser.isFinishing());
        shadowOf(entry).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestBackend.waitFor(() -> true);
    }
}
