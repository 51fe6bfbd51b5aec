package com.bellebex.kit.conversation;

import android.app.Activity;

import com.netease.nim.demo.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.chat.kit.conversation.ConversationHelper;
import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestSession;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The IM server keeps what a user read: another account on the same phone does not make it unread again. */
@RunWith(RobolectricTestRunner.class)
public class ReadMarkTest {

    @Test
    public void aReadChatStaysReadAfterAnotherAccountSignedInAndOut() {
        TestSession.signIn("13900270011");
        String reader = UserPrefs.getImUserId();
        TestSession.signIn("13900270012");
        Conversation withSender = new Conversation(Conversation.ConversationType.Single, UserPrefs.getImUserId());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(host, reader);
        ConversationActivityTest.send(ConversationActivityTest.open(host), "路口左转");

        TestSession.signIn("13900270011");
        TestBackend.waitFor(() -> ConversationHelper.getUnreadCount(withSender).unread == 1);
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.startChat(again, withSender.target);
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(again).getNextStartedActivity()).setup();
        assertEquals(0, ConversationHelper.getUnreadCount(withSender).unread); // reading it clears the count
        chat.pause().stop().destroy();

        TestSession.signIn("13900270013");
        MyApplication.getInstance().Logout(false);
        TestSession.signIn("13900270011");
        TestBackend.waitFor(() -> ChatManager.Instance().getConversation(withSender).lastMessage != null);
        assertEquals(0, ConversationHelper.getUnreadCount(withSender).unread);
    }
}
