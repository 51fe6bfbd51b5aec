/*
 * Shows recommended clubs on a home list with logo, name and a location line, and opens the club
 * detail screen on tap. onBindViewHolder fills the MyClubViewHolder directly. It then looks up the
 * club's group conversation to copy its unread count onto the ClubInfo item, and finally sets the
 * click handler with the club id.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.chat.kit.conversation.ConversationHelper;

import me.drakeet.multitype.ItemViewBinder;

public class HomeRecommendClubViewbinder extends ItemViewBinder<ClubInfo, HomeRecommendClubViewbinder.MyClubViewHolder> {
    public Activity activity;

    public HomeRecommendClubViewbinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyClubViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recommend_club, parent, false);
        return new MyClubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClubViewHolder holder, @NonNull ClubInfo item) {
        holder.tvClubLogo.loadAvatar(item.getLogoImgUrl());
        holder.tvClubName.setText(item.getClubName());
        // With no category names the line shows the city alone. Otherwise the city and the
        // category names are joined with a vertical-bar separator.
        if (item.getCategoryNames() == null) {
            holder.tvClubMsg.setText(item.getCityName());
        } else {
            holder.tvClubMsg.setText(item.getCityName() + " | " + item.getCategoryNames());
        }
        // Any exception from building the conversation or reading its info is printed and ignored,
        // leaving unreadMsgCount unchanged. Binding still finishes and the click handler is still
        // set.
        try {
            Conversation conversation = new Conversation(Conversation.ConversationType.Group,item.getGroupIDExtend());
            item.unreadMsgCount=ConversationHelper.getConversationInfo(conversation).unreadCount.unread;
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(v -> ClubDetailActivity.start(activity, item.getId()));
    }

    public class MyClubViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_club_name)
        public TextView tvClubName;
        @BindView(R.id.tv_club_msg)
        public TextView tvClubMsg;
        @BindView(R.id.tv_club_logo)
        public HeadImageView tvClubLogo;

        public MyClubViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
