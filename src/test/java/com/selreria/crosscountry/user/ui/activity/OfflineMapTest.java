package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings → offline maps opens the map SDK's download screen. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMapTest {

    @Test
    public void openOfflineMaps() {
        TestBackend.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_offline_map).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(OfflineMapActivity.class.getName(), intent.getComponent().getClassName());
        Activity offline = Robolectric.buildActivity(OfflineMapActivity.class, intent).setup().get();
        TextView text = (TextView) ((android.view.ViewGroup) offline.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("离线地图：没有可下载的城市", text.getText().toString());
    }
}
