/*
 * Shows club members as rows with avatar, name, an optional type flag and a contribution summary,
 * and turns a tap into a jump to the merit-adding screen. onBindViewHolder passes each
 * ClubMemberRes to setMember, which stores it and fills the views in initView. It then sets a
 * click handler that starts ClubAddMeritActivity with the member's name and id and the meritType
 * given at construction, and finishes the hosting activity.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubAddMeritActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.util.AppUtils;
import chat.media.ImageLoader2;

import me.drakeet.multitype.ItemViewBinder;

public class ClubSelectMeritMemberViewBinder extends ItemViewBinder<ClubMemberRes, ClubSelectMeritMemberViewBinder.ViewHolder> {
    public Activity activity;
    /**
     * Forwarded unchanged to ClubAddMeritActivity for every tapped member.
     */
    public int meritType;
    public ClubUserRightRes rightRes;

    public ClubSelectMeritMemberViewBinder(Activity activity,int meritType) {
        this.activity = activity;
        this.meritType = meritType;
    }

    public void setRightRes(ClubUserRightRes rightRes) {
        this.rightRes = rightRes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_select_merit_member, parent, false);
        return new ViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubMemberRes res) {
        holder.setMember(holder, res);
        holder.itemView.setOnClickListener(v->{
            ClubAddMeritActivity.start(activity,res.userName,meritType,res.userID);
            // The host activity is closed after the next screen is launched, so back navigation
            // from the merit screen skips this list.
            activity.finish();
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_club_head)
        public HeadImageView ivClubHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_remark)
        public TextView tvRemark;
        @BindView(R.id.tv_flag)
        public TextView tvFlag;
        public ViewHolder peerHolder;
        public Context context;
        public ClubMemberRes member;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            ImageLoader2.loadImage(context, AppUtils.cropImageToScreen(member.userImgUrl), ivClubHead);
            tvName.setText(member.userName);
            // With no type name the flag is set to GONE, so it takes no space in the row.
            if (TextUtils.isEmpty(member.userTypeName)) {
                tvFlag.setVisibility(View.GONE);
            } else {
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText(member.userTypeName);
            }
            // A zero joinActivityCount selects the first template, which shows only the score. Any
            // other count uses the second template with both numbers, so score 12 and count 3 fill
            // its two placeholders in that order.
            tvRemark.setText(member.joinActivityCount==0? String.format("贡献值%s  还未参加过活动",member.userScore):String.format("贡献值%s  参加%s次活动", member.userScore,member.joinActivityCount));
        }

        private void setMember(ViewHolder peerHolder, ClubMemberRes member) {
            this.member = member;
            this.peerHolder = peerHolder;
            initView();
        }
    }
}
