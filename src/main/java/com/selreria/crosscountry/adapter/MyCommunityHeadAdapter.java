/*
 * Feeds a BaseAdapter-driven widget with community cells, each showing a head image and group name
 * from one CommunityListRes. getView reuses convertView when one is passed in. It keeps that
 * cell's child views in a CommunityHeadViewHolder stored as the view's tag, so findViewById runs
 * only when a new cell is inflated.
 */
package com.selreria.crosscountry.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class MyCommunityHeadAdapter extends BaseAdapter {
    public List<CommunityListRes> mYardList;

    public MyCommunityHeadAdapter(List<CommunityListRes> mYardList) {
        this.mYardList = mYardList;
    }

    @Override
    public int getCount() {
        // A null list reports zero items. getItem and getView index the list directly, so the
        // widget calls them only for positions below this count.
        return mYardList == null ? 0 : mYardList.size();
    }

    @Override
    public Object getItem(int position) {
        return mYardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order and are not tied to a community.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommunityHeadViewHolder holder;
        CommunityListRes communityInfo = mYardList.get(position);
        if (convertView == null){
            holder = new CommunityHeadViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_image_view, parent,false);
            holder.avatar = (HeadImageView)convertView.findViewById(R.id.iv_community_cover);
            holder.name = (TextView)convertView.findViewById(R.id.tv_my_community_name);
            convertView.setTag(holder);
        }else{
            holder = (CommunityHeadViewHolder) convertView.getTag();
        }

        // Both fields are set on every call, which overwrites whatever a reused cell showed
        // before.
        holder.avatar.loadAvatar(communityInfo.getImgUrl());
        holder.name.setText(communityInfo.getGroupName());
        return convertView;
    }

    /**
     * Caches the two child views of one cell, attached to the cell through setTag.
     */
    static class CommunityHeadViewHolder{
        public HeadImageView avatar;
        public TextView name;
    }

}
