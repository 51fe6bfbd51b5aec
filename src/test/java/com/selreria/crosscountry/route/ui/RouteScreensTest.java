package com.selreria.crosscountry.route.ui;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.common.ui.activity.NewCompassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Screens nothing in the app starts still open by their intent; a route's tag media opens from the recorder. */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    @Before
    public void fresh() {
        TestBackend.start();
        RouteRecordTest.freshStatics();
    }

    @Test
    public void tagMediaOpensPageByPage() {
        ArrayList<RouteTag> tags = new ArrayList<>();
        for (String text : new String[]{"Gate", "Ford"}) {
            RouteTag tag = new RouteTag(new LatLng(30.0, 120.0));
            VideoInfo note = new VideoInfo();
            note.setFlag(0);
            note.setType(2);
            note.setDescription(text);
            tag.listMotionTagResource = new ArrayList<>();
            tag.listMotionTagResource.add(note);
            tags.add(tag);
        }
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RouteResourceDetailActivity.start4(host, tags, 1, "Ridge");
        Intent intent = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        RouteResourceDetailActivity media = Robolectric.buildActivity(RouteResourceDetailActivity.class, intent).setup().get();
        assertEquals("Ridge", media.tvRouteTitle.getText().toString());
        assertEquals(1, media.currentPosition);
    }

    @Test
    public void addTagAndNewCompassOpenByIntent() {
        Intent addTag = new Intent().putExtra("INTENT_ROUTE_ADD_FLAG_LATLNG", new LatLng(30.0, 120.0));
        assertFalse(Robolectric.buildActivity(RouteAddTagActivity.class, addTag).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(NewCompassActivity.class).setup().get().isFinishing());
    }
}
