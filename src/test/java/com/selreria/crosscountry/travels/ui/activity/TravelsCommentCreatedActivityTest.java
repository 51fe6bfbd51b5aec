package com.selreria.crosscountry.travels.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment screen with photos (a screen nothing in the tree opens yet). */
@RunWith(RobolectricTestRunner.class)
public class TravelsCommentCreatedActivityTest {

    @Test
    public void commentWithAPhoto() throws Exception {
        TestSession.signIn("13900120171");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        int author = TestData.add("user", "{\"nickName\":\"rider seventyone\",\"mobile\":\"13900129171\"}").get("id").getAsInt();
        int id = TravelsDetailsActivityTest.post(author, "ford at dusk");
        TravelsCommentCreatedActivity screen = open(id);
        screen.findViewById(R.id.near_comment_image).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        runUploads();
        TestBackend.waitFor(() -> screen.mediaSelector.isAllUploaded() && !screen.mediaSelector.getAllVideos().isEmpty());
        screen.etContent.setText("deep but fine");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(screen::isFinishing);
        assertTrue(TestData.rows("travelscomment").stream().anyMatch(c -> c.get("travelsID").getAsInt() == id
                && c.get("content").getAsString().equals("deep but fine") && c.getAsJsonArray("listTravelscommentresourceInfo").size() == 1));
        TravelsDetailsActivity detail = TravelsDetailsActivityTest.open(id);
        TestBackend.waitFor(() -> detail.items.stream().anyMatch(i -> i instanceof com.selreria.crosscountry.bean.CommentInfo
                && ((com.selreria.crosscountry.bean.CommentInfo) i).getListMedia() != null && ((com.selreria.crosscountry.bean.CommentInfo) i).getListMedia().size() == 1));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        TestSession.signIn("13900120172");
        TravelsCommentCreatedActivity screen = open(999999);
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(() -> "您还没有评价".equals(TestViews.toast()));
        assertFalse(screen.isFinishing());
    }

    private static TravelsCommentCreatedActivity open(int travelsId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TravelsCommentCreatedActivity.start(host, travelsId);
        return Robolectric.buildActivity(TravelsCommentCreatedActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
