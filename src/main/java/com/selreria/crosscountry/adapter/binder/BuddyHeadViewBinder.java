/*
 * Renders a BuddyHead entry in a multitype RecyclerView list as an avatar from a drawable
 * resource, a name and a hidden new-message badge. A row tap is forwarded to the GenericListener
 * given at construction. onCreateViewHolder inflates item_buddy_head, and the ViewHolder fills its
 * fields through ButterKnife. onBindViewHolder then writes the item into those views.
 */
package com.selreria.crosscountry.adapter.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.buddy.BuddyHead;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 好友头布局
 *
 */
public class BuddyHeadViewBinder extends ItemViewBinder<BuddyHead, BuddyHeadViewBinder.ViewHolder> {
    /**
     * May be null; the click handler checks it on each tap, so a binder without a listener still
     * renders rows.
     */
    public GenericListener<BuddyHead> listener;

    public BuddyHeadViewBinder(GenericListener<BuddyHead> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuddyHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_buddy_head, parent, false);
        return new BuddyHeadViewBinder.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BuddyHeadViewBinder.ViewHolder holder, @NonNull BuddyHead item) {
        // Rows whose itemName is null or empty are left untouched: no icon, text, badge state or
        // click listener is set on this bind.
        if (!TextUtils.isEmpty(item.itemName)) {
            // item.icon is used as a drawable resource id, not as a URL.
            holder.ivAvatar.setImageResource(item.icon);
            holder.tvUserName.setText(item.itemName);
            // The badge is hidden on every bind that passes the name check.
            holder.tabNewMsgLabel.setVisibility(View.GONE);
            // The lambda captures this item, so a tap reports the entry most recently bound with a
            // non-empty name.
            holder.itemView.setOnClickListener(v -> {
                if (null != listener) {
                    listener.clickListener(item);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        public HeadImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tab_new_msg_label)
        public DropFake tabNewMsgLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
