/*
 * Feeds a grid with one cell per BuddyListInfo followed by a single invite cell, reusing inflated
 * item_user_head views through a holder stored as the view tag. A click on a member cell reports
 * Pair(false, that member's getUserNameExtend()), and a click on the invite cell reports
 * Pair(true, null), both to the listener given to setListener. setData swaps the list and redraws.
 */
package com.selreria.crosscountry.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class CommunityCreateSelectAdapter extends BaseAdapter {

    public List<BuddyListInfo> memberResList;
    public GenericListener<Pair<Boolean, String>> listener;

    @Override
    public int getCount() {
        // one extra cell at the end for inviting friends
        return memberResList == null ? 1 : 1 + memberResList.size();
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
        CreateSelectHolder holderView;
        if (null == convertView) {
            holderView = new CreateSelectHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head, parent, false);
            holderView.avatar = convertView.findViewById(R.id.hv_contact_head);
            holderView.nameText = convertView.findViewById(R.id.tv_contact_name);
            holderView.deleteIcon = convertView.findViewById(R.id.iv_contact_delete);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holderView.avatar.getLayoutParams();
            // The 80 by 80 size is in raw pixels, as LayoutParams take, and is applied only when a
            // cell is first inflated; recycled cells keep it.
            lp.width = 80;
            lp.height = 80;
            holderView.avatar.setLayoutParams(lp);
        } else {
            holderView = (CreateSelectHolder) convertView.getTag();
        }
        if (memberResList != null && position < memberResList.size()) {
            holderView.nameText.setVisibility(View.VISIBLE);
            BuddyListInfo buddy = memberResList.get(position);
            holderView.avatar.loadAvatar(buddy.getImgUrl());
            if (!TextUtils.isEmpty(buddy.getNickName())) {
                holderView.nameText.setText(buddy.getNickName());
            } else {
                holderView.nameText.setText(String.valueOf(buddy.getUserID()));
            }
            holderView.deleteIcon.setVisibility(View.GONE);
        } else {
            holderView.avatar.setImageResource(R.drawable.nim_message_input_plus);
            holderView.nameText.setText("邀请好友");
        }

        // The lambda rereads memberResList at click time with the captured position, so the cell's
        // role follows the current list; listener must already be set or the click throws
        // NullPointerException.
        convertView.setOnClickListener(v -> {
            if (memberResList != null && position < memberResList.size()) {
                listener.clickListener(new Pair<>(false, memberResList.get(position).getUserNameExtend()));
            } else {
                listener.clickListener(new Pair<>(true, null));
            }
        });
        // The tag is set on every pass so a freshly inflated view carries its holder for the next
        // recycle.
        convertView.setTag(holderView);
        return convertView;
    }

    private static class CreateSelectHolder {
        public HeadImageView avatar;
        public TextView nameText;
        public ImageView deleteIcon;
    }

    public void setData(List<BuddyListInfo> memberResList) {
        // The caller's list is held by reference, so later changes to it show after the next
        // notify.
        this.memberResList = memberResList;
        notifyDataSetChanged();
    }

    public void setListener(GenericListener<Pair<Boolean, String>> listener) {
        this.listener = listener;
    }

}
