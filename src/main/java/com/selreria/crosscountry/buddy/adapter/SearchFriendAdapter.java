/*
 * Shows a list of FriendListInfo entries as rows with a nickname and an avatar, and reports a
 * tapped row's entry to an optional listener. setFriendList replaces the whole list and asks for a
 * full redraw. getItemCount and onBindViewHolder both read that same list. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds the views of that layout in its constructor.
 */
package com.selreria.crosscountry.buddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.FriendListInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.ArrayList;

/**
 * 搜索好友列表适配器
 */
public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.ViewHolder> {
    /**
     * Set by reference in setFriendList, without copying. A null list counts as empty in
     * getItemCount.
     */
    public ArrayList<FriendListInfo> friendList;
    public GenericListener<FriendListInfo> listener;

    public void setListener(GenericListener<FriendListInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return friendList == null ? 0 : friendList.size();
    }

    /**
     * 设置数据源
     */
    public void setFriendList(ArrayList<FriendListInfo> arrayList) {
        friendList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_friend_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount. When the list is null that count
        // is 0, so this line is not reached with a null list.
        final FriendListInfo info = friendList.get(position);
        holder.tvUserName.setText(info.nickName);
        holder.ivAvatar.loadAvatar(info.imgUrl);
        // The letter header view in this row layout is hidden for every row, so this list shows no
        // letter headings.
        holder.tvLetter.setVisibility(View.GONE);
        // The listener field is read when the tap happens, not when the row is bound. A listener
        // set after binding still receives clicks, and with none set the tap does nothing.
        holder.itemView.setOnClickListener(view -> {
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
