/*
 * Finishes a group operation begun from the help details screen: failure hides the loading dialog,
 * and success updates the group conversation for the help's room, handing a LeaveGroupCallback
 * that wraps this object.
 */
package app.garrevel.listener;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;

import cn.wildfirechat.remote.GeneralCallback;

import app.chat.kit.conversation.ConversationHelper;

public class HelpDetailsGroupCallback implements GeneralCallback {
    public final HelpDetailsActivity activity;
    public final HelpDetailsRes details;

    public HelpDetailsGroupCallback(HelpDetailsActivity activity, HelpDetailsRes details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void onFail(int i) {
        // The error code is not inspected; every failure only dismisses the dialog.
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess() {
        // The conversation is keyed by type Group and details.getRoomID().
        ConversationHelper.updateConversation(new Conversation(Conversation.ConversationType.Group, details.getRoomID()), true, new LeaveGroupCallback(this));
    }
}
