/*
 * Lists recent conversations in a RecyclerView from ConversationInfo items given through
 * setConversations, which redraws the whole list. For each row, bind gets a name and portrait from
 * the chat manager: a single chat uses the other user's info, and anything else is read as a
 * group. The portrait is loaded into the avatar, the index letter is hidden, and a row tap goes to
 * the listener if one is set.
 */
package com.selreria.crosscountry.buddy.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;

import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.chat.kit.KitClients;
import chat.media.ImageLoader2;

import java.util.List;

/**
 * 最近联系人列表
 */
public class RecentContactsAdapter extends RecyclerView.Adapter<RecentContactsAdapter.ViewHolder> {


    public List<ConversationInfo> conversations;

    public GenericListener<ConversationInfo> listener;

    public void setListener(GenericListener<ConversationInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return conversations == null ? 0 : conversations.size();
    }

    public void setConversations(List<ConversationInfo> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecentContactsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recent_contacts_list, viewGroup, false);
        return new RecentContactsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final ConversationInfo info = conversations.get(i);
        String portrait;
        String displayName;
        // Every type other than Single takes the group branch, so any other conversation type is
        // also looked up as a group.
        if (info.conversation.type == Conversation.ConversationType.Single) {
            UserInfo userInfoData = KitClients.chatManager.getUserInfo(info.conversation.target, false);
            // A non-empty friend alias takes precedence over the display name; an empty or null
            // alias falls back to displayName.
            displayName = TextUtils.isEmpty(userInfoData.friendAlias) ? userInfoData.displayName : userInfoData.friendAlias;
            portrait = userInfoData.portrait;

        } else {
            GroupInfo groupInfo = KitClients.chatManager.getGroupInfo(info.conversation.target, false);
            displayName = groupInfo.name;
            portrait = groupInfo.portrait;
        }
        viewHolder.tvUserName.setText(displayName);
        ImageLoader2.loadImageFromView(viewHolder.itemView, portrait, viewHolder.ivAvatar);
        // The index letter is always hidden in this list.
        viewHolder.tvLetter.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(v -> {
            // Taps are ignored until setListener has been called.
            if (listener != null) listener.clickListener(info);
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index_letter)
        public TextView tvLetter;
        @BindView(R.id.ivAvatar)
        public HeadImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
