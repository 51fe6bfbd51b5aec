package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;


import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubJobManageActivityTest {

    private static List<String> titles(ClubJobManageActivity jobs) {
        List<String> names = new ArrayList<>();
        if (jobs.jobList != null) jobs.jobList.forEach(j -> names.add(j.typeName));
        return names;
    }

    /** Hands a finished screen's result back to the one that started it. */
    private static void returnResult(Activity from, Intent started, Activity to) {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void addEditAssignAndDeleteATitle() {
        TestSession.signIn("13806000081");
        int member = UserPrefs.getUserId();
        switchUser("13806000082");
        int id = createClub("Titles Club 6082", 0);
        switchUser("13806000081");
        apply(id, "");
        switchUser("13806000082");

        ClubDetailActivity club = openClub(id);
        club.flClubManageContainer.performClick();
        latestDialog().findViewById(R.id.view5).performClick();
        ClubJobManageActivity jobs = follow(club, ClubJobManageActivity.class);
        // a late answer to the first load would overwrite the list the added title reloads
        settle(() -> jobs.jobList != null);

        jobs.tvAdd.performClick();
        Intent addIntent = nextStarted(jobs);
        ClubAddJobActivity add = open(ClubAddJobActivity.class, addIntent);
        add.etJob.setText("Scout");
        add.etEnery.setText("10");
        add.tvRight.performClick();
        settle(add::isFinishing);
        returnResult(add, addIntent, jobs);
        settle(() -> titles(jobs).equals(List.of("Scout")));
        assertEquals(10, jobs.jobList.get(0).lvScore);

        row(jobs.rvList, 0).findViewById(R.id.iv_flag).performClick();
        Intent editIntent = nextStarted(jobs);
        ClubEditJobActivity edit = open(ClubEditJobActivity.class, editIntent);
        assertEquals("Scout", edit.etJob.getText().toString());
        edit.etJob.setText("Navigator");
        edit.tvRight.performClick();
        settle(edit::isFinishing);
        returnResult(edit, editIntent, jobs);
        settle(() -> titles(jobs).equals(List.of("Navigator")));

        ClubDetailActivity again = openClub(id);
        again.findViewById(R.id.ll_club_member_count).performClick();
        ClubMemberManageActivity manage = follow(again, ClubMemberManageActivity.class);
        // the title's result asks for a refresh, ignored while the first pull still closes
        settle(() -> manage.userRight != null && !manage.items.isEmpty() && manage.smartRefreshLayout.getState() == RefreshState.None);
        memberAction(manage, member, "设置头衔");
        Intent setIntent = nextStarted(manage);
        ClubSetJobActivity set = open(ClubSetJobActivity.class, setIntent);
        settle(() -> set.adapter.getItemCount() == 1);
        row(set.rvList, 0).performClick();
        shadowOf(set).clickMenuItem(R.id.menu_save);
        settle(set::isFinishing);
        returnResult(set, setIntent, manage);
        settle(() -> manage.items.contains("Navigator(1)"));

        shadowOf(jobs).clickMenuItem(R.id.menu_save);
        row(jobs.rvList, 0).findViewById(R.id.iv_delete).performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> jobs.adapter.getItemCount() == 0);
    }

    @Test
    public void aTitleNeedsItsName() {
        TestSession.signIn("13806000083");
        int id = createClub("Titles Club 6083", 0);
        ClubDetailActivity club = openClub(id);
        club.flClubManageContainer.performClick();
        latestDialog().findViewById(R.id.view5).performClick();
        ClubJobManageActivity jobs = follow(club, ClubJobManageActivity.class);
        jobs.tvAdd.performClick();
        ClubAddJobActivity add = follow(jobs, ClubAddJobActivity.class);
        add.etEnery.setText("10");
        assertFalse(add.tvRight.isSelected());
        add.tvRight.performClick();
        idle();
        assertFalse(add.isFinishing());
    }
}
