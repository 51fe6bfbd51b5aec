package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubManageActivityTest {

    @Test
    public void managementHubCountsEntriesAndTheNotice() {
        TestSession.signIn("13806000131");
        int id = createClub("Hub Club 6131", 0);
        send("Travels/Add", "\"clubID\":" + id + ",\"travelsName\":\"Hub post\"");
        send("Club/AddClubBigEvent", "\"clubID\":" + id + ",\"listData\":[{\"content\":\"Founded\"},{\"content\":\"First trip\"}]");
        ClubDetailInfo detail = openClub(id).mPresenter.getClubDetailInfo();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubManageActivity.start(host, detail);
        ClubManageActivity hub = follow(host, ClubManageActivity.class);
        assertEquals("Hub Club 6131", hub.tvClubName.getText().toString());
        assertEquals("1", hub.tvClubMemberNum.getText().toString());
        assertEquals("1", hub.tvClubTravelNum.getText().toString());
        assertEquals("2", hub.tvClubImportantNum.getText().toString());

        int[][] entries = {{R.id.ll_club_member_num}, {R.id.ll_club_travel_num}, {R.id.ll_club_exercise_num}, {R.id.ll_club_important_num},
                {R.id.fl_club_manage_title}, {R.id.fl_club_manage_info}, {R.id.fl_club_manage_message}};
        String[] screens = {ClubMemberManageActivity.class.getName(), ClubTravelsListActivity.class.getName(), ClubExerciseActivity.class.getName(),
                ClubAffairActivity.class.getName(), ClubJobManageActivity.class.getName(), ClubInfoReeditActivity.class.getName(),
                com.netease.nim.demo.main.activity.NoDisturbActivity.class.getName()};
        for (int i = 0; i < entries.length; i++) {
            idle();
            hub.findViewById(entries[i][0]).performClick();
            assertEquals(screens[i], nextStarted(hub).getComponent().getClassName());
        }

        idle();
        hub.findViewById(R.id.fl_club_manage_announcation).performClick();
        Intent notice = nextStarted(hub);
        shadowOf(hub).receiveResult(notice, Activity.RESULT_OK, new Intent().putExtra("info_data", "Meet at the north gate"));
        settle(() -> "信息更新成功".equals(toast()));
        ClubDetailActivity club = openClub(id);
        assertEquals("Meet at the north gate", club.tvClubAnnouncation.getText().toString());
    }
}
