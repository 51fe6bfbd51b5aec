package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;


import com.selreria.crosscountry.bean.AlbumTimeBaseRes;
import com.selreria.crosscountry.bean.ClubAlbumInfo;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.tab;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubAlbumDetailActivityTest {

    /** Picks an action of the album's "more" sheet. */
    private static void more(ClubAlbumDetailActivity album, String action) {
        shadowOf(album).clickMenuItem(R.id.menu_save);
        pickAction(action);
    }

    @Test
    public void createAnAlbumViewItsTimelineThenEditAndDeleteIt() throws Exception {
        TestSession.signIn("13806000151");
        int id = createClub("Album Club 6151", 0);
        send("Activity/Add", "\"clubID\":\"" + id + "\",\"activityName\":\"Spring drive\"");
        ClubDetailActivity club = openClub(id);
        club.flPublishContent.performClick();
        latestDialog().findViewById(R.id.tv_add_travels_album).performClick();
        Intent started = nextStarted(club);
        ClubCreateAlbumActivity create = open(ClubCreateAlbumActivity.class, started);
        settle(() -> create.activityNames != null);

        create.actionBarSubmitTv.performClick();
        assertEquals("封面还未上传成功", toast());
        idle();
        create.add.performClick();
        pickAlbumPhotos(create, 1);
        runUploads();
        settle(() -> create.addAlbumReq.getCoverImgUrl() != null && create.addAlbumReq.getCoverImgUrl().startsWith("http"));
        create.name.setText("Spring trip");
        create.time.performClick();
        clickInDialog("确定");
        idle();
        create.exercise.performClick();
        latestDialog().findViewById(R.id.tv_bottom_confirm).performClick();
        assertEquals("Spring drive", create.exercise.getText().toString());
        idle();
        create.actionBarSubmitTv.performClick();
        settle(create::isFinishing);
        assertEquals("创建成功！", toast());

        club.onResume();
        List<Object> albums = tab(club, 2);
        ClubAlbumInfo info = (ClubAlbumInfo) albums.get(0);
        assertEquals("Spring trip", info.albumName);
        send("Travels/Add", "\"clubID\":" + id + ",\"albumID\":" + info.id + ",\"travelsName\":\"Spring photos\",\"journalType\":1,"
                + "\"listTravelsResource\":[{\"fileName\":\"https://img.example/1.jpg\",\"type\":1},{\"fileName\":\"https://img.example/2.jpg\",\"type\":1}]");

        row(club.fragments.get(2).rvFRagmentCommon, 0).performClick();
        ClubAlbumDetailActivity album = follow(club, ClubAlbumDetailActivity.class);
        settle(() -> "Spring trip".contentEquals(album.tvAlbumName.getText()));
        assertEquals(2, album.mPresenter.getAlbumDetailRes().getImgCount());
        album.vpClubAlbumDetail.setCurrentItem(1);
        settle(() -> !album.fragments.get(1).mItems.isEmpty());
        AlbumTimeBaseRes day = (AlbumTimeBaseRes) album.fragments.get(1).mItems.get(0);
        assertEquals(2, day.resourceList.size());
        album.vpClubAlbumDetail.setCurrentItem(0);
        settle(() -> !album.fragments.get(0).mItems.isEmpty());
        assertEquals("Spring photos", ((HomeTravelsRes) album.fragments.get(0).mItems.get(0)).travelsName);

        more(album, "修改相册");
        Intent editIntent = nextStarted(album);
        ClubCreateAlbumActivity edit = open(ClubCreateAlbumActivity.class, editIntent);
        settle(() -> "Spring trip".contentEquals(edit.name.getText()));
        assertEquals("Spring drive", edit.exercise.getText().toString());
        edit.name.setText("Spring trip 2026");
        idle();
        edit.actionBarSubmitTv.performClick();
        settle(edit::isFinishing);
        assertEquals("修改成功！", toast());
        album.mPresenter.getClubAlbumDetail();
        settle(() -> "Spring trip 2026".contentEquals(album.tvAlbumName.getText()));

        more(album, "删除相册");
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(album::isFinishing);
        club.fragments.get(2).refreshData();
        settle(() -> !(club.fragments.get(2).mItems.get(0) instanceof ClubAlbumInfo));
    }

    @Test
    public void albumListOpensByItsIntent() {
        TestSession.signIn("13806000152");
        int id = createClub("Album Club 6152", 0);
        send("Club/AddClubAlbum", "\"clubID\":" + id + ",\"albumName\":\"Winter trip\",\"coverImgUrl\":\"https://img.example/c.jpg\"");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubAlbumListActivity.start(host, id, 1);
        ClubAlbumListActivity list = follow(host, ClubAlbumListActivity.class);
        settle(() -> list.mPresenter.getListRes().size() == 2);
        assertEquals("Winter trip", list.mPresenter.getListRes().get(1).getAlbumName());
        assertEquals("https://img.example/c.jpg", list.mPresenter.getListRes().get(1).getAlbumCoverImgUrl());
        assertEquals(2, list.adapter.getItemCount());
    }
}
