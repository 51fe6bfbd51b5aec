package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YardClassicRouteActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void addClassicRouteWithPhotos() throws Exception {
        TestSession.signIn("13800008301");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Red Canyon 8301");
        Screens.click(TestViews.row(detail.rvYardDetail, "Red Canyon 8301").findViewById(R.id.tv_classic_travel_route));
        ActivityController<YardClassicRouteActivity> routes = Robolectric.buildActivity(YardClassicRouteActivity.class, Screens.next(detail, YardClassicRouteActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list reloads on resume, which a refresh asked for while the first pull still closes would not.
        TestBackend.waitWithClock(() -> routes.get().mPresenter.getYardClassicRouteInfos() != null && routes.get().smartRefreshLayout.getState() == RefreshState.None);

        shadowOf(routes.get()).clickMenuItem(R.id.menu_save);
        Intent add = Screens.next(routes.get(), YardNewRouteActivity.class);
        routes.pause().stop();
        YardNewRouteActivity form = Robolectric.buildActivity(YardNewRouteActivity.class, add).setup().get();
        form.etYardRouteName.setText("Canyon loop");
        YardSteps.pickPhotos(form, form.rvPictureUpload, 2);
        TestBackend.waitFor(() -> form.mediaHelper.getAllVideos().size() == 2 && form.mediaHelper.isAllUploaded());
        shadowOf(form).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(form::isFinishing);

        // back on the list, it reloads and shows the route with its photos
        routes.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> !routes.get().mPresenter.getYardClassicRouteInfos().isEmpty());
        assertEquals("Canyon loop", routes.get().mPresenter.getYardClassicRouteInfos().get(0).getDescription());
        assertEquals(2, routes.get().mPresenter.getYardClassicRouteInfos().get(0).getResourceInfoList().size());
        assertNotNull(TestViews.row(routes.get().yardClassicRouteList, "Canyon loop"));
    }

    @Test
    public void routeNeedsNameAndMedia() {
        TestSession.signIn("13800008302");
        YardNewRouteActivity form = Robolectric.buildActivity(YardNewRouteActivity.class, new Intent().putExtra("yard_id_key", 1)).setup().get();
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals("路线名称不能为空", Screens.toast());
        form.etYardRouteName.setText("Short cut");
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals("路线至少有一张照片或者视频", Screens.toast());
        assertFalse(form.isFinishing());
    }
}
