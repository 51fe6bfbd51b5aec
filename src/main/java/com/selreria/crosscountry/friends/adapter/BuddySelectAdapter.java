/*
 * Backs the buddy picker list. setBuddies drops excluded user IDs and stores the full list, filter
 * builds the visible list from it by nickname, and row clicks toggle user IDs in selectedIds,
 * which getSelectedBuddies maps back to items. The two lists are kept apart so that a search
 * narrows only what is shown, while selections made outside the current search still count.
 */
package com.selreria.crosscountry.friends.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

public class BuddySelectAdapter extends RecyclerView.Adapter<BuddySelectAdapter.ViewHolder> {
    public List<BuddyListInfo> buddies;
    public List<BuddyListInfo> filteredBuddies;
    public BuddySelectActivity.Option option;
    /**
     * Holds user IDs, not positions, and is seeded from option.alreadySelectedAccounts in the
     * constructor.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    public BuddySelectAdapter(BuddySelectActivity.Option option) {
        this.option = option;
        selectedIds.addAll(option.alreadySelectedAccounts);
    }

    public void setBuddies(List<BuddyListInfo> buddies) {
        // Null or empty input returns early and keeps whatever list was set before.
        if (buddies == null || buddies.isEmpty()) return;
        if (option.itemFilter != null && !option.itemFilter.isEmpty()) {
            this.buddies = new ArrayList<>();
            for (BuddyListInfo item : buddies) {
                // Items whose IDs are in itemFilter are left out; with itemFilter [7], items with
                // IDs 5, 7 and 9 keep only 5 and 9.
                if (!option.itemFilter.contains(item.getUserID())) {
                    this.buddies.add(item);
                }
            }
        } else {
            this.buddies = buddies;
        }
        // Resets the visible list to every item with a non-null nickname, ignoring any search text
        // typed before.
        filter("");
    }

    /**
     * 获取选中的Buddies
     */
    public ArrayList<BuddyListInfo> getSelectedBuddies() {
        ArrayList<BuddyListInfo> result = new ArrayList<>();
        if (buddies == null) return result;
        // Walks the full list, not the filtered one, so picks hidden by the current search are
        // still returned, in list order; selected IDs with no item in the list are not returned.
        for (BuddyListInfo info : buddies) {
            if (selectedIds.contains(info.getUserID())) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return filteredBuddies != null ? filteredBuddies.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buddy_select_list, parent, false));
    }

    public void filter(String query) {
        filteredBuddies = new ArrayList<>();
        if (buddies != null) {
            for (BuddyListInfo buddy : buddies) {
                // Case-sensitive substring match; an empty query matches every non-null nickname,
                // and items whose nickname is null never show.
                if (buddy.getNickName() != null && buddy.getNickName().contains(query)) {
                    filteredBuddies.add(buddy);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final BuddyListInfo buddy = filteredBuddies.get(position);
        if (buddy.isShowPy()) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(buddy.getPyTitle());
        } else {
            // Set explicitly because holders are recycled and may still show a letter from an
            // earlier row.
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvUserName.setText(buddy.getNickName());
        holder.itemView.setSelected(selectedIds.contains(buddy.getUserID()));
        holder.itemView.setOnClickListener(v -> {
            // Kept as an Integer so that remove below calls remove(Object) and deletes the ID by
            // value rather than treating it as an index.
            Integer userID = buddy.getUserID();
            if (selectedIds.contains(userID)) {
                selectedIds.remove(userID);
                holder.itemView.setSelected(false);
            } else {
                selectedIds.add(userID);
                holder.itemView.setSelected(true);
            }
        });
        holder.ivAvatar.loadAvatar(buddy.getImgUrl());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index_letter)
        public TextView tvLetter;
        @BindView(R.id.ivAvatar)
        public HeadImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.img_select)
        public ImageView imgSelect;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
