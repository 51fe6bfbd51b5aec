/*
 * Renders each ClubMemberApplyRes as one list row showing the user's avatar and name.
 * onCreateViewHolder inflates the row and builds a ViewHolder that shares the binder's context.
 * onBindViewHolder hands the item to that holder, which stores it and fills the views. Tapping the
 * avatar opens MyCreateActivity for that user. Tapping tv_ok posts a ClubRoleEvent with the row's
 * adapter position to the default EventBus, and any subscriber decides what follows.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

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
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.club.event.ClubRoleEvent;

import chat.media.ImageLoader2;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ClubBlackListViewBinder extends ItemViewBinder<ClubMemberApplyRes, ClubBlackListViewBinder.ViewHolder> {

    /**
     * Every holder receives this context, and the avatar click casts it to Activity, so it must be
     * an Activity for that click to work.
     */
    public Context context;

    public ClubBlackListViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubMemberApplyRes item) {
        holder.setItem(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_club_black_list, parent, false);
        return new ViewHolder(context, root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        @BindView(R.id.iv_club_head)
        public HeadImageView ivClubHead;

        @BindView(R.id.tv_name)
        public TextView tvName;

        /**
         * Replaced on each bind, so a reused holder's click handlers always read the userID of the
         * row it currently shows.
         */
        public ClubMemberApplyRes item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;

            ButterKnife.bind(this, itemView);
        }

        private void setItem(ClubMemberApplyRes item) {
            this.item = item;
            initView();
        }

        private void initView(){
            ImageLoader2.loadImage(context, item.userImgUrl, ivClubHead);
            tvName.setText(item.userName);
        }

        @OnClick({R.id.iv_club_head, R.id.tv_ok})
        public void onViewClicked(View view) {
            switch (view.getId()){
                case R.id.iv_club_head:
                    MyCreateActivity.start((Activity) context, 0, item.userID);
                    break;
                case R.id.tv_ok:
                    // getAdapterPosition is read when the click happens, so later inserts or
                    // removals above the row are taken into account. It can be
                    // RecyclerView.NO_POSITION (-1) if the adapter changed and layout has not yet
                    // run.
                    EventBus.getDefault().post(new ClubRoleEvent(getAdapterPosition()));
                    break;
            }
        }

    }
}
