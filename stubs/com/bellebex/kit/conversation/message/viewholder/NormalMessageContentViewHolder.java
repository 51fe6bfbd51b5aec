// Stand-in for the Wildfire chat UI kit's NormalMessageContentViewHolder (com.bellebex.kit): a message
// row with the sender's portrait and name, sending progress and a retry for failed messages.
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.widget.RadiusImageView;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {

    public RadiusImageView portraitImageView;
    public LinearLayout errorLinearLayout;
    public TextView nameTextView;
    public ProgressBar progressBar;
    public CheckBox checkBox;
    public TextView receiptImageView;

    public NormalMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        Message msg = message.message;
        if (nameTextView != null) {
            nameTextView.setText(msg.conversation.type == Conversation.ConversationType.Group
                    ? ChatManager.Instance().getGroupMemberDisplayName(msg.conversation.target, msg.sender)
                    : ChatManager.Instance().getUserDisplayName(msg.sender));
        }
        if (errorLinearLayout != null) {
            errorLinearLayout.setVisibility(msg.status == MessageStatus.Send_Failure ? View.VISIBLE : View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(msg.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        }
        super.onBind(message, position);
    }

    /** Sends a failed message again. */
    public void onRetryClick(View itemView) {
        Message msg = message.message;
        ChatManager.Instance().deleteMessage(msg);
        ChatManager.Instance().sendMessage(new Message(msg.conversation, msg.content), null);
    }
}
