package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;
import com.selreria.crosscountry.buddy.ui.activity.SelectCommunityListActivity;
import com.selreria.crosscountry.buddy.ui.activity.SelectExerciseListActivity;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.HelpChatMessageContent;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.share.HelpShareDialog;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestFriends;
import backend.TestSession;
import backend.TestViews;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a help request: to WeChat, QQ or Weibo (which cannot complete here), or inside the app into an exercise group's, my club's or a friend's chat. */
@RunWith(RobolectricTestRunner.class)
public class HelpShareTest {

    @Test
    public void theShareSheetOffersItsTargetsAndReportsAnIncompleteShare() {
        TestSession.signIn("13900160001");
        HelpDetailsActivity details = open(posted(me() + 1000, "battery dead"));
        HelpShareDialog sheet = openSheet(details);
        for (int target : new int[]{R.id.ll_cross_share, R.id.ll_wechat_share, R.id.ll_friends_share, R.id.ll_qq_share, R.id.ll_qq_space_share, R.id.ll_sina_space_share}) {
            assertNotNull(sheet.findViewById(target));
        }
        sheet.findViewById(R.id.ll_qq_share).performClick();
        TestBackend.waitFor(() -> "分享失败".equals(TestViews.toast()));
        sheet.findViewById(R.id.ll_sina_space_share).performClick();
        assertEquals("您还没有安装微博!", TestViews.toast());
        sheet.findViewById(R.id.ll_wechat_share).performClick();
        assertTrue(!sheet.isShowing());
        TestBackend.waitFor(() -> "分享失败".equals(TestViews.toast()));
    }

    @Test
    public void shareIntoAnExerciseGroupChat() {
        TestSession.signIn("13900160002");
        int exercise = TestData.add("activity", "{\"activityName\":\"desert week\",\"wildFireGroupId\":\"activity77\",\"userCount\":2}").get("id").getAsInt();
        TestData.add("activity.user", "{\"activityID\":" + exercise + ",\"userID\":" + me() + ",\"status\":1}");
        TestData.add("activity", "{\"activityName\":\"not mine\",\"wildFireGroupId\":\"activity78\"}");
        int id = posted(me() + 1000, "need a tow rope");
        HelpDetailsActivity details = open(id);
        openSheet(details).findViewById(R.id.ll_cross_share).performClick();
        SelectFriendActivity contacts = Robolectric.buildActivity(SelectFriendActivity.class, Screens.next(details, SelectFriendActivity.class)).setup().get();
        Screens.click(contacts, R.id.tv_my_exercise);
        SelectExerciseListActivity groups = Robolectric.buildActivity(SelectExerciseListActivity.class, Screens.next(contacts, SelectExerciseListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> groups.adapter.getItemCount() == 1);
        TestViews.row(groups.rlvCommunityList, "desert week").performClick();
        View popup = groups.popupWindow.getContentView();
        ((EditText) popup.findViewById(R.id.et_context)).setText("can anyone help?");
        popup.findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(groups::isFinishing);

        Conversation group = new Conversation(Conversation.ConversationType.Group, "activity77");
        TestBackend.waitFor(() -> ChatManager.Instance().getMessages(group, 0, true, 10, null).size() == 2);
        List<Message> sent = ChatManager.Instance().getMessages(group, 0, true, 10, null);
        HelpChatMessageContent card = (HelpChatMessageContent) sent.get(0).content;
        assertEquals(id, card.id);
        assertEquals("need a tow rope", card.helpContent);
    }

    @Test
    public void shareIntoMyClubsChat() {
        TestSession.signIn("13900160003");
        int club = TestData.add("club", "{\"clubName\":\"dune club\",\"wildFireGroupId\":\"club55\",\"groupIDExtend\":\"club55\"}").get("id").getAsInt();
        TestData.add("club.user", "{\"clubID\":" + club + ",\"userID\":" + me() + ",\"status\":1,\"userType\":2}");
        TestData.add("club", "{\"clubName\":\"not mine\",\"wildFireGroupId\":\"club56\",\"groupIDExtend\":\"club56\"}");
        int id = posted(me() + 1000, "stuck at the ford");
        HelpDetailsActivity details = open(id);
        openSheet(details).findViewById(R.id.ll_cross_share).performClick();
        SelectFriendActivity contacts = Robolectric.buildActivity(SelectFriendActivity.class, Screens.next(details, SelectFriendActivity.class)).setup().get();
        Screens.click(contacts, R.id.tv_my_community);
        SelectCommunityListActivity clubs = Robolectric.buildActivity(SelectCommunityListActivity.class, Screens.next(contacts, SelectCommunityListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> clubs.communityAdapter.getItemCount() == 1);
        TestViews.row(clubs.rlvCommunityList, "dune club").performClick();
        View popup = clubs.shareDialog.getContentView();
        ((EditText) popup.findViewById(R.id.et_context)).setText("anyone near?");
        popup.findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(clubs::isFinishing);

        Conversation group = new Conversation(Conversation.ConversationType.Group, "club55");
        TestBackend.waitFor(() -> ChatManager.Instance().getMessages(group, 0, true, 10, null).size() == 2);
        assertEquals(id, ((HelpChatMessageContent) ChatManager.Instance().getMessages(group, 0, true, 10, null).get(0).content).id);
    }

    @Test
    public void shareIntoMyClubsChatAfterTheAppWasRestored() {
        TestSession.signIn("13900160006");
        int club = TestData.add("club", "{\"clubName\":\"ford club\",\"wildFireGroupId\":\"club57\",\"groupIDExtend\":\"club57\"}").get("id").getAsInt();
        TestData.add("club.user", "{\"clubID\":" + club + ",\"userID\":" + me() + ",\"status\":1,\"userType\":2}");
        int id = posted(me() + 1000, "lost the trail");
        HelpDetailsActivity details = open(id);
        openSheet(details).findViewById(R.id.ll_cross_share).performClick();
        SelectFriendActivity contacts = Robolectric.buildActivity(SelectFriendActivity.class, Screens.next(details, SelectFriendActivity.class)).setup().get();
        Screens.click(contacts, R.id.tv_my_community);
        android.content.Intent launch = Screens.next(contacts, SelectCommunityListActivity.class);
        SelectCommunityListActivity.shareArgs = null; // a restored process starts with its statics cleared, the intent is kept
        SelectCommunityListActivity clubs = Robolectric.buildActivity(SelectCommunityListActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> clubs.communityAdapter.getItemCount() == 1);
        TestViews.row(clubs.rlvCommunityList, "ford club").performClick();
        View popup = clubs.shareDialog.getContentView();
        ((EditText) popup.findViewById(R.id.et_context)).setText("which way?");
        popup.findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(clubs::isFinishing);

        Conversation group = new Conversation(Conversation.ConversationType.Group, "club57");
        TestBackend.waitFor(() -> ChatManager.Instance().getMessages(group, 0, true, 10, null).size() == 2);
        assertEquals(id, ((HelpChatMessageContent) ChatManager.Instance().getMessages(group, 0, true, 10, null).get(0).content).id);
    }

    /** From the share sheet's 车友: my friends, then the friend's row; the list that shows the send popup. */
    public static MineFriendActivity pickFriend(Activity sharing, String name) {
        SelectFriendActivity contacts = Robolectric.buildActivity(SelectFriendActivity.class, Screens.next(sharing, SelectFriendActivity.class)).setup().get();
        Screens.click(contacts, R.id.tv_my_friend);
        MineFriendActivity friends = Robolectric.buildActivity(MineFriendActivity.class, Screens.next(contacts, MineFriendActivity.class)).setup().get();
        TestBackend.waitFor(() -> friends.buddyList != null);
        TestViews.row(friends.rvBuddyList, name).performClick();
        return friends;
    }

    @Test
    public void shareToAFriendsPrivateChat() {
        String[] ext = TestFriends.befriend("13900160005", "13900160004");
        int id = posted(me() + 1000, "broken axle");
        HelpDetailsActivity details = open(id);
        openSheet(details).findViewById(R.id.ll_cross_share).performClick();
        MineFriendActivity friends = pickFriend(details, "用户0005");
        View popup = friends.popupWindow.getContentView();
        ((EditText) popup.findViewById(R.id.et_context)).setText("can you come?");
        popup.findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(friends::isFinishing);

        String friend = TestData.rows("user").stream().filter(u -> ext[0].equals(u.get("userNameExtend").getAsString())).findFirst().get().get("wildFireUserId").getAsString();
        Conversation chat = new Conversation(Conversation.ConversationType.Single, friend);
        TestBackend.waitFor(() -> ChatManager.Instance().getMessages(chat, 0, true, 10, null).size() == 2);
        assertEquals(id, ((HelpChatMessageContent) ChatManager.Instance().getMessages(chat, 0, true, 10, null).get(0).content).id);
    }

    private static HelpShareDialog openSheet(HelpDetailsActivity details) {
        TestViews.findText(details.llRescueMenuContainer, "立即救援"); // the bottom row is there
        shadowOf(details).clickMenuItem(R.id.menu_save);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "分享").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof HelpShareDialog && sheet.isShowing());
        return (HelpShareDialog) sheet;
    }
}
