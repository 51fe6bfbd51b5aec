/*
 * Shows a list of communities, each row inflated from item_nearby_community_view with an avatar,
 * member count, name and introduction. The row's views are looked up once in CommunityViewHolder,
 * and bindItem fills them from the CommunityListRes at that position. Row taps are forwarded to an
 * ItemClickListener together with the holder's current adapter position.
 */
package com.selreria.crosscountry.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.listener.ItemClickListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class CommunityListAdapter
        extends RecyclerView.Adapter {
    private List<CommunityListRes> items;
    private ItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindItem((CommunityViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list by reference and redraws every row; null is allowed and yields zero rows
     * through getItemCount.
     */
    public void setItems(List<CommunityListRes> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    public CommunityViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_community_view, parent, false);
        return new CommunityViewHolder(view);
    }

    public void bindItem(@NonNull CommunityViewHolder holder, int position) {
        CommunityListRes item = this.items.get(position);
        holder.avatarView.loadAvatar(item.getImgUrl());
        holder.itemView.setOnClickListener(view -> {
            if (this.listener != null) {
                // getAdapterPosition is read at click time, so the index follows inserts or
                // removals made since this bind; it is RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                this.listener.onItemClick(holder.getAdapterPosition());
            }
        });
        // The count is inserted through %s followed by a fixed suffix, so a count of 12 shows as
        // "12人".
        holder.numberView.setText(String.format("%s人", item.getUserCount()));
        // Name and introduce are written only when non-null. Otherwise the view is cleared so a
        // recycled row does not keep the previous text.
        if (item.getGroupName() != null) {
            holder.nameView.setText(item.getGroupName());
        } else {
            holder.nameView.setText("");
        }
        if (item.getIntroduce() != null) {
            holder.summaryView.setText(item.getIntroduce());
        } else {
            holder.summaryView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    class CommunityViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created and reused on every rebind.
         */
        private final HeadImageView avatarView;
        private final TextView numberView;
        private final TextView nameView;
        private final TextView summaryView;

        /**
         * Private, so rows are created only through createItemHolder.
         */
        private CommunityViewHolder(View itemView) {
            super(itemView);
            this.avatarView = (HeadImageView)itemView.findViewById(R.id.iv_community_cover);
            this.numberView = (TextView)itemView.findViewById(R.id.tv_community_number);
            this.nameView = (TextView)itemView.findViewById(R.id.tv_community_name);
            this.summaryView = (TextView)itemView.findViewById(R.id.tv_community_summary);
        }
    }

}
