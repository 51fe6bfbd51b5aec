/*
 * Renders a UserInfoRes search hit as a row with an avatar, a nickname and a mobile number, and
 * highlights both texts where they match the current keyword. The binder holds the keyword and the
 * Activity. onBindViewHolder hands the item to the holder, which stores it and fills its views. It
 * also attaches a row tap that opens the user's details and records an event. The inner ViewHolder
 * is non-static, so it reads the binder's keyword and activity directly.
 */
package com.selreria.crosscountry.buddy.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;

import me.drakeet.multitype.ItemViewBinder;

public class BuddySearchViewBinder extends ItemViewBinder<UserInfoRes, BuddySearchViewBinder.ViewHolder> {

    /**
     * Read at every bind. Rows already on screen keep their old highlight until they are rebound
     * after setKeyword.
     */
    public String keyword;
    public Activity activity;

    public BuddySearchViewBinder(Activity activity) {
        this.activity = activity;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_buddy_search, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserInfoRes item) {
        holder.bindUserInfo(item);
        holder.itemView.setOnClickListener(view -> {
            BuddyDetailsActivity.start(activity, item.getUserNameExtend());
            StatisticsTracker.onEvent("message_LM_add_SH_list_SD");
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_buddy_head)
        public HeadImageView ivBuddyHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_mobile)
        public TextView tvMobile;


        public UserInfoRes userInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            ImageLoader2.loadImage(ivBuddyHead.getContext(), AppUtils.cropImageToScreen(userInfo.getImgUrl()), ivBuddyHead);
            // Both texts use the accent colour for the matched part. The colour is fetched from
            // the Activity's resources on every bind.
            tvName.setText(CommonUtils.highlightKeyword(activity.getResources().getColor(com.bellebex.kit.R.color.colorAccent), userInfo.getNickName(), keyword));
            tvMobile.setText(CommonUtils.highlightKeyword(activity.getResources().getColor(com.bellebex.kit.R.color.colorAccent), userInfo.getMobile(), keyword));
            // The avatar has its own click listener, so tapping it opens MyCreateActivity with the
            // user id instead of the row's details screen.
            ivBuddyHead.setOnClickListener(view -> MyCreateActivity.start(activity, 0, userInfo.getId()));
        }

        private void bindUserInfo(UserInfoRes userInfo) {
            // The item is stored first because initView and the avatar listener read it from this
            // field. When the holder is reused, the avatar tap therefore uses the latest bound
            // user.
            this.userInfo = userInfo;
            initView();
        }
    }
}
