/*
 * Shows CommunityMemberRes entries in a RecyclerView, each as an item_user_head cell with avatar
 * and name, and passes a tapped member's getUserNameExtend() to the listener given to
 * setItemListener. setData replaces the list reference and redraws every row. MemberHolder binds
 * its views once at creation, so onBindViewHolder only fills them.
 */
package com.selreria.crosscountry.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class CommunityMemberAdapter extends RecyclerView.Adapter<CommunityMemberAdapter.MemberHolder> {

    public List<CommunityMemberRes> members;
    public GenericListener<String> itemListener;

    public void setItemListener(GenericListener<String> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with a null members
        // list.
        return members == null ? 0 : members.size();
    }

    public void setData(List<CommunityMemberRes> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        CommunityMemberRes member = members.get(position);
        holder.hvContactHead.loadAvatar(member.getImgUrl());
        // Falls back to the numeric user id when the nickname is null or empty.
        if (!TextUtils.isEmpty(member.getNickName())) {
            holder.tvContactName.setText(member.getNickName());
        } else {
            holder.tvContactName.setText(String.valueOf(member.getUserID()));
        }
        // The other adapters here inflate the same item layout; in this list the delete icon is
        // hidden for every member.
        holder.ivContactDelete.setVisibility(View.GONE);
        // itemListener is read at click time, so a null listener ignores taps and one set later
        // works without rebinding.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null)
                itemListener.clickListener(member.getUserNameExtend());
        });

    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head, parent, false);
        return new MemberHolder(view);
    }

    static class MemberHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hv_contact_head)
        public HeadImageView hvContactHead;
        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;
        @BindView(R.id.iv_contact_delete)
        public ImageView ivContactDelete;

        public MemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
