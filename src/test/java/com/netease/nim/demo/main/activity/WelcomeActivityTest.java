package com.netease.nim.demo.main.activity;

import android.content.Intent;


import com.selreria.crosscountry.activity.GuideActivity;
import com.selreria.crosscountry.activity.MyHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserPrefs;
import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private Intent launcher() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void firstRunShowsGuideThenHome() {
        Intent launch = launcher();
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        TestBackend.waitFor(UserPrefs::isFirstInstall);

        welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
        next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MyHomeActivity.class.getName(), next.getComponent().getClassName());
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, next).setup().get();
        assertTrue(home.findViewById(com.yueyexia.app.R.id.main_tab_pager) != null);
    }
}
