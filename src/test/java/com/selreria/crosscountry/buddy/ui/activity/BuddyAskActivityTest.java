package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.yueyexia.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyAskActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        TestBackend.waitFor(() -> true); // lets ButterKnife take clicks again in the next test
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    private BuddyAskActivity askFromProfile(String target) {
        Activity host = open(Activity.class, null);
        BuddyDetailsActivity.start(host, target);
        BuddyDetailsActivity details = open(BuddyDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> details.friendDetails != null);
        assertEquals(details.getString(R.string.add_buddy), details.tvAddBuddy.getText().toString());
        details.tvAddBuddy.performClick();
        return open(BuddyAskActivity.class, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void friendRequestFromAProfileReachesTheOtherUser() {
        TestSession.signIn("13820000002");
        String target = UserPrefs.getUserNameExtend();
        TestSession.signIn("13820000001");
        BuddyAskActivity ask = askFromProfile(target);
        ask.etAskMessage.setText("一起越野吧");
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);
        assertEquals("发送成功", toastText());

        TestSession.signIn("13820000002");
        NimSystemMessageActivity messages = open(NimSystemMessageActivity.class, null);
        TestBackend.waitWithClock(() -> !messages.systemMessageReslist.isEmpty());
        assertEquals("一起越野吧", messages.systemMessageReslist.get(0).validateInfo);
        assertEquals(1, messages.systemMessageReslist.get(0).type);
    }

    @Test
    public void aMessageWithSpecialCharactersIsNotSent() {
        TestSession.signIn("13820000004");
        String target = UserPrefs.getUserNameExtend();
        TestSession.signIn("13820000003");
        BuddyAskActivity ask = askFromProfile(target);
        ask.etAskMessage.setText("<script>");
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(() -> true);
        assertEquals("验证消息不能输入特殊字符", toastText());
        assertFalse(ask.isFinishing());
    }

    @Test
    public void aFailedRequestShowsTheErrorAndKeepsTheScreen() {
        TestSession.signIn("13820000006");
        String target = UserPrefs.getUserNameExtend();
        TestSession.signIn("13820000005");
        BuddyAskActivity ask = askFromProfile(target);
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // nothing listens there
        try {
            shadowOf(ask).clickMenuItem(R.id.menu_save);
            TestBackend.waitFor(() -> toastText() != null && toastText().startsWith("网络连接失败"));
        } finally {
            System.setProperty("app.backend", backend);
        }
        assertFalse(ask.isFinishing());
    }

    @Test
    public void aCommunityJoinRequestJoinsItsTeamAndIsSent() {
        TestSession.signIn("13820000007");
        Activity host = open(Activity.class, null);
        BuddyAskActivity.start(host, "group-7", BuddyAskActivity.TYPE_COMMUNITY);
        BuddyAskActivity ask = open(BuddyAskActivity.class, shadowOf(host).getNextStartedActivity());
        ask.etAskMessage.setText("想加入");
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);
        assertEquals("发送成功", toastText());
    }

    @Test
    public void withoutARequestTypeTheScreenCloses() {
        TestSession.signIn("13820000008");
        Activity host = open(Activity.class, null);
        BuddyAskActivity ask = open(BuddyAskActivity.class, new Intent(host, BuddyAskActivity.class).putExtra(BuddyAskActivity.EXTRA_NIM_ID, "u1"));
        assertEquals("数据异常", toastText());
        org.junit.Assert.assertTrue(ask.isFinishing());
    }
}
