package com.selreria.crosscountry.media;

import android.content.Intent;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardUploadVideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.upload.DirectUploadSubscriber;
import app.media.upload.VodUploadCallback;
import app.media.upload.VodUploadOnSubscribe;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class MediaUploadingServiceTest {

    /** Two of three photos start; when the first ends, its slot goes to the third, not again to the second, which has reported no progress yet. */
    @Test
    public void aFreedSlotGoesToTheNextPhotoNotToOneInFlight() {
        ArrayList<VideoInfo> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(new VideoInfo(1, "/sdcard/photo" + i + ".jpg"));
        MediaUploadingService service = Robolectric.buildService(MediaUploadingService.class, new Intent().putExtra("uploading_file_list", photos)).create().startCommand(0, 1).get();
        List<VideoInfo> queue = service.videoQueue;
        assertEquals(Arrays.asList(queue.get(0), queue.get(1)), service.uploadingList);
        queue.get(0).setUploadFlag(1);
        new DirectUploadSubscriber(service, queue.get(0)).onCompleted();
        assertEquals(Arrays.asList(queue.get(1), queue.get(2)), service.uploadingList);
    }

    /** A damaged photo (not image data) cannot be compressed: it is marked failed and its slot is freed, not left uploading. */
    @Test
    public void aPhotoThatCannotBeCompressedFailsAndFreesItsSlot() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // decode as a device does: no picture from bytes that are none
        File damaged = new File(RuntimeEnvironment.getApplication().getCacheDir(), "damaged.jpg");
        Files.write(damaged.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        ArrayList<VideoInfo> photos = new ArrayList<>();
        photos.add(new VideoInfo(1, damaged.getPath()));
        MediaUploadingService service = Robolectric.buildService(MediaUploadingService.class, new Intent().putExtra("uploading_file_list", photos)).create().startCommand(0, 1).get();
        VideoInfo photo = service.videoQueue.get(0);
        TestBackend.waitFor(() -> service.uploadingList.isEmpty());
        assertEquals(2, photo.getUploadFlag());
    }

    /** When the upload's STS token runs out, the client goes on with the credentials the server issues anew, not the expired ones. */
    @Test
    public void anExpiredUploadTokenIsRefreshedWithFreshCredentials() {
        TestSession.signIn("13900490118");
        YardUploadVideoInfo expired = new YardUploadVideoInfo();
        expired.accessKeyId = "old";
        expired.accessKeySecret = "old-secret";
        expired.securityToken = "old-token";
        String[] refreshed = new String[1];
        VODSVideoUploadClient client = new VODSVideoUploadClientImpl(RuntimeEnvironment.getApplication()) {
            @Override
            public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
                refreshed[0] = accessKeySecret;
            }
        };
        VodUploadOnSubscribe upload = new VodUploadOnSubscribe(client, new VideoInfo(2, "/sdcard/clip.mp4"), expired, null);
        new VodUploadCallback(upload, null).onSTSTokenExpried();
        TestBackend.waitFor(() -> refreshed[0] != null);
        assertNotEquals("the expired secret again", "old-secret", refreshed[0]);
        assertEquals(TestData.rows("video.auth").get(0).get("accessKeySecret").getAsString(), refreshed[0]);
    }
}
