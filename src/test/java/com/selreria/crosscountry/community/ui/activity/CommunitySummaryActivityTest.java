package com.selreria.crosscountry.community.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.core.util.Pair;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.util.UserPrefs;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.community.ui.activity.CommunityListActivityTest.community;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managing a community from its summary: the master renames it, rewrites its intro, changes its avatar, invites friends, dissolves it; a member leaves. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySummaryActivityTest {

    @Test
    public void theMasterRenamesAndRewritesTheIntro() {
        TestSession.signIn("13900130011");
        String team = community(UserPrefs.getUserId(), "old name");
        CommunitySummaryActivity summary = open(team);
        assertTrue(summary.mPresenter.isMaster());

        Screens.click(summary, R.id.ll_summary_name);
        edit(summary, "new name");
        TestBackend.waitFor(() -> summary.infoUpdated);
        assertEquals("new name", summary.tvCommunityName.getText().toString());
        Screens.click(summary, R.id.tv_community_summary);
        edit(summary, "long weekend trips");
        TestBackend.waitFor(() -> "long weekend trips".equals(group(team).get("introduce").getAsString()));

        CommunitySummaryActivity again = open(team);
        assertEquals("new name", again.tvCommunityName.getText().toString());
        assertEquals("long weekend trips", again.tvCommunitySummary.getText().toString());
    }

    @Test
    public void theMasterChangesTheAvatarAndInvitesAFriend() throws Exception {
        TestSession.signIn("13900130012");
        String team = community(UserPrefs.getUserId(), "avatars");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CommunitySummaryActivity summary = open(team);
        Screens.click(summary, R.id.ll_summary_avatar);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = Screens.next(summary, ImageSelectorActivity.class);
        shadowOf(summary).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        TestBackend.waitFor(() -> summary.infoUpdated);
        assertTrue(group(team).get("imgUrl").getAsString().contains("/files/"));

        summary.onGridItemClicked(new Pair<>(true, null));
        Intent pick = Screens.next(summary, BuddySelectActivity.class);
        BuddyListInfo friend = new BuddyListInfo();
        friend.userNameExtend = "u4242";
        ArrayList<BuddyListInfo> picked = new ArrayList<>();
        picked.add(friend);
        shadowOf(summary).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", picked));
        TestBackend.waitFor(() -> "邀请成功".equals(TestViews.toast()));
        assertEquals("u4242", TestData.rows("group.invite").get(0).get("userNameExtends").getAsString());
    }

    @Test
    public void theMasterDissolvesTheCommunity() {
        TestSession.signIn("13900130013");
        String team = community(UserPrefs.getUserId(), "short lived");
        CommunitySummaryActivity summary = open(team);
        leave(summary);
        assertEquals(summary.getString(R.string.dismiss_team_success), TestViews.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
        assertNull(group(team));
    }

    @Test
    public void aMemberLeaves() {
        TestSession.signIn("13900130014");
        String team = community(UserPrefs.getUserId() + 1000, "busy club");
        TestData.add("group.user", "{\"groupIDExtend\":\"" + team + "\",\"userID\":" + UserPrefs.getUserId() + ",\"status\":1,\"type\":1}");
        CommunitySummaryActivity summary = open(team);
        assertFalse(summary.mPresenter.isMaster());
        Screens.click(summary, R.id.ll_summary_name); // only the master edits
        assertNull(shadowOf(summary).getNextStartedActivity());
        leave(summary);
        assertEquals(summary.getString(R.string.quit_normal_team_success), TestViews.toast());
        assertEquals(1, TestData.rows("group.user").size());
        assertEquals(1, open(team).members.size());
    }

    private static CommunitySummaryActivity open(String team) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunitySummaryActivity.start(host, team);
        CommunitySummaryActivity summary = Robolectric.buildActivity(CommunitySummaryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> summary.mPresenter.summaryRes != null);
        return summary;
    }

    /** Types into the info editor the summary opened and hands its result back. */
    private static void edit(CommunitySummaryActivity summary, String text) {
        Intent intent = Screens.next(summary, PersonalInfoEditActivity.class);
        PersonalInfoEditActivity editor = Robolectric.buildActivity(PersonalInfoEditActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        editor.etInputContent.setText(text);
        editor.tvContent.setText(text);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        shadowOf(summary).receiveResult(intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static void leave(CommunitySummaryActivity summary) {
        shadowOf(summary).clickMenuItem(R.id.menu_save);
        summary.popupWindow.getContentView().findViewById(R.id.tv_delete).performClick();
        Screens.clickInDialog(R.id.label_submit);
        TestBackend.waitFor(summary::isFinishing);
    }

    private static JsonObject group(String team) {
        return TestData.rows("group").stream().filter(g -> g.get("id").getAsString().equals(team)).findFirst().orElse(null);
    }
}
