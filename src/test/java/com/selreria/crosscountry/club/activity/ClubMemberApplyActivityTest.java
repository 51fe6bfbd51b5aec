package com.selreria.crosscountry.club.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.UserPrefs;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberApplyActivityTest {

    /** Opens the club's join requests through the detail's manage sheet. */
    private static ClubMemberApplyActivity openRequests(ClubDetailActivity club) {
        club.flClubManageContainer.performClick();
        latestDialog().findViewById(R.id.view1).performClick();
        ClubMemberApplyActivity requests = follow(club, ClubMemberApplyActivity.class);
        settle(() -> requests.applyList.size() > 0);
        return requests;
    }

    @Test
    public void agreeOneRequestAndRefuseAnother() {
        TestSession.signIn("13806000051");
        int id = createClub("Canyon Club 6051", 1);
        switchUser("13806000052");
        apply(id, "I drive a Prado");
        switchUser("13806000053");
        apply(id, "Just curious");
        switchUser("13806000051");

        ClubDetailActivity club = openClub(id);
        assertEquals(View.VISIBLE, club.dropClubAuditUnread.getVisibility());
        ClubMemberApplyActivity requests = openRequests(club);
        assertEquals(2, requests.applyList.size());
        assertEquals("Just curious", requests.applyList.get(0).validateInfo);
        assertEquals("I drive a Prado", requests.applyList.get(1).validateInfo);

        row(requests.rvList, 1).findViewById(R.id.tv_member_agree).performClick();
        settle(() -> requests.applyList.get(1).status == 1);
        row(requests.rvList, 0).findViewById(R.id.tv_member_reject).performClick();
        Dialog reason = latestDialog();
        ((EditText) reason.findViewById(R.id.route_label_text)).setText("Not this time");
        reason.findViewById(R.id.label_submit).performClick();
        settle(() -> requests.applyList.get(0).status == 2);

        ClubDetailActivity again = openClub(id);
        assertEquals("2", again.tvClubMemberCount.getText().toString());
        assertEquals(View.GONE, again.dropClubAuditUnread.getVisibility());
        ClubMemberApplyActivity reloaded = openRequests(again);
        assertEquals(1, reloaded.applyList.get(1).status);
        assertEquals("Not this time", reloaded.applyList.get(0).refusalReason);
        switchUser("13806000053");
        assertEquals(0, openClub(id).mPresenter.getClubDetailInfo().getClubInfo().getIsJoin());
    }

    @Test
    public void theOwnerAgreesFromTheVerificationMessages() {
        TestSession.signIn("13806000201");
        int id = createClub("Ridge Club 6201", 1);
        switchUser("13806000202");
        apply(id, "I drive a Prado");
        switchUser("13806000201");

        NimSystemMessageActivity messages = open(NimSystemMessageActivity.class, null);
        settle(() -> !messages.systemMessageReslist.isEmpty());
        View request = row(messages.rvList, 0);
        assertEquals("用户0202", ((TextView) request.findViewById(R.id.from_account_text)).getText().toString());
        assertEquals("I drive a Prado", ((TextView) request.findViewById(R.id.content_text)).getText().toString());
        request.findViewById(R.id.agree).performClick();
        settle(() -> messages.systemMessageReslist.get(0).status == 1);

        switchUser("13806000202");
        assertEquals(1, openClub(id).mPresenter.getClubDetailInfo().getClubInfo().getIsJoin());
    }

    @Test
    public void liftTheBanFromTheBlackList() {
        TestSession.signIn("13806000054");
        int banned = UserPrefs.getUserId();
        switchUser("13806000055");
        int id = createClub("Strict Club 6055", 0);
        send("Club/AddBlacklist", "\"clubID\":" + id + ",\"type\":1,\"ouid\":" + banned);

        switchUser("13806000054");
        ClubDetailActivity refused = openClub(id);
        refused.btnClubEnter.performClick();
        settle(() -> "由于管理员限制，无法加入俱乐部".equals(toast()));
        assertEquals(0, openClub(id).mPresenter.getClubDetailInfo().getClubInfo().getIsJoin());

        switchUser("13806000055");
        ClubDetailActivity club = openClub(id);
        club.flClubManageContainer.performClick();
        latestDialog().findViewById(R.id.view1).performClick();
        ClubMemberApplyActivity requests = follow(club, ClubMemberApplyActivity.class);
        shadowOf(requests).clickMenuItem(R.id.menu_save);
        ClubBlackListActivity blackList = follow(requests, ClubBlackListActivity.class);
        settle(() -> blackList.applyList.size() == 1);
        assertEquals(banned, blackList.applyList.get(0).userID);
        row(blackList.rvList, 0).findViewById(R.id.tv_ok).performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> blackList.adapter.getItems().isEmpty());

        switchUser("13806000054");
        ClubDetailActivity again = openClub(id);
        again.btnClubEnter.performClick();
        settle(() -> again.btnClubEnter.getVisibility() == View.GONE);
        assertTrue(openClub(id).mPresenter.getClubDetailInfo().getClubInfo().getIsJoin() == 1);
    }
}
