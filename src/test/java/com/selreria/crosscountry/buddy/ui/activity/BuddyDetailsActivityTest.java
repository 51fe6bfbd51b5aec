package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bellebex.kit.conversation.ConversationActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestViews;
import backend.TestFriends;
import backend.TestSession;
import cn.wildfirechat.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyDetailsActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    private BuddyDetailsActivity details(String userNameExtend) {
        Activity host = screens.open(Activity.class, null);
        BuddyDetailsActivity.start(host, userNameExtend);
        BuddyDetailsActivity details = screens.open(BuddyDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> details.friendDetails != null || details.isFinishing());
        return details;
    }

    @Test
    public void aFriendGetsARemarkNameAndAChat() {
        String[] ext = TestFriends.befriend("13840000001", "13840000002");
        BuddyDetailsActivity details = details(ext[0]);
        assertEquals(details.getString(R.string.start_chat), details.tvAddBuddy.getText().toString());
        assertEquals(View.VISIBLE, details.llSettingRemarks.getVisibility());

        details.llSettingRemarks.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(details).getNextStartedActivityForResult();
        PersonalInfoEditActivity editor = screens.open(PersonalInfoEditActivity.class, edit.intent);
        ((EditText) editor.findViewById(R.id.et_input_content)).setText("老王");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        shadowOf(details).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TestBackend.waitFor(() -> "老王".equals(details.friendDetails.getFriendNickName()));
        assertEquals("老王", details(ext[0]).tvUserRemarks.getText().toString());

        TestBackend.waitFor(() -> true);
        details.tvAddBuddy.performClick();
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        Conversation conversation = chat.getParcelableExtra("conversation");
        assertEquals(Conversation.ConversationType.Single, conversation.type);
        assertEquals(details.friendDetails.getWildFireUserId(), conversation.target);
    }

    @Test
    public void deletingAFriendEndsTheFriendshipOnBothSides() {
        String[] ext = TestFriends.befriend("13840000003", "13840000004");
        BuddyDetailsActivity details = details(ext[0]);
        details.tvDeleteBuddy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        TestBackend.waitFor(details::isFinishing);
        assertEquals("删除成功", TestViews.toast());
        assertEquals(details.getString(R.string.add_buddy), details(ext[0]).tvAddBuddy.getText().toString());

        TestSession.signIn("13840000003");
        assertEquals(details.getString(R.string.add_buddy), details(ext[1]).tvAddBuddy.getText().toString());
    }

    @Test
    public void anUnknownUserShowsTheErrorAndCloses() {
        TestSession.signIn("13840000005");
        BuddyDetailsActivity details = details("u99999");
        assertTrue(details.isFinishing());
        assertEquals("记录不存在", TestViews.toast());
    }
}
