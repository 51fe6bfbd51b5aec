package com.selreria.crosscountry.systemmsg;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notices reach their user as IM messages from the system accounts, whose notification opens the notice list. */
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
        ExerciseSteps.join("13900270002", exercise);

        TestSession.signIn("13900270001");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        TestBackend.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("报名了您的活动", shadowOf(notice).getContentText().toString());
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
        assertEquals("报名了您的活动", ((SystemMessageInfo) messages.adapter.getItems().get(0)).content);
        assertEquals(0, unread("yueyexia_activity"));
    }
}
