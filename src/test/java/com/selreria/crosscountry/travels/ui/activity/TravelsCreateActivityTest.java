package com.selreria.crosscountry.travels.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static backend.TestViews.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelsCreateActivityTest {

    @Test
    public void publishPhotoPost() throws Exception {
        TestSession.signIn("13900120001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        menu.findViewById(R.id.tv_add_travels_image).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = shadowOf(menu).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        shadowOf(menu).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        Intent create = shadowOf(menu).getNextStartedActivity();
        assertEquals(TravelsCreateActivity.class.getName(), create.getComponent().getClassName());
        TravelsCreateActivity screen = Robolectric.buildActivity(TravelsCreateActivity.class, create).setup().get();
        runUploads();
        TestBackend.waitFor(() -> screen.pictureManager.isAllUploaded());
        ((EditText) screen.findViewById(R.id.et_travels_comment)).setText("first ride of the year");
        TestBackend.waitFor(() -> true);
        screen.findViewById(R.id.action_bar_submit_tv).performClick();
        TestBackend.waitFor(screen::isFinishing);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TravelsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        TravelsDetailsActivity details = Robolectric.buildActivity(TravelsDetailsActivity.class, detail).setup().get();
        TestBackend.waitFor(() -> details.mPresenter.getTravelsDetailsRes() != null);
        assertEquals("first ride of the year", details.tvTravelsImgTitle.getText().toString());
        assertEquals("用户0001", details.tvNickname.getText().toString());
    }

    @Test
    public void submitWithoutPhotoAsksForOne() {
        TestSession.signIn("13900120002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1);
        TravelsCreateActivity screen = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_travels_comment)).setText("no photo");
        screen.findViewById(R.id.action_bar_submit_tv).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("请选择图片", toast());
        assertFalse(screen.isFinishing());
    }

    public static ArrayList<VideoInfo> photos(int count) throws Exception {
        ArrayList<VideoInfo> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            list.add(new VideoInfo(1, file.getAbsolutePath()));
        }
        return list;
    }

    private static Application serviceOwner;
    private static org.robolectric.android.controller.ServiceController<MediaUploadingService> service;

    /** Hands each start the app asked for to the upload service, started once per app (Robolectric only records the starts). */
    public static void runUploads() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MediaUploadingService.class.getName())) {
                if (serviceOwner != app) {
                    serviceOwner = app;
                    service = Robolectric.buildService(MediaUploadingService.class, intent).create();
                }
                service.withIntent(intent).startCommand(0, 1);
            }
        }
    }
}
