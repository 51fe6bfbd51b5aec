package com.selreria.crosscountry.chatRoom.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team chat (a NIM team) of an exercise; nothing in the app starts it, so it opens by its start method. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseChatActivityTest {

    @Test
    public void teamMessageShowsInHistoryAndRecentContacts() {
        TestSession.signIn("13900130201");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseChatActivity.start(host, "t130201", false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ExerciseChatActivity chat = Robolectric.buildActivity(ExerciseChatActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> chat.team != null);
        assertFalse(chat.isFinishing());
        HelpChatActivityTest.send(chat.messageFragment, "出发前检查胎压");
        assertTrue(HelpChatActivityTest.shows(chat.messageFragment, "出发前检查胎压"));
        List<RecentContact> recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        assertEquals("t130201", recent.get(0).getContactId());
        assertEquals("出发前检查胎压", recent.get(0).getContent());
    }

    @Test
    public void aTeamIHaveLeftSendsNothing() {
        TestSession.signIn("13900130202");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseChatActivity.start(host, "t130202", false);
        ExerciseChatActivity chat = Robolectric.buildActivity(ExerciseChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> chat.team != null);
        NIMClient.getService(com.netease.nimlib.sdk.team.TeamService.class).removeMember("t130202", app.util.UserPrefs.getAccount());
        TestBackend.waitFor(() -> true);
        HelpChatActivityTest.send(chat.messageFragment, "还在吗");
        assertEquals("您已不在该群", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(NIMClient.getService(MsgService.class).queryRecentContactsBlock().isEmpty());
    }
}
