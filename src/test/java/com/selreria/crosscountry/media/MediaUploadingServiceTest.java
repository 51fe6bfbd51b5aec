package com.selreria.crosscountry.media;

import android.content.Intent;

import com.common.info.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.upload.DirectUploadSubscriber;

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
}
