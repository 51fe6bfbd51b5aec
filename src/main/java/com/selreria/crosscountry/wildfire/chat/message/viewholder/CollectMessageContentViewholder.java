package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder;

/**
 * Base of the share-card rows (route, travels, yard, location): a normal message row whose
 * subclass fills the card in onBind.
 */
public abstract class CollectMessageContentViewholder extends NormalMessageContentViewHolder {

    public CollectMessageContentViewholder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }
}
