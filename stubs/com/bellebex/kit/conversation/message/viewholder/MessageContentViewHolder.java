// Stand-in for the Wildfire chat UI kit's MessageContentViewHolder (com.bellebex.kit): base of the rows
// of the conversation screen; the row's views are bound with ButterKnife (its _ViewBinding classes).
package com.bellebex.kit.conversation.message.viewholder;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import butterknife.ButterKnife;

public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTextView;

    public ConversationFragment fragment;
    public RecyclerView.Adapter adapter;
    public UiMessage message;
    public int position;

    public MessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    public void onBind(UiMessage message, int position) {
        this.message = message;
        this.position = position;
        if (timeTextView != null && message.message != null) {
            timeTextView.setText(DateFormat.format("MM-dd HH:mm", message.message.serverTime));
        }
        onBind(message);
    }

    public abstract void onBind(UiMessage message);
}
