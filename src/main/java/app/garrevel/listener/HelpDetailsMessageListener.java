/*
 * Watches incoming IM messages and shows the unread dot on the help details screen when any
 * message in a batch belongs to the group chat tied to the loaded help request.
 */
package app.garrevel.listener;

import android.view.View;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import im.listener.ImEventListener;

import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;

import java.util.List;

public class HelpDetailsMessageListener implements ImEventListener {

    public final HelpDetailsActivity activity;

    public HelpDetailsMessageListener(HelpDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveMessage(List<Message> list, boolean hasMore) {

        HelpDetailsRes helpDetailsRes = activity.mPresenter.getHelpDetailsRes();
        // Until the details and their room ID are loaded there is no group to match against, so
        // the batch is ignored.
        if (helpDetailsRes == null || helpDetailsRes.getRoomID() == null) {
            return;
        }

        if (!activity.canAutoLogin()) {
            return;
        }

        for (Message message : list) {
            // Only group conversations whose target equals the room ID count. One match is enough;
            // any later matches just set the same visibility again.
            if (message.conversation.type == Conversation.ConversationType.Group && message.conversation.target.equals(helpDetailsRes.getRoomID())) {
                activity.unreadDot.setVisibility(View.VISIBLE);
            }
        }
    }

}
