/*
 * Shows or hides a media message's progress bar from its inProgress flag and opens a media preview
 * for it. previewMM passes the adapter's full message list and the current message to the preview
 * provider of the ConversationKit singleton.
 */
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.conversation.ChatMessageAdapter;
import app.chat.kit.ConversationKit;

import java.util.List;

public class MediaMessageContentViewHolder extends NormalMessageContentViewHolder {

    public MediaMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        if (message.inProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void previewMM() {
        // The cast throws ClassCastException if this holder was built with an adapter that is not
        // a ChatMessageAdapter.
        List<UiMessage> messages = ((ChatMessageAdapter) adapter).getMessages();
        ConversationKit conversationKit = ConversationKit.getInstance();
        conversationKit.getMediaPreviewProvider().toPreviewActivity(fragment.getActivity(), messages, message);
    }


}
