package com.selreria.crosscountry.club.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberManageActivityTest {

    /** Three users: the president (signed in at the end) and two members; returns {clubId, memberB, memberC}. */
    private static int[] clubWithTwoMembers(String president, String b, String c, String name) {
        TestSession.signIn(b);
        int userB = UserPrefs.getUserId();
        switchUser(c);
        int userC = UserPrefs.getUserId();
        switchUser(president);
        int id = createClub(name, 0);
        switchUser(b);
        apply(id, "");
        switchUser(c);
        apply(id, "");
        switchUser(president);
        return new int[]{id, userB, userC};
    }

    private static ClubMemberManageActivity openMembers(ClubDetailActivity club) {
        club.findViewById(R.id.ll_club_member_count).performClick();
        ClubMemberManageActivity manage = follow(club, ClubMemberManageActivity.class);
        // the title comes with its own answer; a refresh asked for while the first pull still closes is ignored
        settle(() -> manage.userRight != null && !manage.items.isEmpty() && manage.clubInfo.getClubName() != null
                && manage.smartRefreshLayout.getState() == RefreshState.None);
        return manage;
    }

    private static List<String> headers(ClubMemberManageActivity manage) {
        List<String> headers = new ArrayList<>();
        for (Object o : manage.items) if (o instanceof String) headers.add((String) o);
        return headers;
    }

    /** Taps a member's "more" button and picks the action from the sheet. */
    @Test
    public void promoteKickWithBanAndHandOverThePresidency() {
        int[] club = clubWithTwoMembers("13806000061", "13806000062", "13806000063", "Summit Club 6061");
        ClubDetailActivity detail = openClub(club[0]);
        ClubMemberManageActivity manage = openMembers(detail);
        assertEquals(List.of("会长", "会员(2)"), headers(manage));

        memberAction(manage, club[1], "提拔为干事");
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(() -> headers(manage).contains("副会长(1)") && manage.smartRefreshLayout.getState() == RefreshState.None);
        assertEquals("提拔干事成功", toast());

        memberAction(manage, club[2], "踢出俱乐部");
        Dialog kick = latestDialog();
        kick.findViewById(R.id.tv_check).performClick();
        kick.findViewById(R.id.label_submit).performClick();
        settle(() -> !headers(manage).contains("会员(1)") && "踢出俱乐部成功".equals(toast()));
        assertEquals(List.of("会长", "副会长(1)"), headers(manage));

        memberAction(manage, club[1], "转让会长");
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(manage::isFinishing);
        assertEquals("转让会长成功", toast());
        ClubDetailActivity after = follow(manage, ClubDetailActivity.class);
        settle(() -> after.mPresenter.getClubDetailInfo() != null);
        assertEquals("会长:用户0062", after.tvClubCreator.getText().toString());
        assertEquals(3, after.mPresenter.getClubDetailInfo().getClubInfo().getUserType());
        assertEquals(View.GONE, after.flClubManageContainer.getVisibility());

        switchUser("13806000063");
        ClubDetailActivity banned = openClub(club[0]);
        banned.btnClubEnter.performClick();
        settle(() -> "由于管理员限制，无法加入俱乐部".equals(toast()));
    }

    @Test
    public void presidentLeavingHandsTheClubOver() {
        int[] club = clubWithTwoMembers("13806000064", "13806000065", "13806000066", "Handover Club 6064");
        ClubDetailActivity detail = openClub(club[0]);
        detail.tvClubIntroduce.performClick();
        ClubIntroduceActivity intro = follow(detail, ClubIntroduceActivity.class);
        intro.btnExit.performClick();
        CharmanTransferActivity transfer = follow(intro, CharmanTransferActivity.class);
        settle(() -> transfer.adapter.getItemCount() == 3);
        row(transfer.rvClubMember, 2).performClick();
        transfer.focusYard.performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(transfer::isFinishing);

        ClubDetailActivity after = openClub(club[0]);
        assertEquals(0, after.mPresenter.getClubDetailInfo().getClubInfo().getIsJoin());
        assertEquals("2", after.tvClubMemberCount.getText().toString());
        assertTrue(after.tvClubCreator.getText().toString().startsWith("会长:用户006"));
        assertFalse(after.tvClubCreator.getText().toString().equals("会长:用户0064"));
    }

    @Test
    public void inviteOpensTheShareSheet() {
        TestSession.signIn("13806000067");
        int id = createClub("Invite Club 6067", 0);
        ClubMemberManageActivity manage = openMembers(openClub(id));
        assertEquals("俱乐部成员(1)", titleOf(manage));
        shadowOf(manage).clickMenuItem(R.id.menu_save);
        assertTrue(latestDialog().isShowing());
    }

    private static String titleOf(ClubMemberManageActivity manage) {
        TextView title = manage.findViewById(R.id.action_bar_title_tv);
        return title == null ? String.valueOf(manage.getTitle()) : title.getText().toString();
    }
}
