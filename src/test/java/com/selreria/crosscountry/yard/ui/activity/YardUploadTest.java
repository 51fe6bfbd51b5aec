package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photos and videos of a yard ("wonderful moments"): upload them from the detail, view them. */
@RunWith(RobolectricTestRunner.class)
public class YardUploadTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void uploadPhotosThenSeeThemAmongTheMoments() throws Exception {
        TestSession.signIn("13800008601");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Birch Wood 8601");
        Screens.click(detail, R.id.tv_upload_photo);
        YardSteps.answerSelector(detail, 2);
        YardUploadImageActivity upload = Robolectric.buildActivity(YardUploadImageActivity.class, Screens.next(detail, YardUploadImageActivity.class)).setup().get();
        TravelsCreateActivityTest.runUploads();
        TestBackend.waitFor(() -> upload.uploadAdapter.getAllVideos().size() == 2 && upload.uploadAdapter.isAllUploaded());
        shadowOf(upload).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(upload::isFinishing);

        // the detail shows the moments; "more" lists them
        YardDetailTestActivity again = YardSteps.openDetail(YardSteps.openList(), "Birch Wood 8601");
        assertEquals(2, again.mPresenter.getYardDetailInfo().getListSpecialDisplay().size());
        Screens.click(YardSteps.inList(again.rvYardDetail, R.id.tv_wonderful_display_more));
        YardWonderfulDisplayActivity moments = Robolectric.buildActivity(YardWonderfulDisplayActivity.class, Screens.next(again, YardWonderfulDisplayActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> moments.mPresenter.getMediaList().size() == 2);
        assertEquals(2, moments.adapter.getItemCount());
    }

    @Test
    public void aTabWithoutMomentsEmptiesTheGrid() {
        TestSession.signIn("13800008603");
        TestData.add("place.display", "{\"flag\":1,\"fileName\":\"moment.jpg\"}");
        YardWonderfulDisplayActivity moments = Robolectric.buildActivity(YardWonderfulDisplayActivity.class, new Intent().putExtra("yard_id_key", 1)).setup().get();
        TestBackend.waitFor(() -> moments.adapter.getItemCount() == 1);
        int[] changes = {0};
        moments.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        Screens.click(moments.tvVideo);
        TestBackend.waitFor(() -> moments.mPresenter.getMediaList().isEmpty() && !moments.emptyView.isLoading());
        // the grid is told that its photo is gone
        assertTrue(changes[0] > 0);
    }

    @Test
    public void videoUploadThatFailsIsNotPublished() throws Exception {
        TestSession.signIn("13800008602");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Bog Trail 8602");
        int before = TestData.rows("place.display").size();
        Screens.click(detail, R.id.tv_upload_video);
        Intent selector = YardSteps.album(detail);
        assertEquals(VideoSelectorActivity.class.getName(), selector.getComponent().getClassName());
        ArrayList<VideoInfo> video = new ArrayList<>();
        video.add(new VideoInfo(2, File.createTempFile("ride", ".mp4").getAbsolutePath()));
        shadowOf(detail).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("video_switcher_list", video));
        YardUploadVideoActivity upload = Robolectric.buildActivity(YardUploadVideoActivity.class, Screens.next(detail, YardUploadVideoActivity.class)).setup().get();
        TravelsCreateActivityTest.runUploads();
        // a clip without its cover: the video service refuses it, the upload does not complete
        TestBackend.waitFor(() -> "错误".contentEquals(upload.tvStatus.getText()));
        shadowOf(upload).clickMenuItem(R.id.menu_save);
        assertEquals("视频正在上传中...", Screens.toast());
        assertFalse(upload.isFinishing());
        assertEquals(before, TestData.rows("place.display").size());
    }
}
