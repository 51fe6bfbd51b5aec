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
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team chat (a NIM team, "team<id>") of an exercise; nothing in the app starts it, so it opens by its start method. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseChatActivityTest {

    static ExerciseChatActivity open(String teamId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseChatActivity.start(host, teamId, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ExerciseChatActivity chat = Robolectric.buildActivity(ExerciseChatActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> chat.team != null);
        return chat;
    }

    @Test
    public void teamMessageReachesAnApprovedMember() {
        int id = ExerciseSteps.createExercise("13900130201", "沙漠穿越").mPresenter.getExerciseId();
        ExerciseSteps.join("13900130211", id);
        ExerciseSteps.approveAll("13900130201", id);
        ExerciseChatActivity chat = open("team" + id);
        assertFalse(chat.isFinishing());
        assertEquals("沙漠穿越(2人)", ((android.widget.TextView) chat.findViewById(com.yueyexia.app.R.id.action_bar_title_tv)).getText().toString());
        HelpChatActivityTest.send(chat.messageFragment, "出发前检查胎压");
        assertTrue(HelpChatActivityTest.shows(chat.messageFragment, "出发前检查胎压"));
        List<RecentContact> recent = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        assertEquals("team" + id, recent.get(0).getContactId());
        assertEquals("出发前检查胎压", recent.get(0).getContent());

        TestSession.signIn("13900130211");
        ExerciseChatActivity member = open("team" + id);
        TestBackend.waitFor(() -> HelpChatActivityTest.shows(member.messageFragment, "出发前检查胎压"));
    }

    @Test
    public void aTeamIHaveLeftSendsNothing() {
        int id = ExerciseSteps.createExercise("13900130202", "戈壁穿越").mPresenter.getExerciseId();
        ExerciseChatActivity chat = open("team" + id);
        NIMClient.getService(com.netease.nimlib.sdk.team.TeamService.class).removeMember("team" + id, app.util.UserPrefs.getUserNameExtend());
        TestBackend.waitFor(() -> true);
        HelpChatActivityTest.send(chat.messageFragment, "还在吗");
        assertEquals("您已不在该群", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(NIMClient.getService(MsgService.class).queryRecentContactsBlock().isEmpty());
    }
}
