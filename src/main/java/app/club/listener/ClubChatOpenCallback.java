/*
 * Opens the club's group chat in two steps. When the first remote call succeeds, it prepares the
 * group conversation for groupId and hands control to ClubGroupJoinCallback, which reads this
 * object's activity and groupId. When the call fails, only dismissLoadingDialog runs.
 */
package app.club.listener;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import app.chat.kit.conversation.ConversationHelper;

import cn.wildfirechat.remote.GeneralCallback;

public class ClubChatOpenCallback implements GeneralCallback {
    public final ClubDetailActivity activity;
    public final String groupId;

    public ClubChatOpenCallback(ClubDetailActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess() {
        ConversationHelper.prepareConversation(
                new Conversation(Conversation.ConversationType.Group, groupId),
                true,
                new ClubGroupJoinCallback(this)
        );
    }

    @Override
    public void onFail(int i) {
        activity.dismissLoadingDialog();
    }
}
