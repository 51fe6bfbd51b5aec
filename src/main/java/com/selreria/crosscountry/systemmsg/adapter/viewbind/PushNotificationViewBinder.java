/*
 * Shows push notifications from SysCommentInfo in a multitype list. Each row shows an avatar,
 * title, time and content, and a tap opens a screen chosen by type. onCreateViewHolder inflates
 * the row, ViewHolder binds its views, and onBindViewHolder fills them and sets a click listener
 * that calls openDetail. Unlike LikeNotificationViewBinder, routing here ignores commentChildrenID
 * and goes only by type.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearFoodActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearHotelActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearMaintainActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearWashCarActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class PushNotificationViewBinder extends ItemViewBinder<SysCommentInfo, PushNotificationViewBinder.ViewHolder> {

    public Activity activity;

    public PushNotificationViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SysCommentInfo item) {
        holder.bindData(holder, item);
        // The listener is reassigned on each bind, so a recycled row always opens its current
        // item.
        holder.itemView.setOnClickListener(v -> {
            openDetail(item);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated without attaching; RecyclerView adds it to parent itself.
        View root = inflater.inflate(R.layout.item_push_notification_view, parent, false);
        ViewHolder vh = new ViewHolder(root);
        return vh;
    }

    private void openDetail(SysCommentInfo info) {
        // Most codes route as in LikeNotificationViewBinder's item branch. The exceptions are type
        // 8, which opens RescueAllianceActivity with no item id, and type 12, which is handled
        // only here. Unlisted types do nothing on tap.
        switch (info.type) {
            case 9:
                //原创主页
                MyCreateActivity.start(activity, 0, info.fromUserID);
                break;
            case 0:
                YardDetailTestActivity.start(activity, info.itemID);
                break;
            case 10:
                //俱乐部
                ClubDetailActivity.startDefault(activity, info.itemID);
                break;
            case 1:
                ExerciseDetailActivity.startExerciseDetailById(activity, info.itemID);
                break;
            case 2:
                //游记
                TravelsDetailsActivity.start(activity, info.itemID, 0);
                break;
            case 3:
                TravelsDetailsActivity.start(activity, info.itemID, 2);
                break;
            case 6:
                TravelsDetailsActivity.start(activity, info.itemID, 1);
                break;
            case 7:
                //周边
                switch (info.nearByType) {
                    case 1://美食
                        YardNearFoodActivity.start(activity, info.itemID);
                        break;
                    case 3://住宿
                        YardNearHotelActivity.start(activity, info.itemID);
                        break;
                    case 2://保养
                        YardNearMaintainActivity.start(activity, info.itemID);
                        break;
                    case 4://洗车
                        YardNearWashCarActivity.start(activity, info.itemID);
                        break;
                }
                break;
            case 8://救援
                // itemID is not used for this type.
                RescueAllianceActivity.start(activity);
                break;
            case 12:
                HelpDetailsActivity.startWithId(activity, info.itemID);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTimer;
        @BindView(R.id.tv_content)
        public TextView tvCotent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Nothing here changes visibility, so every row shows the same four views. Each text field
         * is overwritten on every bind, which covers recycled rows.
         */
        public void bindData(ViewHolder holder, SysCommentInfo item) {
            holder.ivUserHead.loadAvatar(item.fromImgUrl);
            holder.tvTitle.setText(item.title);
            // addTime is formatted by TimeUtil.getTimeShowString with false, exactly as
            // LikeNotificationViewBinder does.
            holder.tvTimer.setText(TimeUtil.getTimeShowString(item.addTime, false));
            holder.tvCotent.setText(item.content);
        }
    }
}
