package com.selreria.crosscountry.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;
import lib.image.selector.ImageGridFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a photo with the camera from the create menu; the shot goes on to a new post. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorActivityTest {

    @Test
    public void takeAPhotoForANewPost() throws Exception {
        TestSession.signIn("13900120091");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        menu.findViewById(R.id.tv_add_travels_image).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "拍摄").performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        Intent camera = shadowOf(selector).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        ImageGridFragment grid = (ImageGridFragment) selector.getSupportFragmentManager().findFragmentById(R.id.image_grid);
        try (FileOutputStream out = new FileOutputStream(grid.cameraFile)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(selector).receiveResult(camera, Activity.RESULT_OK, null);
        TestBackend.waitFor(selector::isFinishing);
        ArrayList<VideoInfo> shot = (ArrayList<VideoInfo>) shadowOf(selector).getResultIntent().getSerializableExtra("image_switcher_list");
        assertEquals(1, shot.size());
        assertEquals(grid.cameraFile.getAbsolutePath(), shot.get(0).getLocalPath());
        assertTrue(shot.get(0).isShot);

        shadowOf(menu).receiveResult(intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        Intent create = shadowOf(menu).getNextStartedActivity();
        assertEquals(TravelsCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(shot.get(0).getLocalPath(), ((ArrayList<VideoInfo>) create.getSerializableExtra(TravelsCreateActivity.KEY_RESOURCE_DATA)).get(0).getLocalPath());
    }
}
