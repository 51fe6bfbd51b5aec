/*
 * Opens the group chat for the activity's group once group settings succeed, and closes the
 * loading dialog in both outcomes.
 */
package app.exercise.listener;

import com.bellebex.kit.conversation.ConversationActivity;

import app.chat.callback.GroupSettingCallback;

public class ConversationCallback implements GroupSettingCallback {

    public final GroupJoinCallback holder;

    public ConversationCallback(GroupJoinCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // The chat is started before the dialog is dismissed; a failure ignores its code and only
        // dismisses.
        ConversationActivity.startGroupChat(holder.activity, holder.detailsRes.getWildFireGroupId());
        holder.activity.dismissLoadingDialog();
    }

    @Override
    public void onFail(int i) {
        holder.activity.dismissLoadingDialog();
    }
}
