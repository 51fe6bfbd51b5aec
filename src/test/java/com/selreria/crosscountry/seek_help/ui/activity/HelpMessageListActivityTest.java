package com.selreria.crosscountry.seek_help.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selreria.crosscountry.systemmsg.SystemNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Rescue messages, opened from the notification centre: a message opens its help call. */
@RunWith(RobolectricTestRunner.class)
public class HelpMessageListActivityTest {

    @Test
    public void aRescueMessageOpensTheHelpCall() {
        TestSession.signIn("13900130901");
        TestData.add("message.help", "{\"userID\":" + UserPrefs.getUserId() + ",\"helpID\":77,\"content\":\"车辆陷车\",\"nickName\":\"老赵\"}");
        SystemNotificationActivity notices = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> notices.sosCount.get() == 1);
        notices.onSosClick(null);
        assertEquals(0, notices.sosCount.get());
        Intent intent = shadowOf(notices).getNextStartedActivity();
        assertEquals(HelpMessageListActivity.class.getName(), intent.getComponent().getClassName());

        HelpMessageListActivity messages = Robolectric.buildActivity(HelpMessageListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> messages.adapter.getItemCount() == 1);
        messages.rlvHelpMsgList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        messages.rlvHelpMsgList.layout(0, 0, 1080, 6000);
        messages.rlvHelpMsgList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent help = shadowOf(messages).getNextStartedActivity();
        assertEquals(HelpDetailsActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(true, help.getExtras().toString().contains("77"));
    }
}
