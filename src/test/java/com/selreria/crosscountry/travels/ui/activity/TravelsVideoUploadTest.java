package com.selreria.crosscountry.travels.ui.activity;

import android.content.Intent;
import android.view.View;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A video goes up through the video cloud (a stand-in here that reports failure): the post shows it failed and offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class TravelsVideoUploadTest {

    @Test
    public void aFailedVideoUploadOffersARetry() throws Exception {
        TestSession.signIn("13900120161");
        VideoInfo video = new VideoInfo(2, File.createTempFile("ride", ".mp4").getAbsolutePath());
        video.setThumFileName(TravelsCreateActivityTest.photos(1).get(0).getLocalPath()); // the picker always gives a video its cover
        ArrayList<VideoInfo> picked = new ArrayList<>();
        picked.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 2)
                .putExtra(TravelsCreateActivity.KEY_RESOURCE_DATA, picked);
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        runUploads();
        TestBackend.waitFor(() -> create.pictureManager.getAllVideos().get(0).getUploadFlag() == 2);

        create.rvPictureUpload.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        create.rvPictureUpload.layout(0, 0, 1080, 1920);
        create.rvPictureUpload.getLayoutManager().findViewByPosition(0).performClick();
        assertNotNull(TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否重新上传？"));
        assertEquals(1, create.pictureManager.getAllVideos().size());
    }
}
