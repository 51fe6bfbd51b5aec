package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.util.UserPrefs;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A yard's GPS tracks: link one of my recorded routes, then it is listed. */
@RunWith(RobolectricTestRunner.class)
public class YardNearRouteActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void linkOneOfMyRoutes() {
        TestSession.signIn("13800009101");
        // a route I recorded (the route recorder uploads it)
        JsonObject track = TestData.add("motion", "{\"motionName\": \"Ridge track 9101\", \"distance\": 12.5, \"userID\": " + UserPrefs.getUserId() + "}");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("High Ridge 9101");
        Screens.click(TestViews.row(detail.rvYardDetail, "High Ridge 9101").findViewById(R.id.tv_near_route));
        YardNearRouteActivity tracks = Robolectric.buildActivity(YardNearRouteActivity.class, Screens.next(detail, YardNearRouteActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> tracks.btnAssociateRoute.getVisibility() == android.view.View.VISIBLE);

        Screens.click(tracks.btnAssociateRoute);
        Intent pick = Screens.next(tracks, ExerciseAssociationRouteActivity.class);
        // my routes screen answers with the route picked
        Route mine = new Route();
        mine.id = track.get("id").getAsInt();
        mine.routeName = "Ridge track 9101";
        ArrayList<Route> picked = new ArrayList<>();
        picked.add(mine);
        shadowOf(tracks).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("select_route", picked));
        TestBackend.waitFor(() -> !tracks.mPresenter.getRouteList().isEmpty());
        assertEquals("Ridge track 9101", tracks.mPresenter.getRouteList().get(0).routeName);
        assertEquals(1, tracks.mPresenter.getRouteList().size());
    }

    @Test
    public void aRefreshThatFailedCanBePulledAgain() {
        TestSession.signIn("13800009102");
        JsonObject track = TestData.add("motion", "{\"motionName\": \"Gully track 9102\", \"distance\": 8.0, \"userID\": " + UserPrefs.getUserId() + "}");
        TestData.add("place.motion", "{\"placeID\": 9102, \"motionIDs\": \"" + track.get("id").getAsInt() + "\"}");
        YardNearRouteActivity tracks = Robolectric.buildActivity(YardNearRouteActivity.class, new Intent().putExtra("id", 9102)).setup().get();
        TestBackend.waitWithClock(() -> tracks.mPresenter.getRouteList().size() == 1);
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // the network drops
        try {
            TestBackend.waitWithClock(() -> tracks.smartRefreshLayout.getState() == RefreshState.None);
            tracks.smartRefreshLayout.autoRefresh();
            TestBackend.waitWithClock(() -> "网络连接失败，请检查你的网络设置".equals(Screens.toast()));
        } finally {
            System.setProperty("app.backend", backend);
        }
        // the pull ends, and once the network is back the list can be pulled again
        TestBackend.waitWithClock(() -> tracks.smartRefreshLayout.getState() == RefreshState.None);
        tracks.smartRefreshLayout.autoRefresh();
        TestBackend.waitWithClock(() -> tracks.mPresenter.getRouteList().size() == 1);
    }
}
