package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;

import com.bellebex.kit.conversation.ConversationActivityTest;
import com.bellebex.kit.conversation.ConversationFragment;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpShareTest;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Screens;
import backend.TestBackend;
import backend.TestFriends;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A yard shared from its page: 分享 → 车友 → a friend gets the yard card, sees it in the chat with the sharer on their own phone and opens the yard from it. */
@RunWith(RobolectricTestRunner.class)
public class YardShareTest {

    @Test
    public void aSharedYardCardOpensTheYardOnTheFriendsPhone() {
        String[] ext = TestFriends.befriend("13900161001", "13900161002");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Salt Flat 1002");
        int yard = detail.mPresenter.getYardDetailInfo().getId();
        shadowOf(detail).clickMenuItem(R.id.menu_yard_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cross_share).performClick();
        sendToFriend(detail, "用户1001");

        ConversationFragment chat = friendsChat("13900161001", ext[1]);
        TestBackend.waitFor(() -> ConversationActivityTest.shows(chat, "场地分享 - Salt Flat 1002"));
        Screens.click(TestViews.row(chat.getRecyclerView(), "场地分享 - Salt Flat 1002").findViewById(R.id.rl_mine_share));
        assertEquals(yard, Screens.next(chat.requireActivity(), YardDetailTestActivity.class).getIntExtra("yard_detail_key", 0));
    }

    /** From the share sheet's 车友: picks the friend and sends the share in the popup. */
    public static void sendToFriend(Activity sharing, String name) {
        MineFriendActivity friends = HelpShareTest.pickFriend(sharing, name);
        friends.popupWindow.getContentView().findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(friends::isFinishing);
    }

    /** The friend signs in on their own phone and opens the chat with the sharer from the sharer's profile. */
    public static ConversationFragment friendsChat(String mobile, String sharerExt) {
        TestSession.signIn(mobile);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuddyDetailsActivity.start(host, sharerExt);
        BuddyDetailsActivity sharer = Robolectric.buildActivity(BuddyDetailsActivity.class, Screens.next(host, BuddyDetailsActivity.class)).setup().get();
        TestBackend.waitFor(() -> sharer.friendDetails != null);
        sharer.tvAddBuddy.performClick();
        return ConversationActivityTest.open(sharer);
    }
}
