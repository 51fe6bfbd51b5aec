/*
 * Completion callback for a group IM call made from the help details screen. On success it opens
 * the group conversation for that help request and hides the unread dot. On either outcome it
 * dismisses the loading dialog.
 */
package app.garrevel.listener;

import android.view.View;

import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.bellebex.kit.conversation.ConversationActivity;

import cn.wildfirechat.remote.GeneralCallback;

public class LeaveGroupCallback implements GeneralCallback {

    public final HelpDetailsGroupCallback holder;

    public LeaveGroupCallback(HelpDetailsGroupCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        ConversationActivity.startGroupConversation(holder.activity, holder.details.getRoomID());
        holder.activity.unreadDot.setVisibility(View.GONE);
        holder.activity.dismissLoadingDialog();
    }

    @Override
    public void onFail(int code) {
        holder.activity.dismissLoadingDialog();
    }

}
