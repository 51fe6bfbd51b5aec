/*
 * Shows a community's members followed by one extra invite cell, in a grid that reuses the
 * member-head layout. getCount adds that trailing cell, getView draws a member or the invite entry
 * depending on the position, and each cell's click reports a Pair to the listener: false with the
 * member's extended user name, or true with null for the invite cell. setListener must be called
 * before cells are tapped, since the click path calls the listener directly.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

/**
 * 圈子成员 gridview adapter实现，末尾为邀请好友入口
 */

public class CommunitySummaryGridAdapter extends BaseAdapter {

    public Context mContext;
    public List<CommunityMemberRes> memberResList;
    /**
     * Receives Pair(isInvite, userNameExtend) for each tap.
     */
    public GenericListener<Pair<Boolean, String>> listener;

    public CommunitySummaryGridAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The +1 is the invite cell, so even with no members the grid shows it alone; 4 members
        // give 5 cells.
        return memberResList != null ? memberResList.size() + 1: 1;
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
        CommunitySummaryHolder holder = null;
        // The holder is tagged only at the end of getView, which the reuse branch relies on.
        if (rootView == null) {
            holder = new CommunitySummaryHolder();
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head, parent, false);
            holder.avatar = (HeadImageView) rootView.findViewById(R.id.hv_contact_head);
            holder.name = (TextView) rootView.findViewById(R.id.tv_contact_name);
            holder.deleteIcon = (ImageView) rootView.findViewById(R.id.iv_contact_delete);
        } else {
            holder = (CommunitySummaryHolder) rootView.getTag();
        }
        // Positions below the list size are members; the last position, equal to the size or 0
        // when the list is null, is the invite entry.
        if (memberResList != null && position < memberResList.size()) {
            holder.name.setVisibility(View.VISIBLE);
            CommunityMemberRes info = memberResList.get(position);
            holder.avatar.loadAvatar(info.getImgUrl());
            if (!TextUtils.isEmpty(info.getNickName())) {
                holder.name.setText(info.getNickName());
            } else {
                holder.name.setText(String.valueOf(info.getUserID()));
            }
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            // Invite cell: plus icon, fixed label and a grey text color from the resources.
            holder.avatar.setImageResource(R.drawable.nim_message_input_plus);
            holder.name.setText("邀请好友");
            holder.name.setTextColor(mContext.getResources().getColor(R.color.text_8b9097));
        }
        // The member-or-invite test is repeated at tap time against the current list, so the Pair
        // reflects the data present when the user taps.
        rootView.setOnClickListener((view) ->{
            if (memberResList != null && position < memberResList.size()) {
                // A member tap passes false and that member's getUserNameExtend value; the invite
                // tap passes true and no name.
                listener.clickListener(new Pair<Boolean, String>(false, memberResList.get(position).getUserNameExtend()));
            } else {
                listener.clickListener(new Pair<Boolean, String>(true, null));
            }

        });

        rootView.setTag(holder);
        return rootView;
    }

    /**
     * Takes the list by reference; null leaves only the invite cell.
     */
    public void setData(List<CommunityMemberRes> res) {
        this.memberResList = res;
        notifyDataSetChanged();
    }

    public void setListener(GenericListener<Pair<Boolean, String>> listener) {
        this.listener = listener;
    }

    private static class CommunitySummaryHolder {
        public HeadImageView avatar;
        public TextView name;
        public ImageView deleteIcon;
    }
}
