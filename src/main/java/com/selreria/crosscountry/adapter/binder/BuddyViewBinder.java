/*
 * Renders a BuddyListInfo friend entry as a list row with an optional index-letter header, an
 * avatar, a nickname and a personal signature. A row tap is reported through the nested
 * BuddyClickListener. onCreateViewHolder inflates item_buddy_list, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder sets every one of those views on each bind, so a
 * recycled row shows only the current item.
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

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 好友列表
 *
 */
public class BuddyViewBinder extends ItemViewBinder<BuddyListInfo, BuddyViewBinder.ViewHolder> {

    /**
     * Optional; when null, taps are ignored.
     */
    public BuddyClickListener listener;

    public BuddyViewBinder(BuddyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuddyViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_buddy_list, parent, false);
        return new BuddyViewBinder.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BuddyViewBinder.ViewHolder holder, @NonNull BuddyListInfo item) {
        holder.tvUserName.setText(item.getNickName());
        // Unlike the buddy-head rows, the avatar comes from a URL string rather than from a
        // drawable resource id.
        holder.ivAvatar.loadAvatar(item.getImgUrl());
        // The letter header shows getPyTitle only when isShowPy is true. Both branches set
        // visibility, so a recycled row does not keep a header from an earlier item.
        if (item.isShowPy()) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.getPyTitle());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        // A null or empty signature hides the view. The text is still set afterwards, so the
        // TextView never holds a previous row's signature.
        if (TextUtils.isEmpty(item.getPersonSign())) {
            holder.tvSign.setVisibility(View.GONE);
        } else {
            holder.tvSign.setVisibility(View.VISIBLE);
        }
        holder.tvSign.setText(item.getPersonSign());
        // The listener is re-registered on each bind so a tap names the current item; for example,
        // a holder reused from row A for row B reports B.
        holder.itemView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index_letter)
        public TextView tvLetter;
        @BindView(R.id.ivAvatar)
        public HeadImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_sign)
        public TextView tvSign;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tapped friend row; it receives the BuddyListInfo bound to that row.
     */
    public interface BuddyClickListener {
        void onItemClick(BuddyListInfo info);
    }

}
