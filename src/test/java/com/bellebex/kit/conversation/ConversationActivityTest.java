package com.bellebex.kit.conversation;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSteps;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import app.share.ExerciseShareDialog;
import app.http.GsonUtils;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestFriends;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import backend.TestSession;
import backend.TestViews;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    /** Opens the conversation screen that the app's chat button started from host. */
    public static ConversationFragment open(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        return (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public static void send(ConversationFragment chat, String text) {
        TestViews.find(chat.getView(), EditText.class).setText(text);
        TestViews.findText(chat.getView(), "发送").performClick();
        TestBackend.waitFor(() -> true);
    }

    /** Whether a row of the conversation shows the text. */
    public static boolean shows(ConversationFragment chat, String text) {
        return shows(chat, text, 6000);
    }

    /** Whether a row of the conversation, laid out this many pixels tall, shows the text. */
    static boolean shows(ConversationFragment chat, String text, int height) {
        RecyclerView list = chat.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return true;
        }
        return false;
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The recent contacts as the share-to-friend screen lists them. */
    public static SelectFriendActivity recentContacts() {
        SelectFriendActivity contacts = Robolectric.buildActivity(SelectFriendActivity.class).setup().get();
        TestBackend.waitFor(() -> true);
        return contacts;
    }

    @Test
    public void privateChatMessageShowsInHistoryAndRecentContacts() {
        TestSession.signIn("13900130001");
        assertEquals(UserPrefs.getImUserId(), ChatManager.Instance().getUserId());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(host, "u4242");
        ConversationFragment chat = open(host);
        assertEquals(Conversation.ConversationType.Single, chat.conversation.type);
        send(chat, "明早七点出发");
        assertTrue(shows(chat, "明早七点出发"));

        SelectFriendActivity contacts = recentContacts();
        assertEquals(1, contacts.adapter.getItemCount());
        assertEquals("u4242", contacts.adapter.conversations.get(0).conversation.target);
        assertEquals("明早七点出发", contacts.adapter.conversations.get(0).lastMessage.digest());
    }

    @Test
    public void aPrivateMessageReachesTheFriendWithAnUnreadCount() throws Exception {
        String[] ext = TestFriends.befriend("13900130011", "13900130012");
        TestSession.signIn("13900130011");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuddyDetailsActivity.start(host, ext[1]);
        BuddyDetailsActivity details = Robolectric.buildActivity(BuddyDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> details.friendDetails != null);
        details.tvAddBuddy.performClick();
        ConversationFragment chat = open(details);
        send(chat, "到加油站了吗");
        File photo = File.createTempFile("gate", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        new app.chat.session.plus.PickedImageCallback(new app.chat.session.plus.SessionPlusHelper(chat.conversation)).sendImage(photo, false);
        send(chat, "我在门口等你");

        TestSession.signIn("13900130012");
        Conversation withAsker = new Conversation(Conversation.ConversationType.Single, ext[0]);
        TestBackend.waitFor(() -> app.chat.kit.conversation.ConversationHelper.getUnreadCount(withAsker).unread == 3);
        SelectFriendActivity contacts = recentContacts();
        assertEquals(ext[0], contacts.adapter.conversations.get(0).conversation.target);
        assertEquals(3, contacts.adapter.conversations.get(0).unreadCount.unread);
        assertEquals("我在门口等你", contacts.adapter.conversations.get(0).lastMessage.digest());
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(again, ext[0]);
        ConversationFragment friend = open(again);
        assertTrue(shows(friend, "到加油站了吗"));
        assertTrue(shows(friend, "我在门口等你"));
        // the picture reaches the friend as the url of the backend's copy, not the sender's path
        cn.wildfirechat.message.ImageMessageContent image = (cn.wildfirechat.message.ImageMessageContent) ChatManager.Instance().getMessages(withAsker, 0, true, 10, null).get(1).content;
        assertEquals(null, image.localPath);
        assertTrue(java.util.Arrays.equals(new byte[]{1, 2, 3}, new java.net.URL(image.remoteUrl).openStream().readAllBytes()));
        assertTrue(TestViews.findText(friend.getView(), "用户0011") != null);
    }

    @Test
    public void groupChatMessageShowsInHistoryAndTheGroupInRecentContacts() {
        TestSession.signIn("13900130002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.start(host, "g90002");
        ConversationFragment chat = open(host);
        assertEquals(Conversation.ConversationType.Group, chat.conversation.type);
        send(chat, "集合点在加油站");
        assertTrue(shows(chat, "集合点在加油站"));

        SelectFriendActivity contacts = recentContacts();
        assertEquals(1, contacts.adapter.getItemCount());
        assertEquals(Conversation.ConversationType.Group, contacts.adapter.conversations.get(0).conversation.type);
        assertEquals("g90002", contacts.adapter.conversations.get(0).conversation.target);
    }

    @Test
    public void blankTextIsNotSent() {
        TestSession.signIn("13900130003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(host, "u4243");
        ConversationFragment chat = open(host);
        send(chat, "   ");
        assertEquals(0, chat.getRecyclerView().getAdapter().getItemCount());
        assertTrue(ChatManager.Instance().getConversationList(null, null).isEmpty());
    }

    /** Taps an entry of the input's "+" panel. */
    static void plus(ConversationFragment chat, String title) {
        TestViews.findText(chat.getView(), "+").performClick();
        ((View) TestViews.findText(chat.getView(), title).getParent()).performClick();
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void sendMyLocationFromThePlusPanel() {
        TestSession.signIn("13900130004");
        YardSteps.rememberLocation();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.start(host, "g90004");
        ConversationFragment chat = open(host);
        send(chat, "我在路口");
        plus(chat, "位置");
        // on a 1920 px screen the location row is as tall as its content, so the text before it shows too
        assertTrue(shows(chat, "我在路口", 1920) && shows(chat, "Chaoyang Road 1", 1920));
        assertEquals(View.GONE, TestViews.row(chat.getRecyclerView(), "Chaoyang Road 1").findViewById(R.id.checkbox).getVisibility());
        assertEquals("[位置]", ChatManager.Instance().getConversation(chat.conversation).lastMessage.digest());
    }

    @Test
    public void locationOffSendsNothing() {
        TestSession.signIn("13900130005");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(host, "u4245");
        ConversationFragment chat = open(host);
        plus(chat, "位置");
        assertEquals("位置服务未开启", TestViews.toast());
        assertEquals(0, chat.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void sendAVideoFromThePlusPanel() throws Exception {
        TestSession.signIn("13900130006");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(host, "u4246");
        ConversationFragment chat = open(host);
        plus(chat, "视频");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        TestBackend.waitFor(() -> true);
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        sources.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sources.layout(0, 0, 1080, 2000);
        sources.getChildAt(1).performClick(); // the album
        TestBackend.waitFor(() -> true);
        Activity screen = chat.requireActivity();
        Intent selector = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoSelectorActivity.class.getName(), selector.getComponent().getClassName());
        File clip = File.createTempFile("ride", ".mp4");
        ArrayList<VideoInfo> videos = new ArrayList<>();
        videos.add(new VideoInfo(2, clip.getAbsolutePath()));
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("video_switcher_list", videos));
        TestBackend.waitFor(() -> true);
        assertEquals(1, chat.getRecyclerView().getAdapter().getItemCount());
        cn.wildfirechat.message.Message sent = ChatManager.Instance().getConversation(chat.conversation).lastMessage;
        assertTrue(sent.content instanceof cn.wildfirechat.message.FileMessageContent);
        assertEquals(clip.getPath(), ((cn.wildfirechat.message.FileMessageContent) sent.content).localPath);
    }

    @Test
    public void shareAnExerciseCardToARecentChat() {
        TestSession.signIn("13900130007");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.start(host, "g90007");
        ConversationFragment chat = open(host);
        send(chat, "看看这个活动");

        ExerciseDetailsRes exercise = GsonUtils.fromJson("{\"id\":31,\"activityName\":\"沙漠穿越\",\"userCount\":3}", ExerciseDetailsRes.class);
        ExerciseShareDialog share = new ExerciseShareDialog(host);
        share.shareExercise(exercise);
        share.findViewById(R.id.ll_cross_share).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectFriendActivity.class.getName(), pick.getComponent().getClassName());
        SelectFriendActivity contacts = Robolectric.buildActivity(SelectFriendActivity.class, pick).setup().get();
        TestBackend.waitFor(() -> contacts.adapter.getItemCount() == 1);
        contacts.onConversationClicked(contacts.adapter.conversations.get(0));
        View popup = contacts.popupWindow.getContentView();
        assertEquals("沙漠穿越", ((android.widget.TextView) popup.findViewById(R.id.tv_share_title)).getText().toString());
        ((android.widget.EditText) popup.findViewById(R.id.et_context)).setText("一起去");
        popup.findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(contacts::isFinishing);

        assertTrue(shows(chat, "活动分享 - 沙漠穿越"));
        assertTrue(shows(chat, "一起去"));
        java.util.List<cn.wildfirechat.message.Message> history = ChatManager.Instance().getMessages(chat.conversation, 0, true, 10, null);
        assertEquals(3, history.size());
        assertEquals(31, ((com.selreria.crosscountry.wildfire.chat.message.content.ExerciseChatMessageContent) history.get(1).content).getId());
    }
}
