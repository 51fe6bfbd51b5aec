package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubUploadAlbumActivityTest {

    private static ClubUploadAlbumActivity openUpload(int clubId, int albumId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubUploadAlbumActivity.start(host, clubId, albumId, 7, 1);
        return follow(host, ClubUploadAlbumActivity.class);
    }

    @Test
    public void publishPhotosToAClubAlbum() throws Exception {
        TestSession.signIn("13806000161");
        int id = createClub("Upload Club 6161", 0);
        int album = ((Double) send("Club/AddClubAlbum", "\"clubID\":" + id + ",\"albumName\":\"Desert\",\"coverImgUrl\":\"https://img.example/d.jpg\"")).intValue();
        ClubUploadAlbumActivity upload = openUpload(id, album);
        upload.etTravelsComment.setText("Two dunes at sunset");
        RecyclerView grid = upload.rvPictureUpload;
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        pickAlbumPhotos(upload, 2);
        runUploads();
        // publishing waits for the uploads: "资源还未上传完" until they are done
        do {
            org.robolectric.shadows.ShadowToast.reset();
            shadowOf(upload).clickMenuItem(R.id.menu_save);
            idle();
        } while ("资源还未上传完".equals(toast()));
        settle(upload::isFinishing);
        assertEquals("发布成功", toast());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubAlbumDetailActivity.start(host, album);
        ClubAlbumDetailActivity detail = follow(host, ClubAlbumDetailActivity.class);
        settle(() -> !detail.fragments.get(0).mItems.isEmpty() && detail.mPresenter.getAlbumDetailRes() != null);
        assertEquals(2, detail.mPresenter.getAlbumDetailRes().getImgCount());
        assertEquals("Two dunes at sunset", ((HomeTravelsRes) detail.fragments.get(0).mItems.get(0)).summarize);
    }

    @Test
    public void nothingIsPublishedWithoutPhotos() {
        TestSession.signIn("13806000162");
        int id = createClub("Upload Club 6162", 0);
        ClubUploadAlbumActivity upload = openUpload(id, 1);
        shadowOf(upload).clickMenuItem(R.id.menu_save);
        assertEquals("请选择资源", toast());
        idle();
        assertFalse(upload.isFinishing());
    }
}
