/*
 * Second step of opening a club group chat: it reads activity and groupId from the parent
 * ClubChatOpenCallback, starts the conversation screen on success, and dismisses the loading
 * dialog on either outcome.
 */
package app.club.listener;

import com.bellebex.kit.conversation.ConversationActivity;

import cn.wildfirechat.remote.GeneralCallback;

public class ClubGroupJoinCallback implements GeneralCallback {
    public final ClubChatOpenCallback parentCallback;

    public ClubGroupJoinCallback(ClubChatOpenCallback callback) {
        this.parentCallback = callback;
    }

    @Override
    public void onSuccess() {
        ConversationActivity.start(parentCallback.activity, parentCallback.groupId);
        parentCallback.activity.dismissLoadingDialog();
    }

    @Override
    public void onFail(int code) {
        parentCallback.activity.dismissLoadingDialog();
    }
}
