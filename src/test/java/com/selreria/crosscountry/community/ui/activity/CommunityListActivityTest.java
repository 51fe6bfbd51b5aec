package com.selreria.crosscountry.community.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bellebex.kit.conversation.ConversationActivityTest;
import com.bellebex.kit.conversation.ConversationFragment;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.UserPrefs;
import cn.wildfirechat.model.Conversation;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestFriends;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Communities: create one from the list's + menu (inviting a friend), browse the list and my communities, open one, apply to join, see its members. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListActivityTest {

    @Test
    public void createACommunityAndFindItInTheLists() throws Exception {
        String buddy = TestFriends.befriend("13900130009", "13900130001")[0];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CommunityListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.menu_save);
        CommunityCreateActivity create = Robolectric.buildActivity(CommunityCreateActivity.class, Screens.next(list, CommunityCreateActivity.class)).setup().get();
        TestBackend.waitFor(() -> create.yardTags != null);

        Screens.type(create, R.id.et_community_name, "dune riders");
        Screens.click(create, R.id.tv_select_interest);
        Intent typesIntent = Screens.next(create, CommunityTypeSelectActivity.class);
        CommunityTypeSelectActivity types = Robolectric.buildActivity(CommunityTypeSelectActivity.class, typesIntent).setup().get();
        TestViews.row(types.rlvTypeList, "露营").performClick();
        shadowOf(types).clickMenuItem(R.id.menu_save);
        shadowOf(create).receiveResult(typesIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("露营", create.tvSelectInterest.getText().toString());

        Screens.click(create, R.id.tv_select_friends);
        Intent pickIntent = Screens.next(create, BuddySelectActivity.class);
        BuddySelectActivity pick = Robolectric.buildActivity(BuddySelectActivity.class, pickIntent).setup().get();
        TestBackend.waitFor(() -> pick.adapter != null && pick.adapter.getItemCount() == 1);
        Screens.item(pick.rvSelectBuddy, 0).performClick();
        shadowOf(pick).clickMenuItem(R.id.menu_save);
        shadowOf(create).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("1人", create.tvSelectFriends.getText().toString());

        Screens.click(create, R.id.tv_select_address);
        TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市-北京市", create.tvSelectAddress.getText().toString());
        Screens.type(create, R.id.et_community_summary, "weekend desert runs");
        Screens.click(create, R.id.iv_upload_img);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = Screens.next(create, ImageSelectorActivity.class);
        shadowOf(create).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));

        submit(create);
        runUploads();
        TestBackend.waitFor(create::isFinishing);
        assertEquals("创建成功", TestViews.toast());
        assertEquals(buddy, TestData.rows("group").get(0).get("userNameExtends").getAsString());

        CommunityListActivity again = openList();
        TestBackend.waitFor(() -> again.mPresenter.getCommunityListRes() != null && again.mPresenter.getMyCommunityListRes() != null);
        assertEquals("dune riders", again.mPresenter.getCommunityListRes().get(0).getGroupName());
        assertEquals(1, again.mPresenter.getCommunityListRes().get(0).getInGroup());
        assertEquals(1, again.mPresenter.getMyCommunityListRes().size());

        MyCommunityListActivity mine = Robolectric.buildActivity(MyCommunityListActivity.class).setup().get();
        TestBackend.waitFor(() -> mine.communityList != null && !mine.communityList.isEmpty());
        assertEquals("weekend desert runs", mine.communityList.get(0).getIntroduce());
    }

    @Test
    public void viewACommunityApplyToJoinAndOpenItsChat() {
        TestSession.signIn("13900130002");
        String team = community(UserPrefs.getUserId() + 1000, "rock crawlers");
        CommunityListActivity list = openList();
        TestBackend.waitFor(() -> list.mPresenter.getCommunityListRes() != null && !list.mPresenter.getCommunityListRes().isEmpty());
        Screens.item(list.rlvCommunityList, 0).performClick();
        CommunityDetailsActivity details = open(Screens.next(list, CommunityDetailsActivity.class));
        assertEquals("rock crawlers", details.tvTeamName.getText().toString());
        assertEquals(details.getString(R.string.join_team), details.tvSubmit.getText().toString());

        Screens.click(details, R.id.tv_submit);
        BuddyAskActivity ask = Robolectric.buildActivity(BuddyAskActivity.class, Screens.next(details, BuddyAskActivity.class)).setup().get();
        ask.etAskMessage.setText("let me in");
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);
        assertEquals("发送成功", TestViews.toast());

        CommunityDetailsActivity again = open(details.getIntent());
        assertEquals(again.getString(R.string.start_chat_community), again.tvSubmit.getText().toString());
        Screens.click(again, R.id.tv_submit);
        ConversationFragment chat = ConversationActivityTest.open(again);
        assertEquals(Conversation.ConversationType.Group, chat.conversation.type);
        assertEquals(team, chat.conversation.target);
        ConversationActivityTest.send(chat, "hello crawlers");
        assertTrue(ConversationActivityTest.shows(chat, "hello crawlers"));
    }

    @Test
    public void listTheMembersOfACommunity() {
        TestSession.signIn("13900130003");
        String team = community(UserPrefs.getUserId(), "sand kings");
        CommunityDetailsActivity details = open(new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class).putExtra(CommunityDetailsActivity.TEAM_ID, team));
        assertEquals("共1人", details.tvTeamNum.getText().toString());
        Screens.click(details, R.id.rl_community_contact);
        CommunityMemberActivity members = Robolectric.buildActivity(CommunityMemberActivity.class, Screens.next(details, CommunityMemberActivity.class)).setup().get();
        TestBackend.waitFor(() -> members.memberList != null);
        assertEquals(1, members.memberAdapter.getItemCount());
        members.etSearchMember.setText("nobody");
        assertEquals(0, members.memberAdapter.getItemCount());
    }

    @Test
    public void anUnknownCommunityClosesItsDetail() {
        TestSession.signIn("13900130004");
        CommunityDetailsActivity details = Robolectric.buildActivity(CommunityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class).putExtra(CommunityDetailsActivity.TEAM_ID, "999")).setup().get();
        TestBackend.waitFor(details::isFinishing);
        assertNull(details.details);
    }

    @Test
    public void aCommunityNeedsANameTagsCitySummaryAndAvatar() {
        TestSession.signIn("13900130005");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityCreateActivity.launch(host, false);
        CommunityCreateActivity create = Robolectric.buildActivity(CommunityCreateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(create.getString(R.string.please_input_community_name), create.etCommunityName.getHint().toString());
        assertEquals(create.getString(R.string.please_input_community_summary), create.etCommunitySummary.getHint().toString());
        for (String label : new String[]{"兴趣", "车型", "地区", "好友", "上传头像"}) {
            assertNotNull(label, TestViews.findText(create.getWindow().getDecorView(), label));
        }
        submit(create);
        assertEquals(create.getString(R.string.please_input_community_name), TestViews.toast());
        Screens.type(create, R.id.et_community_name, "no tags yet");
        submit(create);
        assertEquals(create.getString(R.string.please_select_car_interest), TestViews.toast());
        assertFalse(create.isFinishing());
        assertTrue(TestData.rows("group").isEmpty());
    }

    /** Taps submit a while after any earlier tap (the screen drops a second tap within a second; the clock starts anew each test). */
    private static void submit(CommunityCreateActivity create) {
        TimeUtil.isRouteFastDoubleClick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.click(create, R.id.tv_submit);
    }

    private static CommunityListActivity openList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityListActivity.start(host);
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> list.mPresenter.getCommunityListRes() != null);
        return list;
    }

    private static CommunityDetailsActivity open(Intent intent) {
        CommunityDetailsActivity details = Robolectric.buildActivity(CommunityDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> details.details != null);
        return details;
    }

    /** A community someone made, with its master as the one member. */
    public static String community(int master, String name) {
        String team = TestData.add("group", "{\"groupName\":\"" + name + "\",\"introduce\":\"about " + name + "\",\"userID\":" + master + ",\"joinMode\":1}").get("id").getAsString();
        TestData.rows("group").get(TestData.rows("group").size() - 1).addProperty("groupIDExtend", team);
        TestData.add("group.user", "{\"groupIDExtend\":\"" + team + "\",\"userID\":" + master + ",\"status\":1,\"type\":2,\"nickName\":\"master\"}");
        return team;
    }
}
