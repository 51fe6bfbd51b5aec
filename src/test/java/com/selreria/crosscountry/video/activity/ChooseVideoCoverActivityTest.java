package com.selreria.crosscountry.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the cover of a cut video; the video picker hands the video on with it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseVideoCoverActivityTest {

    @Test
    public void chooseACoverAndHandTheVideoOn() throws Exception {
        TestSession.signIn("13900120151");
        File clip = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        String path = clip.getAbsolutePath();
        // the device's media engine: a 10 s clip whose frames can be read
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10000, 0));
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        for (long us : new long[]{-1, 0, 1000}) ShadowMediaMetadataRetriever.addFrame(source, us, frame);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoSelectorActivity.startForResult(host, 3);
        Intent pickIntent = shadowOf(host).getNextStartedActivity();
        VideoSelectorActivity picker = Robolectric.buildActivity(VideoSelectorActivity.class, pickIntent).setup().get();

        Intent coverIntent = new Intent(RuntimeEnvironment.getApplication(), ChooseVideoCoverActivity.class).putExtra("crop_path", path);
        ChooseVideoCoverActivity cover = Robolectric.buildActivity(ChooseVideoCoverActivity.class, coverIntent).setup().get();
        TestBackend.waitFor(() -> cover.retriever != null);
        cover.findViewById(R.id.tv_done).performClick();
        Intent chosen = shadowOf(cover).getResultIntent();
        String thumb = chosen.getStringExtra(ChooseVideoCoverActivity.CHOOSE_VIDEO_COVER_KEY);
        assertNotNull(thumb);
        assertTrue(new File(thumb).exists());

        // the local-video browser hands the cover screen's answer back to the picker under its crop request
        picker.onActivityResult(VideoSelectorActivity.REQUEST_CODE_CROP_VIDEO, Activity.RESULT_OK, chosen);
        TestBackend.waitFor(picker::isFinishing);
        ArrayList<VideoInfo> videos = (ArrayList<VideoInfo>) shadowOf(picker).getResultIntent().getSerializableExtra("video_switcher_list");
        assertEquals(path, videos.get(0).getLocalPath());
        assertEquals(thumb, videos.get(0).getThumFileName());
    }
}
