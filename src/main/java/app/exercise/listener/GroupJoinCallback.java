/*
 * Completion callback for a group setting request made from the exercise detail screen. On failure
 * it only closes the loading dialog. On success it updates the group conversation identified by
 * the exercise's chat group id, then hands itself to a ConversationCallback for the next step.
 */
package app.exercise.listener;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

import app.chat.callback.GroupSettingCallback;
import app.chat.kit.conversation.ConversationHelper;

public class GroupJoinCallback implements GroupSettingCallback {

    public final ExerciseDetailsRes detailsRes;

    public final ExerciseDetailActivity activity;

    public GroupJoinCallback(ExerciseDetailActivity exerciseDetailActivity, ExerciseDetailsRes exerciseDetailsRes) {
        this.activity = exerciseDetailActivity;
        this.detailsRes = exerciseDetailsRes;
    }

    @Override // app.chat.callback.GroupSettingCallback
    public void onFail(int errorCode) {
        this.activity.dismissLoadingDialog();
    }

    @Override // app.chat.callback.GroupSettingCallback
    public void onSuccess() {
        // Passing this callback gives ConversationCallback access to both the activity and
        // detailsRes.
        ConversationHelper.updateConversation(new Conversation(Conversation.ConversationType.Group, this.detailsRes.getWildFireGroupId()), true, new ConversationCallback(this));
    }
}
