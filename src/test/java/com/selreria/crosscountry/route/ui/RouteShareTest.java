package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.TextView;

import com.bellebex.kit.conversation.ConversationActivityTest;
import com.bellebex.kit.conversation.ConversationFragment;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpShareTest;
import com.selreria.crosscountry.yard.ui.activity.YardShareTest;
import com.selreria.crosscountry.wildfire.chat.message.content.RouteChatMessageContent;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.TestBackend;
import backend.TestData;
import backend.TestFriends;
import backend.TestViews;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import static org.junit.Assert.assertEquals;

/**
 * A route shared from its detail inside the app: 分享 → 车友 → a friend gets the route card, and sees it
 * in the chat with the sharer on their own phone.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteShareTest {

    @Before
    public void guards() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void shareARouteCardToAFriendsPrivateChat() {
        String[] ext = TestFriends.befriend("13900160105", "13900160104");
        RouteListTest.saveLocalRoute("Ridge line");
        RouteDetailActivity detail = RouteListTest.upload(RouteListTest.openLocalRow(0));
        detail.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cross_share).performClick();
        MineFriendActivity friends = HelpShareTest.pickFriend(detail, "用户0105");
        View popup = friends.popupWindow.getContentView();
        assertEquals("Ridge line", ((TextView) popup.findViewById(R.id.tv_share_title)).getText().toString());
        popup.findViewById(R.id.bt_send).performClick();
        TestBackend.waitFor(friends::isFinishing);

        String friend = TestData.rows("user").stream().filter(u -> ext[0].equals(u.get("userNameExtend").getAsString())).findFirst().get().get("wildFireUserId").getAsString();
        Conversation chat = new Conversation(Conversation.ConversationType.Single, friend);
        TestBackend.waitFor(() -> ChatManager.Instance().getMessages(chat, 0, true, 10, null).size() == 1);
        List<Message> sent = ChatManager.Instance().getMessages(chat, 0, true, 10, null);
        RouteChatMessageContent card = (RouteChatMessageContent) sent.get(0).content;
        assertEquals(detail.mPresenter.getRouteLineReq().id, card.getId());
        assertEquals("Ridge line", card.getMotionName());

        ConversationFragment received = YardShareTest.friendsChat("13900160105", ext[1]);
        TestBackend.waitFor(() -> ConversationActivityTest.shows(received, "轨迹分享 - Ridge line"));
        assertEquals(View.GONE, TestViews.row(received.getRecyclerView(), "轨迹分享 - Ridge line").findViewById(R.id.checkbox).getVisibility());
    }
}
