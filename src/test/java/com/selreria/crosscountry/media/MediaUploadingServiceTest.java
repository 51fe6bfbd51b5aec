package com.selreria.crosscountry.media;

import android.content.Intent;

import com.common.info.VideoInfo;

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
import backend.TestBackend;

import static org.junit.Assert.assertEquals;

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
}
