package com.selreria.crosscountry.travels.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.common.info.VideoInfo;
import com.google.gson.JsonObject;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.media.others.VideoPlayerFragment;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A video post: the video goes up to the video service (its stand-in stores it in the backend), the post names the stored video, and it plays back. */
@RunWith(RobolectricTestRunner.class)
public class TravelsVideoUploadTest {

    @Test
    public void publishAVideoPost() throws Exception {
        TestSession.signIn("13900120162");
        File clip = clip(8000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        menu.findViewById(R.id.tv_add_travels_video).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = Screens.awaitNext(menu, VideoSelectorActivity.class);
        // the picker hands the clip on with its cover (ChooseVideoCoverActivityTest)
        VideoInfo video = new VideoInfo(2, clip.getAbsolutePath());
        video.setLocalPath(clip.getAbsolutePath());
        video.setLength(8);
        video.setUploadFlag(3);
        video.setThumFileName(TravelsCreateActivityTest.photos(1).get(0).getLocalPath());
        ArrayList<VideoInfo> picked = new ArrayList<>();
        picked.add(video);
        shadowOf(menu).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("video_switcher_list", picked));
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, Screens.next(menu, TravelsCreateActivity.class)).setup().get();
        runUploads();
        TestBackend.waitFor(() -> create.pictureManager.isAllUploaded());
        ((EditText) create.findViewById(R.id.et_travels_comment)).setText("mud run");
        Screens.click(create, R.id.action_bar_submit_tv);
        TestBackend.waitFor(create::isFinishing);

        // the post names the video the service stored (the clip and its cover went up to it), not the phone's file
        JsonObject stored = TestData.rows("video").get(0);
        JsonObject resource = TestData.rows("travels").get(0).getAsJsonArray("listTravelsResource").get(0).getAsJsonObject();
        assertEquals(stored.get("videoID").getAsString(), resource.get("fileName").getAsString());
        assertEquals(stored.getAsJsonArray("files").get(1).getAsString(), resource.get("thumFileName").getAsString());
        try (java.io.InputStream in = new java.net.URL(stored.getAsJsonArray("files").get(0).getAsString()).openStream()) {
            assertEquals(clip.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void playTheVideoOfAPost() throws Exception {
        TestSession.signIn("13900120163");
        int author = TestData.add("user", "{\"nickName\":\"rider 9163\",\"mobile\":\"13900129163\"}").get("id").getAsInt();
        // the author's phone sent the clip and its cover to the video service, then posted the video it stored
        String[] stored = new String[2];
        VodSessionCreateInfo upload = new VodSessionCreateInfo.Builder().setVideoPath(clip(8000).getAbsolutePath())
                .setImagePath(TravelsCreateActivityTest.photos(1).get(0).getLocalPath()).setPartSize(1024).build();
        new VODSVideoUploadClientImpl(RuntimeEnvironment.getApplication()).uploadWithVideoAndImg(upload, new VODSVideoUploadCallback() {
            @Override public void onUploadSucceed(String videoId, String imageUrl) { stored[1] = imageUrl; stored[0] = videoId; }
            @Override public void onUploadFailed(String code, String message) { }
            @Override public void onUploadProgress(long uploadedSize, long totalSize) { }
            @Override public void onSTSTokenExpried() { }
            @Override public void onUploadRetry(String code, String message) { }
            @Override public void onUploadRetryResume() { }
        });
        TestBackend.waitFor(() -> stored[0] != null);
        int id = TestData.add("travels", "{\"userID\":" + author + ",\"summarize\":\"mud run\",\"journalType\":2,\"auditing\":1,"
                + "\"listTravelsResource\":[{\"flag\":2,\"fileName\":\"" + stored[0] + "\",\"thumFileName\":\"" + stored[1] + "\"}]}").get("id").getAsInt();

        TravelsDetailsActivity details = TravelsDetailsActivityTest.open(id);
        View page = details.bannerImg.findViewById(R.id.iv_img_view);
        while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (View) page.getParent();
        page.performClick();
        VideoImageBrowserActivity browser = Robolectric.buildActivity(VideoImageBrowserActivity.class, Screens.next(details, VideoImageBrowserActivity.class)).setup().get();
        // the player gets the video's play auth, plays the stored clip for its 8 s and ends
        Screens.waitFor(() -> player(browser) != null && player(browser).videoResetView.getVisibility() == View.VISIBLE);
        assertEquals("00:08", player(browser).videoTimer.getText().toString());
        assertEquals(8000, player(browser).videoSeekBar.getProgress());
    }

    @Test
    public void aFailedVideoUploadOffersARetry() throws Exception {
        TestSession.signIn("13900120161");
        File clip = clip(8000);
        VideoInfo video = new VideoInfo(2, clip.getAbsolutePath());
        video.setThumFileName(TravelsCreateActivityTest.photos(1).get(0).getLocalPath()); // the picker always gives a video its cover
        ArrayList<VideoInfo> picked = new ArrayList<>();
        picked.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 2)
                .putExtra(TravelsCreateActivity.KEY_RESOURCE_DATA, picked);
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        clip.delete(); // gone from the phone before it went up
        runUploads();
        TestBackend.waitFor(() -> create.pictureManager.getAllVideos().get(0).getUploadFlag() == 2);

        create.rvPictureUpload.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        create.rvPictureUpload.layout(0, 0, 1080, 1920);
        create.rvPictureUpload.getLayoutManager().findViewByPosition(0).performClick();
        assertNotNull(TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否重新上传？"));
        assertEquals(1, create.pictureManager.getAllVideos().size());
    }

    /** A clip as a phone writes it: an MP4 whose movie header ("moov"/"mvhd") gives its duration. */
    static File clip(int millis) throws Exception {
        File file = File.createTempFile("ride", ".mp4");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(512);
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0); // version 0, no flags
            out.writeInt(0); // created
            out.writeInt(0); // modified
            out.writeInt(1000); // time scale: ms
            out.writeInt(millis);
            out.write(new byte[108 - 28]);
        }
        return file;
    }

    private static VideoPlayerFragment player(VideoImageBrowserActivity browser) {
        for (androidx.fragment.app.Fragment f : browser.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoPlayerFragment && f.isResumed()) return (VideoPlayerFragment) f;
        }
        return null;
    }
}
