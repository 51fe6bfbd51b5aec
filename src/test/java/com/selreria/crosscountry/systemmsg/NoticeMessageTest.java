package com.selreria.crosscountry.systemmsg;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.chatRoom.ui.activity.HelpChatActivityTest;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.UserPrefs;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices reach their user as IM messages from the system accounts, whose notification, titled with the app's
 * name, opens the notice list; a user's message is titled with the user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeMessageTest {

    static int unread(String account) {
        for (RecentContact c : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (c.getContactId().equals(account)) return c.getUnreadCount();
        }
        return 0;
    }

    @Test
    public void aSignUpNotifiesTheOrganizerAndTheTapOpensTheExerciseMessages() {
        int exercise = ExerciseSteps.createExercise("13900270001", "沙漠穿越").mPresenter.getExerciseId();
        String organizer = UserPrefs.getUserNameExtend();
        ExerciseSteps.join("13900270002", exercise);
        String member = UserPrefs.getUserNameExtend();
        // the member writes to the organizer too
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SessionHelper.startP2PSession(host, organizer);
        ActivityController<P2PMessageActivity> chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        HelpChatActivityTest.send(chat.get().messageFragment, "几点集合？");
        chat.pause().stop().destroy();

        TestSession.signIn("13900270001");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        TestBackend.waitFor(() -> shadowOf(manager).getAllNotifications().size() == 2);
        Notification notice = shadowOf(manager).getNotification("yueyexia_activity".hashCode());
        assertEquals("报名了您的活动", shadowOf(notice).getContentText().toString());
        assertEquals("越野侠", shadowOf(notice).getContentTitle().toString());
        assertEquals("用户0002", shadowOf(shadowOf(manager).getNotification(member.hashCode())).getContentTitle().toString());
        assertEquals(1, unread("yueyexia_activity"));

        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, tap).setup().get();
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity(); // the permission requests come first
        } while (next.getComponent() == null);
        assertEquals(ExerciseMessageActivity.class.getName(), next.getComponent().getClassName());
        ExerciseMessageActivity messages = Robolectric.buildActivity(ExerciseMessageActivity.class, next).setup().get();
        ExerciseSteps.until(() -> messages.adapter != null);
        assertEquals("报名了您的活动", messages.adapter.getItems().get(0).content);
        assertEquals(0, unread("yueyexia_activity"));
    }
}
