package com.selreria.crosscountry.media.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photos that ask for a description (as a club album hands them on) get one before the post is sent. */
@RunWith(RobolectricTestRunner.class)
public class MediaDescriptionActivityTest {

    @Test
    public void describeAPickedPhoto() throws Exception {
        TestSession.signIn("13900120101");
        ArrayList<VideoInfo> picked = photos(1);
        picked.get(0).setNeedDesc(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1)
                .putExtra(TravelsCreateActivity.KEY_RESOURCE_DATA, picked);
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        runUploads();
        TestBackend.waitFor(() -> create.pictureManager.isAllUploaded());

        create.rvPictureUpload.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        create.rvPictureUpload.layout(0, 0, 1080, 1920);
        View cell = create.rvPictureUpload.getLayoutManager().findViewByPosition(0);
        cell.performClick();
        Intent describe = shadowOf(create).getNextStartedActivity();
        assertEquals(MediaDescriptionActivity.class.getName(), describe.getComponent().getClassName());
        MediaDescriptionActivity screen = Robolectric.buildActivity(MediaDescriptionActivity.class, describe).setup().get();
        ((EditText) screen.findViewById(R.id.image_detail_edit)).setText("  the water crossing  ");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        assertTrue(screen.isFinishing());
        shadowOf(create).receiveResult(describe, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("the water crossing", create.pictureManager.getAllVideos().get(0).getDescription());

        create.findViewById(R.id.action_bar_submit_tv).performClick();
        TestBackend.waitFor(create::isFinishing);
        assertTrue(TestData.rows("travels").stream().anyMatch(t -> t.toString().contains("\"description\":\"the water crossing\"")));
    }
}
