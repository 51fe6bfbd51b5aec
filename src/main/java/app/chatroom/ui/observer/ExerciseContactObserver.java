/*
 * Contact-change observer bound to one ExerciseChatActivity. Each of its four events, friends
 * added or updated, friends deleted, users blacklisted or unblacklisted, ignores the account list
 * and asks the activity's message fragment to refresh its message list, so friend and blacklist
 * changes show in the displayed messages.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.ExerciseChatActivity;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

public class ExerciseContactObserver implements ContactChangedObserver {

    public final ExerciseChatActivity activity;

    public ExerciseContactObserver(ExerciseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        ExerciseChatActivity.getMessageFragment(activity).refreshMessageList();
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        ExerciseChatActivity.getMessageFragment(activity).refreshMessageList();
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        ExerciseChatActivity.getMessageFragment(activity).refreshMessageList();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        ExerciseChatActivity.getMessageFragment(activity).refreshMessageList();
    }

}
