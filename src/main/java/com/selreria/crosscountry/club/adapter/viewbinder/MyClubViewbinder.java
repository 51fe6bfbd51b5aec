/*
 * Shows the clubs a user belongs to as rows of a multitype RecyclerView list. onCreateViewHolder
 * inflates item_my_club and the holder binds its views through ButterKnife. onBindViewHolder fills
 * a row from a ClubInfo with the logo, the name and the role text, picks a role badge background
 * from the user type, and sets a click that opens the club's detail page. The Activity passed in
 * supplies both the resources and the start context for that navigation.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class MyClubViewbinder extends ItemViewBinder<ClubInfo, MyClubViewbinder.MyClubViewHolder> {


    /**
     * Must be non-null before any row is bound, since binding reads drawables from its resources
     * and row clicks start activities from it.
     */
    public Activity activity;

    public MyClubViewbinder(Activity activity){
        this.activity=activity;
    }
    @NonNull
    @Override
    public MyClubViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params come from item_my_club.
        View root = inflater.inflate(R.layout.item_my_club, parent, false);
        return new MyClubViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClubViewHolder holder, @NonNull ClubInfo myclub) {
        holder.tvClubLogo.loadAvatar(myclub.getLogoImgUrl());
        holder.tvClubName.setText(myclub.getClubName());
        holder.tvClubJob.setText(myclub.getUserTypeName());
        // Picks the badge from the user type: 0 and any unlisted value use type_1, 1 uses type_3
        // and 2 uses type_2, so a user type of 5 gets the same badge as 0. Every branch sets a
        // background, so a recycled row never keeps the previous club's badge.
        switch (myclub.getUserType()){
            case 0:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_1));
                break;
            case 1:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_3));
                break;
            case 2:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_2));
                break;
            default:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_1));
                break;
        }
        // The listener is replaced on every bind, so a recycled row opens the club it shows now
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            ClubDetailActivity.startDefault(activity,myclub.getId());
        });
    }

    public static class MyClubViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_club_name)
        public TextView tvClubName;
        @BindView(R.id.tv_club_job)
        public TextView tvClubJob;
        @BindView(R.id.tv_club_logo)
        public HeadImageView tvClubLogo;

        public MyClubViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyClubViewbinder$MyClubViewHolder_ViewBinding;
            // until this runs they are null.
            ButterKnife.bind(this,itemView);
        }

    }
}
