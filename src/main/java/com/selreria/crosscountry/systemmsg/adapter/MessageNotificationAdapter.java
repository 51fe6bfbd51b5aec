/*
 * Shows notification messages in a RecyclerView and opens a detail screen when a row is tapped.
 * setData replaces the list and redraws every row. getItemCount reports zero while no list is set,
 * so onBindViewHolder never reads a null items. Each row takes its avatar, sender name, elapsed
 * time and content from a SystemMessageInfo, and its type picks the click target. The
 * constructor's context is cast to Activity on each tap, so it must be one.
 */
package com.selreria.crosscountry.systemmsg.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.comment.CommonUtils;

import java.util.List;

public class MessageNotificationAdapter extends RecyclerView.Adapter<MessageNotificationAdapter.ViewHolder> {

    public final LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy. It stays null until setData, and single entries may be
     * null.
     */
    public List<SystemMessageInfo> items;
    public Context context;

    public MessageNotificationAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SystemMessageInfo info = items.get(position);
        // A null entry leaves the recycled row showing its earlier contents and keeping its
        // earlier click listener.
        if (info == null) {
            return;
        }
        holder.image.loadAvatar(info.getFromImgUrl());
        holder.tvSystemName.setText(info.getFromNickName());
        holder.systemMsgTime.setText(CommonUtils.formatElapsedTime(info.getAddTime()));
        holder.msgContent.setText(info.getContent());
        // The listener is set again on every bind so a recycled row opens the item it now shows.
        // Types 0, 1, 2 and 6 pass getItemID, while type 5 passes getItemIDExtend. Types 2 and 6
        // open the same screen with a last argument of 0 or 1. Any other type makes the tap do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            switch (info.getType()) {
                case 0:
                    YardDetailTestActivity.start((Activity) context,info.getItemID());
                    break;
                case 1:
                    ExerciseDetailActivity.startExerciseDetailById((Activity) context, info.getItemID());
                    break;
                case 2:
                    TravelsDetailsActivity.start((Activity) context, info.getItemID(), 0);
                    break;
                case 5:
                    CommunityDetailsActivity.start((Activity) context, info.getItemIDExtend());
                    break;
                case 6:
                    TravelsDetailsActivity.start((Activity) context, info.getItemID(), 1);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_message_notification, parent, false));
    }

    /**
     * Keeps the reference as given and rebinds all rows; later edits to that list need their own
     * notify call.
     */
    public void setData(List<SystemMessageInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        public HeadImageView image;
        @BindView(R.id.tv_msg_name)
        public TextView tvSystemName;
        @BindView(R.id.tv_msg_time)
        public TextView systemMsgTime;
        @BindView(R.id.tv_msg_title)
        public TextView msgContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
