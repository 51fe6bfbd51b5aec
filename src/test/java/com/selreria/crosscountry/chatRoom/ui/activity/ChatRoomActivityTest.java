package com.selreria.crosscountry.chatRoom.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rescue chat room; nothing in the app starts it, so it opens by its start method. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    static ChatRoomActivity open(String roomId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomActivity.start(host, roomId, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        return room;
    }

    @Test
    public void enterSendAndLeaveTheRoom() {
        TestSession.signIn("13900130301");
        ChatRoomActivity room = open("r130301");
        assertTrue(room.entered);
        assertEquals(1, room.getRoomInfo().getOnlineUserCount());
        HelpChatActivityTest.send(room.messageFragment, "救援车二十分钟到");
        assertTrue(HelpChatActivityTest.shows(room.messageFragment, "救援车二十分钟到"));

        room.onBackPressed();
        assertTrue(room.isFinishing());
        assertEquals(0, room.getRoomInfo().getOnlineUserCount());
        // entered again, the room's history shows the message
        ChatRoomActivity again = open("r130301");
        assertTrue(HelpChatActivityTest.shows(again.messageFragment, "救援车二十分钟到"));
    }

    @Test
    public void withoutTheIMLoginTheRoomClosesWithATip() {
        TestBackend.start();
        NIMClient.getService(AuthService.class).logout();
        ChatRoomActivity room = open("r130302");
        assertTrue(TestViews.toast().startsWith("进入聊天室失败"));
        assertTrue(room.isFinishing());
    }
}
