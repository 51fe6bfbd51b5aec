package com.selreria.crosscountry.club.activity;

import com.selreria.crosscountry.bean.ClubRankListRes;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.http.GsonUtils;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ClubRankListActivityTest {

    @Test
    public void rankPageFromABannerOpensTheRankingAndClubs() {
        TestSession.signIn("13806000103");
        int id = clubIn("Banner Club 6103", 650000, 650100);
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.selreria.crosscountry.bean.HomeInfo.BannerInfo banner = new com.selreria.crosscountry.bean.HomeInfo.BannerInfo();
        banner.setUrl("https://www.rankapp.example/club/rank.html");
        ClubRankWebViewActivity.startWithBanner(host, banner);
        ClubRankWebViewActivity page = follow(host, ClubRankWebViewActivity.class);
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(page.webView);
        assertEquals("https://www.rankapp.example/club/rank.html", web.getLastLoadedUrl());
        com.selreria.crosscountry.activity.Android2Js bridge = (com.selreria.crosscountry.activity.Android2Js) web.getJavascriptInterface("rank");
        bridge.rank("2", "");
        follow(page, ClubRankListActivity.class);
        bridge.rank("1", String.valueOf(id));
        ClubDetailActivity club = follow(page, ClubDetailActivity.class);
        settle(() -> "Banner Club 6103".contentEquals(club.tvClubName.getText()));
    }

    private static int clubIn(String name, int province, int city) {
        ClubCreateReq create = new ClubCreateReq();
        create.clubName = name;
        create.provinceID = province;
        create.cityID = city;
        return post("Club/Add", GsonUtils.toJson3(create), Integer.class);
    }

    private static List<String> names(List<ClubRankListRes> rows) {
        List<String> names = new ArrayList<>();
        for (ClubRankListRes r : rows) names.add(r.getRank() + " " + r.getClubName() + " " + r.getScore());
        return names;
    }

    @Test
    public void energyRankingVoteAndMonthlyHistory() {
        TestSession.signIn("13806000101");
        int other = clubIn("Tianshan Club 6101", 650000, 650100);
        switchUser("13806000102");
        int mine = clubIn("Urumqi Club 6102", 650000, 650100);
        ClubDetailActivity club = openClub(mine);
        club.btnClubInviteSign.performClick();
        settle(() -> "已签到".contentEquals(club.btnClubInviteSign.getText()));

        club.findViewById(R.id.ll_club_member_energe).performClick();
        ClubEnergyActivity energy = follow(club, ClubEnergyActivity.class);
        settle(() -> energy.energyList.size() == 1);
        assertEquals("签到", energy.energyList.get(0).content);
        assertEquals(1, energy.energyList.get(0).score);

        club.tvClubRank.performClick();
        ClubRankListActivity rank = follow(club, ClubRankListActivity.class);
        settle(() -> rank.mPresenter.getListRes().size() == 2);
        assertEquals(List.of("1 Urumqi Club 6102 1", "2 Tianshan Club 6101 0"), names(rank.mPresenter.getListRes()));

        row(rank.recyclerView, 1).findViewById(R.id.rl_vote_layout).performClick();
        settle(() -> rank.mPresenter.getListRes().get(1).getIsVote() == 1);
        row(rank.recyclerView, 0).findViewById(R.id.rl_vote_layout).performClick();
        assertEquals("您今天已经投过票，请明天再来吧！", toast());

        rank.historyRank.performClick();
        // the month tabs are set up without the tab segment's field missing (its trace on System.err)
        java.io.ByteArrayOutputStream err = new java.io.ByteArrayOutputStream();
        java.io.PrintStream was = System.err;
        System.setErr(new java.io.PrintStream(err, true));
        ClubHistoryRankActivity history;
        try {
            history = follow(rank, ClubHistoryRankActivity.class);
            settle(() -> history.mPresenter.getListRes() != null && history.mPresenter.getListRes().size() == 2);
        } finally {
            System.setErr(was);
        }
        assertFalse(err.toString().contains("NoSuchFieldException"));
        assertEquals(List.of("1 Urumqi Club 6102 1", "2 Tianshan Club 6101 1"), names(history.mPresenter.getListRes()));
        assertEquals("1", openClub(other).tvClubMemberEnerge.getText().toString());
    }
}
