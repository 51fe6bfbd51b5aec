package com.selreria.crosscountry.community.ui.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.community.ui.activity.CommunityListActivityTest.community;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Uploading images to a community (a screen nothing in the app starts; opened by its intent). */
@RunWith(RobolectricTestRunner.class)
public class CommunityUploadImageActivityTest {

    @Test
    public void uploadTwoImagesToACommunity() throws Exception {
        TestSession.signIn("13900130021");
        String team = community(UserPrefs.getUserId(), "photo club");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityUploadImageActivity.class)
                .putExtra("image_switcher_list", photos(2)).putExtra("yard_id_key", team);
        CommunityUploadImageActivity screen = Robolectric.buildActivity(CommunityUploadImageActivity.class, intent).setup().get();

        shadowOf(screen).clickMenuItem(R.id.menu_save); // still uploading: nothing is sent
        assertEquals("您还有文件在上传", TestViews.toast());
        assertFalse(screen.isFinishing());

        runUploads();
        TestBackend.waitFor(() -> screen.adapter.isAllUploaded());
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.upload_success), TestViews.toast());
        JsonObject upload = TestData.rows("group.file").get(0);
        assertEquals(team, upload.get("groupIDExtend").getAsString());
        assertEquals(2, upload.getAsJsonArray("listgroupfile").size());
        assertTrue(upload.getAsJsonArray("listgroupfile").get(0).getAsJsonObject().get("fileName").getAsString().contains("/files/"));
    }
}
