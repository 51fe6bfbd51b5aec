/*
 * Shows local friend search results in a RecyclerView, one row per BuddyListInfo. Callers set the
 * keyword and the items; setItems redraws the whole list. Each bind highlights the keyword in the
 * nickname and shows the personal sign only when it is non-empty. It also wires two taps: the row
 * goes to the listener, and the avatar opens MyCreateActivity for that user.
 */
package com.selreria.crosscountry.buddy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.comment.CommonUtils;

import java.util.ArrayList;

/**
 * 本地好友搜索列表-adapter
 */

public class BuddyLocalSearchAdapter extends RecyclerView.Adapter<BuddyLocalSearchAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Read only at bind time, so set it before setItems; a keyword set later shows only on rows
     * bound after that.
     */
    public String keyword;
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public BuddyLocalSearchAdapter(Activity context) {
        activity=context;
    }

    public ArrayList<BuddyListInfo> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items==null?0:items.size();
    }

    public GenericListener<BuddyListInfo> listener;

    public void setListener(GenericListener<BuddyListInfo> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuddyLocalSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buddy_local_list,viewGroup,false);
        return new BuddyLocalSearchAdapter.ViewHolder(view);
    }
    public void setItems(ArrayList<BuddyListInfo> items){
        this.items=items;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final BuddyListInfo info = items.get(i);
        viewHolder.tvUserName.setText(info.getNickName());
        viewHolder.ivAvatar.loadAvatar(info.getImgUrl());
        // Replaces the plain nickname set just above with the result of
        // CommonUtils.highlightKeyword, given the accent color, the nickname and the current
        // keyword.
        viewHolder.tvUserName.setText(CommonUtils.highlightKeyword(activity.getResources().getColor(com.bellebex.kit.R.color.colorAccent),info.getNickName(),keyword));
        // The sign line is GONE when empty, so rows without one collapse instead of leaving a
        // blank gap.
        if(TextUtils.isEmpty(info.getPersonSign())){
            viewHolder.tvMobile.setVisibility(View.GONE);
        }else{
            viewHolder.tvMobile.setVisibility(View.VISIBLE);
        }
        viewHolder.tvMobile.setText(info.getPersonSign());
        // The index letter is never shown in search results.
        viewHolder.tvLetter.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(v->{
            // Row taps are dropped while no listener has been set.
            if (listener!=null)listener.clickListener(info);
        });
        viewHolder.ivAvatar.setOnClickListener(v->{
            MyCreateActivity.start(activity, 0, info.getUserID());
        });

    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_index_letter)public TextView tvLetter;
        @BindView(R.id.ivAvatar)public HeadImageView ivAvatar;
        @BindView(R.id.tv_user_name)public TextView tvUserName;
        @BindView(R.id.tv_mobile)public TextView tvMobile;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
