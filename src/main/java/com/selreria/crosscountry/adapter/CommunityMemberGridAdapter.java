/*
 * Fills a grid of community members, each cell showing an avatar and a name label, with the delete
 * icon of the shared layout always hidden. setData replaces the member list and redraws. getItem
 * returns null and getItemId 0 for every position, so the adapter offers no per-position item
 * lookup.
 */
package com.selreria.crosscountry.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

/**
 * 圈子成员 gridview adapter实现
 */

public class CommunityMemberGridAdapter extends BaseAdapter {

    public List<CommunityMemberRes> memberResList;

    @Override
    public int getCount() {
        return memberResList == null ? 0 : memberResList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = convertView;
        CommunityMemberHolder holder = null;
        // On first inflation the holder is built here but attached as the tag only at the end of
        // getView; the reuse branch depends on that later setTag.
        if (rootView == null) {
            holder = new CommunityMemberHolder();
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head, parent, false);
            holder.avatar = (HeadImageView) rootView.findViewById(R.id.hv_contact_head);
            holder.name = (TextView) rootView.findViewById(R.id.tv_contact_name);
            holder.deleteIcon = (ImageView) rootView.findViewById(R.id.iv_contact_delete);
        } else {
            holder = (CommunityMemberHolder) rootView.getTag();
        }
        CommunityMemberRes info = memberResList.get(position);
        holder.avatar.loadAvatar(info.getImgUrl());
        // Falls back to the numeric user ID when the nickname is null or empty, so a member with
        // no nickname and ID 1024 is labeled "1024".
        if (!TextUtils.isEmpty(info.getNickName())) {
            holder.name.setText(info.getNickName());
        } else {
            holder.name.setText(String.valueOf(info.getUserID()));
        }
        // Hidden on every bind, so this grid never offers member removal.
        holder.deleteIcon.setVisibility(View.GONE);
        rootView.setTag(holder);
        return rootView;
    }

    /**
     * Null is accepted and shows an empty grid.
     */
    public void setData(List<CommunityMemberRes> res) {
        this.memberResList = res;
        notifyDataSetChanged();
    }


    private static class CommunityMemberHolder {
        public HeadImageView avatar;
        public TextView name;
        public ImageView deleteIcon;
    }
}
