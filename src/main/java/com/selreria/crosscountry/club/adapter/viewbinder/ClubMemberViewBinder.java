/*
 * Renders club members as read-only rows of a RecyclerView list. onCreateViewHolder inflates the
 * row and binds its views through ButterKnife. onBindViewHolder passes the member to the holder,
 * whose initView fills the avatar, name, flag and remark. It then makes the whole row open the
 * member's detail screen, passing the club id and the viewer's rights. Tapping the avatar opens
 * the member's own page instead.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.media.ImageLoader2;

import app.util.AppUtils;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubMemberViewBinder extends ItemViewBinder<ClubMemberRes,ClubMemberViewBinder.ViewHolder> {

    public Activity activity;
    public int clubId;
    /**
     * Set through setUserRight and forwarded unchanged on each row tap. It is still null if the
     * setter has not been called before a row is tapped.
     */
    public ClubUserRightRes userRight;

    public ClubMemberViewBinder(Activity activity, int clubId) {
        this.activity = activity;
        this.clubId = clubId;
    }

    public void setUserRight(ClubUserRightRes userRight) {
        this.userRight = userRight;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubMemberRes item) {
        holder.setMember(item);
        // The listener is replaced on each bind, so a recycled row opens the page for the member
        // it now shows.
        holder.itemView.setOnClickListener(v -> {
            ClubSingleEnergyActivity.start(activity, clubId, item.userID,userRight); });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_member, parent, false);
        // The activity is handed to the holder as its context; the avatar tap later casts it back
        // to Activity.
        return new ViewHolder(activity,view);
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
        @BindView(R.id.iv_club_more)
        public ImageView ivMore;

        public Context context;
        public ClubMemberRes member;
        public ViewHolder(Context context,View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this,itemView);
        }

        private void setMember(ClubMemberRes clubMember) {
            this.member = clubMember;
            initView();
        }

        private void initView() {
            ImageLoader2.loadImage(context, AppUtils.getImageUrl(member.userImgUrl),ivClubHead);
            tvName.setText(member.userName);
            // The flag is hidden when userTypeName is null or empty, so rows without a type name
            // show no blank label; otherwise the flag shows that name.
            if(TextUtils.isEmpty(member.userTypeName)){
                tvFlag.setVisibility(View.GONE);
            } else {
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText(member.userTypeName);
            }
            // The remark line puts the member's score and activity count into one formatted
            // string; %s accepts either numeric or text values.
            tvRemark.setText(String.format("贡献值%s  活动%s", member.userScore, member.joinActivityCount));
            ivClubHead.setOnClickListener(view -> {
                MyCreateActivity.start((Activity) context,0,member.userID);
            });
        }
    }
}
