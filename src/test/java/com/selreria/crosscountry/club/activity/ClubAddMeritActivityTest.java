package com.selreria.crosscountry.club.activity;

import android.widget.TextView;


import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.UserPrefs;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubAddMeritActivityTest {

    private static ClubMemberManageActivity members(int clubId) {
        ClubDetailActivity club = openClub(clubId);
        club.findViewById(R.id.ll_club_member_count).performClick();
        ClubMemberManageActivity manage = follow(club, ClubMemberManageActivity.class);
        settle(() -> manage.userRight != null && !manage.items.isEmpty());
        return manage;
    }

    private static ClubAddMeritActivity openAddMerit(ClubMemberManageActivity manage, int userId) {
        memberAction(manage, userId, "添加贡献值");
        return follow(manage, ClubAddMeritActivity.class);
    }

    @Test
    public void awardPointsThenRevokeThem() {
        TestSession.signIn("13806000091");
        int member = UserPrefs.getUserId();
        switchUser("13806000092");
        int id = createClub("Merit Club 6092", 0);
        switchUser("13806000091");
        apply(id, "");
        switchUser("13806000092");

        ClubMemberManageActivity manage = members(id);
        ClubAddMeritActivity merit = openAddMerit(manage, member);
        assertEquals("用户0091", merit.tvName.getText().toString());
        merit.etMerit.setText("5");
        merit.etMeritReason.setText("Led the night crossing");
        shadowOf(merit).clickMenuItem(R.id.menu_save);
        settle(merit::isFinishing);
        assertEquals("添加成功", toast());

        ClubMemberManageActivity again = members(id);
        assertEquals("贡献值5 | 参加了0次活动", ((TextView) row(again.rvList, memberPosition(again, member)).findViewById(R.id.tv_remark)).getText().toString());
        row(again.rvList, memberPosition(again, member)).performClick();
        ClubSingleEnergyActivity energy = follow(again, ClubSingleEnergyActivity.class);
        energy.tabSegment.selectTab(1);
        settle(() -> energy.meritList.size() == 1);
        assertEquals("Led the night crossing", energy.meritList.get(0).content);
        assertEquals(5, energy.meritList.get(0).score);
        row(energy.rvMeritList, 0).findViewById(R.id.btn_delete).performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> energy.meritList.isEmpty());
        assertEquals("删除成功", toast());

        ClubMemberManageActivity last = members(id);
        assertEquals("贡献值0 | 参加了0次活动", ((TextView) row(last.rvList, memberPosition(last, member)).findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void deletingTwoEntriesLowersTheTotalByBoth() {
        TestSession.signIn("13806000097");
        int member = UserPrefs.getUserId();
        switchUser("13806000098");
        int id = createClub("Merit Club 6098", 0);
        switchUser("13806000097");
        apply(id, "");
        switchUser("13806000098");
        send("ClubUser/AddClubUserSocre", "\"clubID\":" + id + ",\"ouid\":" + member + ",\"score\":5,\"content\":\"Led the night crossing\"");
        send("ClubUser/AddClubUserSocre", "\"clubID\":" + id + ",\"ouid\":" + member + ",\"score\":3,\"content\":\"Towed a stuck car\"");

        ClubMemberManageActivity manage = members(id);
        row(manage.rvList, memberPosition(manage, member)).performClick();
        ClubSingleEnergyActivity energy = follow(manage, ClubSingleEnergyActivity.class);
        energy.tabSegment.selectTab(1);
        settle(() -> energy.meritList.size() == 2);
        assertEquals("总贡献值: 8", energy.tvRemark.getText().toString());
        row(energy.rvMeritList, 0).findViewById(R.id.btn_delete).performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> energy.meritList.size() == 1);
        assertEquals("总贡献值: " + energy.meritList.get(0).score, energy.tvRemark.getText().toString());
        row(energy.rvMeritList, 0).findViewById(R.id.btn_delete).performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> energy.meritList.isEmpty());
        assertEquals("总贡献值: 0", energy.tvRemark.getText().toString());
    }

    @Test
    public void pointsNeedANumberAndAReason() {
        TestSession.signIn("13806000093");
        int member = UserPrefs.getUserId();
        switchUser("13806000094");
        int id = createClub("Merit Club 6094", 0);
        switchUser("13806000093");
        apply(id, "");
        switchUser("13806000094");
        ClubAddMeritActivity merit = openAddMerit(members(id), member);
        shadowOf(merit).clickMenuItem(R.id.menu_save);
        assertEquals("贡献值数不能为空", toast());
        merit.etMerit.setText("3");
        shadowOf(merit).clickMenuItem(R.id.menu_save);
        assertEquals("添加贡献值原因不能为空", toast());
        idle();
        assertFalse(merit.isFinishing());
    }

    @Test
    public void pointsTooLargeForANumberAreRefused() {
        TestSession.signIn("13806000095");
        int member = UserPrefs.getUserId();
        switchUser("13806000096");
        int id = createClub("Merit Club 6096", 0);
        switchUser("13806000095");
        apply(id, "");
        switchUser("13806000096");
        ClubAddMeritActivity merit = openAddMerit(members(id), member);
        merit.etMerit.setText("99999999999");
        merit.etMeritReason.setText("Led the night crossing");
        shadowOf(merit).clickMenuItem(R.id.menu_save);
        assertEquals("贡献值数不正确", toast());
        idle();
        assertFalse(merit.isFinishing());
    }
}
