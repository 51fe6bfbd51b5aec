// Stand-in for the Wildfire chat UI kit's RecallMessageContentViewHolder (com.bellebex.kit): the row of
// a recalled message.
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

public class RecallMessageContentViewHolder extends MessageContentViewHolder {

    public TextView notificationTextView;
    public TextView reeditTextView;

    public RecallMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        notificationTextView.setText(message.message.digest());
        reeditTextView.setVisibility(View.GONE);
    }

    /** Re-edit: the recalled text is not kept, so there is nothing to put back. */
    public void onClick(View view) {
        reeditTextView.setVisibility(View.GONE);
    }
}
