/*
 * Contact-change observer bound to one HelpChatActivity. Each of its four events, friends added or
 * updated, friends deleted, users blacklisted or unblacklisted, ignores the account list and asks
 * the activity's message fragment to refresh its message list, so relationship changes show in the
 * displayed messages.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.HelpChatActivity;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

/**
 * 获取用户与陌生人关系变化通知
 */
public class HelpContactObserver implements ContactChangedObserver {

    public final HelpChatActivity activity;

    public HelpContactObserver(HelpChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        HelpChatActivity.getMessageFragment(activity).refreshMessageList();
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        HelpChatActivity.getMessageFragment(activity).refreshMessageList();
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        HelpChatActivity.getMessageFragment(activity).refreshMessageList();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        HelpChatActivity.getMessageFragment(activity).refreshMessageList();
    }
}
