package com.selreria.crosscountry.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.netease.nim.demo.main.activity.InterestTagActivity;
import com.selreria.crosscountry.wiget.PrivacyDialog;
import com.yueyexia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserPrefs;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run guide: its pages, the privacy consent, then the interest tags or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.waitFor(() -> true);
    }

    private static GuideActivity openGuide() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, new Intent()).setup().get();
        TestBackend.waitFor(() -> UserPrefs.isFirstInstall() && UserPrefs.getKeyHasTag() != -1);
        return guide;
    }

    private static Intent next(GuideActivity guide) {
        Intent next;
        do {
            next = shadowOf(guide).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void consentOnTheLastPageLeadsToInterestTagsThenHome() {
        TestSession.signIn("13900000521");
        String[] names = {"穿越", "自驾", "露营", "改装"};
        JsonObject[] added = new JsonObject[names.length];
        for (int i = 0; i < names.length; i++) {
            added[i] = TestData.add("tag", "{\"tagName\":\"" + names[i] + "\"}");
        }
        GuideActivity guide = openGuide();
        assertEquals(4, guide.mViewpagerGuide.getAdapter().getCount());
        assertEquals(View.GONE, guide.tvGuide.getVisibility());
        guide.mViewpagerGuide.setCurrentItem(3);
        assertEquals(View.VISIBLE, guide.tvGuide.getVisibility());
        Screens.click(guide.tvGuide);
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        Screens.click(privacy.labelSubmit);
        assertFalse(UserPrefs.isPrivacyAccepted()); // asked once: not asked again
        assertTrue(guide.isFinishing());
        Intent tags = next(guide);
        assertEquals(InterestTagActivity.class.getName(), tags.getComponent().getClassName());

        InterestTagActivity pick = Robolectric.buildActivity(InterestTagActivity.class, tags).setup().get();
        TestBackend.waitFor(() -> pick.mMultiTypeAdapter.getItemCount() >= 4);
        for (String tag : new String[]{"穿越", "自驾", "露营"}) {
            TestViews.row(pick.rvInterestTagList, tag).performClick();
        }
        assertEquals("(3/4)至少选择4项", pick.tvInterestTagNext.getText().toString());
        Screens.click(pick.tvInterestTagNext);
        assertNull(shadowOf(pick).getNextStartedActivity()); // fewer than four: nothing sent
        TestViews.row(pick.rvInterestTagList, "改装").performClick();
        assertEquals("下一步", pick.tvInterestTagNext.getText().toString());
        Screens.click(pick.tvInterestTagNext);
        TestBackend.waitFor(pick::isFinishing);
        assertEquals(1, (int) UserPrefs.getKeyHasTag());
        assertEquals(MyHomeActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        for (JsonObject tag : added) { // the four chosen are the user's tags now
            assertTrue(tag.getAsJsonArray("_follow").contains(new JsonPrimitive(UserPrefs.getUserId())));
        }

        // the next guide knows the tags are chosen and goes home without asking again
        UserPrefs.setKeyHasTag(-1);
        guide = openGuide();
        assertEquals(1, (int) UserPrefs.getKeyHasTag());
        guide.mViewpagerGuide.setCurrentItem(3);
        Screens.click(guide.tvGuide);
        assertEquals(MyHomeActivity.class.getName(), next(guide).getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheGuide() {
        GuideActivity guide = openGuide();
        guide.mViewpagerGuide.setCurrentItem(3);
        Screens.click(guide.tvGuide);
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Screens.click(privacy.labelCancel);
        assertTrue(guide.isFinishing());
        assertTrue(UserPrefs.isPrivacyAccepted()); // still to be asked
        assertNull(next(guide));
    }

    @Test
    public void tagStateNotLoadedAsksAgain() {
        UserPrefs.setPrivacyAccepted(false);
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:1");
        GuideActivity guide;
        try {
            guide = Robolectric.buildActivity(GuideActivity.class, new Intent()).setup().get();
            TestBackend.waitFor(() -> true);
            guide.mViewpagerGuide.setCurrentItem(3);
            Screens.click(guide.tvGuide);
            assertEquals("数据初始化失败,重新加载中", Screens.toast());
            assertFalse(guide.isFinishing());
        } finally {
            System.setProperty("app.backend", backend);
        }
    }
}
