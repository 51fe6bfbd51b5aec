package com.netease.nim.demo.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.selreria.crosscountry.common.ui.activity.CompassActivity;
import com.selreria.crosscountry.route.ui.RouteListActivity;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permission.request.PermissionRequester;
import app.util.UserPrefs;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The toolbox (compass, routes, seek help) and the questionnaire page, both opened by their intents. */
@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    private static ToolsActivity openTools() {
        return Robolectric.buildActivity(ToolsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolsActivity.class)).setup().get();
    }

    @Test
    public void toolsOpenCompassRoutesAndSeekHelp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ToolsActivity tools = openTools();
        Screens.click(tools, R.id.rl_gps);
        Screens.next(tools, CompassActivity.class);
        Screens.click(tools, R.id.rl_route);
        Screens.next(tools, RouteListActivity.class);
        Screens.click(tools, R.id.rl_rescue);
        Screens.next(tools, GarreVelCreateActivity.class);
    }

    @Test
    public void compassWithoutLocationPermissionOnlyTells() {
        ToolsActivity tools = openTools();
        Screens.click(tools, R.id.rl_gps);
        PermissionRequester.RequestFragment asking = (PermissionRequester.RequestFragment)
                tools.getSupportFragmentManager().findFragmentByTag(PermissionRequester.FRAGMENT_TAG);
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        TestBackend.waitFor(() -> true);
        assertEquals("未获取到位置权限", Screens.toast());
        Intent next;
        do {
            next = shadowOf(tools).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertNull(next);
    }

    @Test
    public void questionnaireOpensForTheUserAndAsksToSignIn() throws Exception {
        TestSession.signIn("13900000531");
        QuestionnaireActivity page = Robolectric.buildActivity(QuestionnaireActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class)).setup().get();
        WebView web = page.webView;
        assertEquals(page.mUrl + UserPrefs.getUserId(), shadowOf(web).getLastLoadedUrl());
        // the page calls window.login.login() when it needs an account
        Object bridge = shadowOf(web).getJavascriptInterface("login");
        bridge.getClass().getMethod("login", String.class).invoke(bridge, "");
        Screens.next(page, LoginActivity.class);
    }
}
