package com.selreria.crosscountry.chatRoom.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rescue team chat (a NIM team) of a help call. */
@RunWith(RobolectricTestRunner.class)
public class HelpChatActivityTest {

    static HelpChatActivity open(String teamId, boolean helpIsOver) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        laterTap();
        HelpChatActivity.start(host, teamId, helpIsOver);
        Intent intent = shadowOf(host).getNextStartedActivity();
        HelpChatActivity chat = Robolectric.buildActivity(HelpChatActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        return chat;
    }

    private static long tapClock;

    /**
     * Lets the clock run past the last tap: the app drops a second tap within 500 ms, and the test
     * clock starts again at each test while the app's last-tap time stays in the JVM.
     */
    static void laterTap() {
        tapClock += 1000;
        long wait = tapClock - android.os.SystemClock.elapsedRealtime();
        if (wait > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
    }

    /** Makes the team with the signed-in user in it, as adding a member to a team not known yet does. */
    static void team(String teamId) {
        NIMClient.getService(TeamService.class).addMembers(teamId, java.util.Collections.singletonList(UserPrefs.getUserNameExtend()));
        TestBackend.waitFor(() -> true);
    }

    /** Types a text into a NIM session screen and sends it. */
    public static void send(MessageFragment fragment, String text) {
        fragment.messageEditText.setText(text);
        fragment.sendButton.performClick();
        TestBackend.waitFor(() -> true);
    }

    /** Whether the session screen's list shows the text. */
    public static boolean shows(MessageFragment fragment, String text) {
        fragment.messageListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        fragment.messageListView.layout(0, 0, 1080, 6000);
        for (int i = 0; i < fragment.messageListView.getChildCount(); i++) {
            if (TestViews.findText(fragment.messageListView.getChildAt(i), text) != null) return true;
        }
        return false;
    }

    @Test
    public void teamMessageShowsInHistoryAndRecentContacts() {
        TestSession.signIn("13900130101");
        assertEquals(UserPrefs.getUserNameExtend(), NIMClient.getService(AuthService.class).getAccount());
        team("t130101");
        HelpChatActivity chat = open("t130101", false);
        assertTrue(chat.team.isMyTeam());
        send(chat.messageFragment, "我在山口等你们");
        assertTrue(shows(chat.messageFragment, "我在山口等你们"));

        List<RecentContact> recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        assertEquals(1, recent.size());
        assertEquals("t130101", recent.get(0).getContactId());
        assertEquals(SessionTypeEnum.Team, recent.get(0).getSessionType());
        assertEquals("我在山口等你们", recent.get(0).getContent());

        // opened again, the history is there
        HelpChatActivity again = open("t130101", false);
        assertTrue(shows(again.messageFragment, "我在山口等你们"));
    }

    @Test
    public void aSecondTapWithinHalfASecondOpensNothing() {
        TestSession.signIn("13900130104");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        laterTap();
        HelpChatActivity.start(host, "t130104", false);
        HelpChatActivity.start(host, "t130104", false);
        assertEquals(HelpChatActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anEndedHelpShowsTheHistoryWithoutInput() {
        TestSession.signIn("13900130102");
        HelpChatActivity chat = open("t130102", true);
        assertEquals(View.GONE, chat.messageFragment.inputPanel.getVisibility());
    }

    @Test
    public void aTeamIHaveLeftClosesWithATip() {
        TestSession.signIn("13900130103");
        TeamService teams = NIMClient.getService(TeamService.class);
        team("t130103");
        teams.removeMember("t130103", UserPrefs.getUserNameExtend());
        HelpChatActivity chat = open("t130103", false);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.normal_help_invalid_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }
}
