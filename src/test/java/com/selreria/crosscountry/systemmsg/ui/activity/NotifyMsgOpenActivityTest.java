package com.selreria.crosscountry.systemmsg.ui.activity;

import com.netease.nim.demo.config.preference.UserPreferences;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotifyMsgOpenActivityTest {

    @Test
    public void switchesAreKeptAndReachTheNotificationSettings() {
        TestSession.signIn("13800011001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_message_notify);
        NotifyMsgOpenActivity notify = Robolectric.buildActivity(NotifyMsgOpenActivity.class, next(settings, NotifyMsgOpenActivity.class)).setup().get();
        boolean notifyOn = notify.switchNewMsgNotify.isChecked(), soundOn = notify.switchMsgNotifySound.isChecked(),
                shakeOn = notify.switchMsgNotifyShake.isChecked();
        click(notify, R.id.ll_new_msg_notify);
        click(notify, R.id.ll_msg_notify_sound);
        click(notify, R.id.ll_msg_notify_shake);
        assertEquals(!soundOn, UserPreferences.getStatusConfig().ring);
        assertEquals(!shakeOn, UserPreferences.getStatusConfig().vibrate);

        NotifyMsgOpenActivity again = Robolectric.buildActivity(NotifyMsgOpenActivity.class).setup().get();
        assertEquals(!notifyOn, again.switchNewMsgNotify.isChecked());
        assertEquals(!soundOn, again.switchMsgNotifySound.isChecked());
        assertEquals(!shakeOn, again.switchMsgNotifyShake.isChecked());
    }
}
