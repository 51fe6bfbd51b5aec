package com.selreria.crosscountry.club.activity;

import android.view.View;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubIntroduceActivityTest {

    @Test
    public void readTheIntroductionThenQuit() {
        TestSession.signIn("13806000041");
        int id = createClub("Gobi Runners 6041", 0);
        switchUser("13806000042");
        apply(id, "");
        ClubDetailActivity club = openClub(id);
        assertEquals("2", club.tvClubMemberCount.getText().toString());

        club.tvClubIntroduce.performClick();
        ClubIntroduceActivity intro = follow(club, ClubIntroduceActivity.class);
        assertEquals("Dunes every weekend", intro.tvClubIntroduce.getText().toString());
        assertEquals("北京市", intro.tvClubCity.getText().toString());
        assertEquals("普拉多", intro.tvCategory.getText().toString());
        assertEquals(View.VISIBLE, intro.btnExit.getVisibility());

        intro.btnExit.performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(intro::isFinishing);
        assertEquals(intro.getString(R.string.quit_normal_team_success), toast());

        club.onResume();
        settle(() -> club.btnClubEnter.getVisibility() == View.VISIBLE);
        assertEquals("申请加入俱乐部", club.btnClubEnter.getText().toString());
        assertEquals("1", club.tvClubMemberCount.getText().toString());
    }
}
