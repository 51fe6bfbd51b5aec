/*
 * Backs a grid of selected BuddyListInfo entries, one item_user_head cell per entry, keeping a
 * holder for the avatar and name in each view's tag so recycled views skip the findViewById
 * lookups. setData swaps in the caller's list and redraws.
 */
package com.selreria.crosscountry.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.ArrayList;

/**
 * 显示已选择好友的头像
 */
public class ContactGridAdapter extends BaseAdapter {
    public ArrayList<BuddyListInfo> selectedFriends;

    @Override
    public int getCount() {
        // A null list yields zero cells, so getView is never asked for a position in a missing
        // list.
        return selectedFriends == null ? 0 : selectedFriends.size();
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
        ContactGridHolder holderView;
        if (null == convertView) {
            holderView = new ContactGridHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_head, parent, false);
            holderView.avatar = convertView.findViewById(R.id.hv_contact_head);
            holderView.nameText = convertView.findViewById(R.id.tv_contact_name);
        } else {
            holderView = (ContactGridHolder) convertView.getTag();
        }
        BuddyListInfo info = selectedFriends.get(position);
        // A null entry leaves the cell untouched, so a recycled view still shows the avatar and
        // name it was last bound to.
        if (info != null){
            holderView.avatar.loadAvatar(info.getImgUrl());
            holderView.nameText.setText(info.getNickName());
        }
        // Setting the tag after binding also covers a freshly inflated view, whose holder would
        // otherwise be lost on reuse.
        convertView.setTag(holderView);
        return convertView;
    }

    private static class ContactGridHolder {
        public HeadImageView avatar;
        public TextView nameText;
    }

    public void setData(ArrayList<BuddyListInfo> selectedFriends) {
        this.selectedFriends = selectedFriends;
        notifyDataSetChanged();
    }
}
