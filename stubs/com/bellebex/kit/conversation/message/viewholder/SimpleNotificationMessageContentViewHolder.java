// Stand-in for the Wildfire chat UI kit's SimpleNotificationMessageContentViewHolder (com.bellebex.kit):
// a notification row showing the notification's text.
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

public class SimpleNotificationMessageContentViewHolder extends MessageContentViewHolder {

    public TextView notificationTextView;

    public SimpleNotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        notificationTextView.setText(message.message.digest());
    }
}
