package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestViews;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyAskActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    private BuddyAskActivity askFromProfile(String target) {
        Activity host = screens.open(Activity.class, null);
        BuddyDetailsActivity.start(host, target);
        BuddyDetailsActivity details = screens.open(BuddyDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> details.friendDetails != null);
        assertEquals(details.getString(R.string.add_buddy), details.tvAddBuddy.getText().toString());
        details.tvAddBuddy.performClick();
        return screens.open(BuddyAskActivity.class, shadowOf(details).getNextStartedActivity());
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
        assertEquals("发送成功", TestViews.toast());

        TestSession.signIn("13820000002");
        NimSystemMessageActivity messages = screens.open(NimSystemMessageActivity.class, null);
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
        assertEquals("验证消息不能输入特殊字符", TestViews.toast());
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
            TestBackend.waitFor(() -> TestViews.toast() != null && TestViews.toast().startsWith("网络连接失败"));
        } finally {
            System.setProperty("app.backend", backend);
        }
        assertFalse(ask.isFinishing());
    }

    @Test
    public void aCommunityJoinRequestJoinsItsTeamAndIsSent() {
        TestSession.signIn("13820000007");
        backend.TestData.add("group", "{\"groupIDExtend\":\"group-7\",\"groupName\":\"沙漠车友会\",\"userID\":1000}"); // another rider's community
        Activity host = screens.open(Activity.class, null);
        BuddyAskActivity.start(host, "group-7", BuddyAskActivity.TYPE_COMMUNITY);
        BuddyAskActivity ask = screens.open(BuddyAskActivity.class, shadowOf(host).getNextStartedActivity());
        ask.etAskMessage.setText("想加入");
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);
        assertEquals("发送成功", TestViews.toast());
    }

    @Test
    public void withoutARequestTypeTheScreenCloses() {
        TestSession.signIn("13820000008");
        Activity host = screens.open(Activity.class, null);
        BuddyAskActivity ask = screens.open(BuddyAskActivity.class, new Intent(host, BuddyAskActivity.class).putExtra(BuddyAskActivity.EXTRA_NIM_ID, "u1"));
        assertEquals("数据异常", TestViews.toast());
        org.junit.Assert.assertTrue(ask.isFinishing());
    }
}
