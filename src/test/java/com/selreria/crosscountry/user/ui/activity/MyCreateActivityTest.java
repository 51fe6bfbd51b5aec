package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellebex.kit.conversation.ConversationActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestSession;
import cn.wildfirechat.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreateActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    private MyCreateActivity page(int userId) {
        Activity host = screens.open(Activity.class, null);
        MyCreateActivity.start(host, 0, userId);
        MyCreateActivity page = screens.open(MyCreateActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> page.personalInfo != null);
        return page;
    }

    @Test
    public void aUsersPageIsFollowedAndOpensAChat() {
        TestSession.signIn("13890000001");
        int owner = UserPrefs.getUserId();
        TestSession.signIn("13890000002");
        MyCreateActivity page = page(owner);
        assertEquals("用户0001", page.tvUserName.getText().toString());
        assertEquals(4, page.mContentViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, page.tvKeep.getVisibility());
        TestBackend.waitFor(() -> "关注".equals(page.tvKeep.getText().toString()));
        assertEquals("0 粉丝", page.tvFans.getText().toString());

        page.tvKeep.performClick();
        TestBackend.waitFor(() -> "已关注".equals(page.tvKeep.getText().toString()));
        assertEquals("1 粉丝", page.tvFans.getText().toString());
        MyCreateActivity again = page(owner);
        TestBackend.waitFor(() -> "已关注".equals(again.tvKeep.getText().toString()));
        assertEquals("1 粉丝", again.tvFans.getText().toString());

        TestBackend.waitFor(() -> true);
        page.tvAdd.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        Conversation conversation = chat.getParcelableExtra("conversation");
        assertEquals(Conversation.ConversationType.Single, conversation.type);
        assertEquals(page.personalInfo.wildFireUserId, conversation.target);
        TestBackend.waitFor(() -> true);
        page.ivRightInfo.performClick();
        assertEquals(page.personalInfo.userNameExtend, shadowOf(page).getNextStartedActivity().getStringExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID));
    }

    @Test
    public void unfollowingAsksFirst() {
        TestSession.signIn("13890000003");
        int owner = UserPrefs.getUserId();
        TestSession.signIn("13890000004");
        MyCreateActivity page = page(owner);
        TestBackend.waitFor(() -> "关注".equals(page.tvKeep.getText().toString()));
        page.tvKeep.performClick();
        TestBackend.waitFor(() -> "已关注".equals(page.tvKeep.getText().toString()));

        TestBackend.waitFor(() -> true);
        page.tvKeep.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        TestBackend.waitFor(() -> "关注".equals(page.tvKeep.getText().toString()));
        assertEquals("0 粉丝", page.tvFans.getText().toString());
        MyCreateActivity again = page(owner);
        TestBackend.waitFor(() -> "关注".equals(again.tvKeep.getText().toString()));
    }

    @Test
    public void myOwnPageHasNoFollowOrChat() {
        TestSession.signIn("13890000005");
        Activity host = screens.open(Activity.class, null);
        MyCreateActivity.start(host, 0);
        MyCreateActivity page = screens.open(MyCreateActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> page.personalInfo != null);
        assertEquals("用户0005", page.tvUserName.getText().toString());
        assertEquals(View.GONE, page.tvKeep.getVisibility());
        assertEquals(View.GONE, page.tvAdd.getVisibility());
    }

    @Test
    public void aGuestIsSentToLogin() {
        TestSession.signIn("13890000006");
        int owner = UserPrefs.getUserId();
        com.netease.nim.demo.MyApplication.getInstance().Logout(false);
        TestBackend.waitFor(() -> true);
        MyCreateActivity page = page(owner);
        page.tvKeep.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
