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

    @Test
    public void pickTwoPhotosFromTheAlbumGridForANewPost() throws Exception {
        TestSession.signIn("13900120092");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String[] paths = new String[3];
        for (int i = 0; i < paths.length; i++) {
            java.io.File photo = java.io.File.createTempFile("album", ".jpg");
            paths[i] = photo.getAbsolutePath();
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Album(paths));

        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        menu.findViewById(R.id.tv_add_travels_image).performClick();
        backend.Screens.click(backend.Screens.item((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 1));
        TestBackend.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        ImageGridFragment grid = (ImageGridFragment) selector.getSupportFragmentManager().findFragmentById(R.id.image_grid);
        assertEquals(4, grid.grid.getAdapter().getItemCount());
        cell(grid, 1).performClick(); // the camera comes first
        cell(grid, 3).performClick();
        shadowOf(selector).clickMenuItem(R.id.menu_save);
        ArrayList<VideoInfo> picked = (ArrayList<VideoInfo>) shadowOf(selector).getResultIntent().getSerializableExtra("image_switcher_list");
        assertEquals(2, picked.size());
        assertEquals(paths[2], picked.get(1).getLocalPath());

        shadowOf(menu).receiveResult(intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        Intent create = shadowOf(menu).getNextStartedActivity();
        assertEquals(TravelsCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(2, ((ArrayList<VideoInfo>) create.getSerializableExtra(TravelsCreateActivity.KEY_RESOURCE_DATA)).size());
    }

    @Test
    public void addAPhotoToPhotosAlreadyUploaded() throws Exception {
        TestSession.signIn("13900120093");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String[] paths = {java.io.File.createTempFile("album", ".jpg").getAbsolutePath()};
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Album(paths));
        ArrayList<VideoInfo> uploaded = new ArrayList<>();
        uploaded.add(new VideoInfo(1, 3, "http://img.app.example/club/1.jpg"));

        Activity club = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelectorActivity.startSelection(club, 9, false, -1, -1, uploaded, false);
        TestBackend.waitFor(() -> shadowOf(club).peekNextStartedActivity() != null);
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, shadowOf(club).getNextStartedActivity()).setup().get();
        ImageGridFragment grid = (ImageGridFragment) selector.getSupportFragmentManager().findFragmentById(R.id.image_grid);
        cell(grid, 1).performClick(); // the camera comes first
        shadowOf(selector).clickMenuItem(R.id.menu_save);
        ArrayList<VideoInfo> picked = (ArrayList<VideoInfo>) shadowOf(selector).getResultIntent().getSerializableExtra("image_switcher_list");
        assertEquals(paths[0], picked.get(picked.size() - 1).getLocalPath());
    }

    private static android.view.View cell(ImageGridFragment grid, int position) {
        grid.grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.grid.layout(0, 0, 1080, 1920);
        return grid.grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device's pictures, as the media store lists them. */
    private static class Album extends android.content.ContentProvider {
        final String[] paths;

        Album(String[] paths) {
            this.paths = paths;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
