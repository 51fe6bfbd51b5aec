package com.selreria.crosscountry.activity;

import android.content.Intent;
import android.view.View;

import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Viewing picked photos full screen from a new post, and deleting one there. */
@RunWith(RobolectricTestRunner.class)
public class VideoImageBrowserActivityTest {

    @Test
    public void viewAndDeleteAPickedPhoto() throws Exception {
        TestSession.signIn("13900120111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1)
                .putExtra(TravelsCreateActivity.KEY_RESOURCE_DATA, photos(2));
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        runUploads();
        TestBackend.waitFor(() -> create.pictureManager.isAllUploaded());
        create.rvPictureUpload.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        create.rvPictureUpload.layout(0, 0, 1080, 1920);
        create.rvPictureUpload.getLayoutManager().findViewByPosition(1).performClick();

        Intent browse = shadowOf(create).getNextStartedActivity();
        assertEquals(VideoImageBrowserActivity.class.getName(), browse.getComponent().getClassName());
        VideoImageBrowserActivity browser = Robolectric.buildActivity(VideoImageBrowserActivity.class, browse).setup().get();
        assertEquals("2/2", ((android.widget.TextView) browser.findViewById(R.id.tvNumShow)).getText().toString());
        browser.findViewById(R.id.iv_del).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "删除").performClick();
        assertEquals("1/1", ((android.widget.TextView) browser.findViewById(R.id.tvNumShow)).getText().toString());
        assertEquals(1, create.pictureManager.getAllVideos().size());
    }
}
