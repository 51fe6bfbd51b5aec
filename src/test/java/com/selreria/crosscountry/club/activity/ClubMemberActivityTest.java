package com.selreria.crosscountry.club.activity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.TestSession;
import com.selreria.crosscountry.bean.ClubMemberRes;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberActivityTest {

    private static ClubMemberActivity openMembers(int clubId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubMemberActivity.start(host, clubId);
        ClubMemberActivity members = follow(host, ClubMemberActivity.class);
        settle(() -> !members.members.isEmpty());
        return members;
    }

    @Test
    public void listTheClubsMembersWithTheirScores() {
        TestSession.signIn("13806000071");
        int id = createClub("Members Club 6071", 0);
        send("Club/Sign", "\"clubID\":" + id);
        switchUser("13806000072");
        apply(id, "");

        ClubMemberActivity list = openMembers(id);
        List<ClubMemberRes> members = list.members;
        assertEquals(2, members.size());
        assertEquals("用户0072", members.get(0).userName);
        assertEquals(0, members.get(0).userScore);
        assertEquals("会员", members.get(0).userTypeName);
        assertEquals("用户0071", members.get(1).userName);
        assertEquals(1, members.get(1).userScore);
        assertEquals("会长", members.get(1).userTypeName);
        assertEquals(0, list.userRight.getRights().length);
    }

    @Test
    public void someoneOutsideTheClubStillSeesItsMembers() {
        TestSession.signIn("13806000073");
        int id = createClub("Open Members 6073", 0);
        switchUser("13806000074");
        ClubMemberActivity list = openMembers(id);
        assertEquals(1, list.members.size());
        assertNull(list.userRight);
        assertEquals("记录不存在", toast());
    }
}
