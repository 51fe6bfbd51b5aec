/*
 * Binds ExerciseListInfoRes entries into exercise cards for a RecyclerView list built on the
 * multitype ItemViewBinder. onCreateViewHolder inflates the card layout, and the holder fills its
 * view fields through ButterKnife. onBindViewHolder then copies the entry's title, date range,
 * club or user name and image, sign-up count, status badge, type label and fee label onto those
 * views and attaches click handlers. The activity passed to the constructor starts the exercise
 * detail screen, and getActivity exposes it to NearItemClickListener.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.exercise.adapter.listener.NearItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseNearItemViewbinder extends ItemViewBinder<ExerciseListInfoRes, ExerciseNearItemViewbinder.ExerciseNearItemViewHolder> {

    public Activity activity;
    /**
     * Computed once, when the binder is created, by passing the current date-time string from
     * CommonUtils to AppUtils.parseMinuteMillis.
     */
    public long loadTime = AppUtils.parseMinuteMillis(CommonUtils.getNowDateTimeMinute());

    public ExerciseNearItemViewbinder(Activity activity) {
        this.activity = activity;
    }

    // Gives the separate click listener class access to the host activity.
    public static Activity getActivity(ExerciseNearItemViewbinder viewbinder) {
        return viewbinder.activity;
    }

    /**
     * The club logo and name (ExerciseNearItemViewbinder_ViewBinding) open what the item's detail
     * block opens (NearItemClickListener).
     */
    public void onViewClicked(View view) {
        ((View) view.getParent()).findViewById(R.id.ll_club_exercise_detail).performClick();
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseNearItemViewHolder exerciseNearItemViewHolder, @NonNull ExerciseListInfoRes exerciseInfoEntity) {
        // The title and the date range are each written only when their source strings are
        // non-empty.
        String title = exerciseInfoEntity.getActivityName();
        if (title != null && !TextUtils.isEmpty(title))
            exerciseNearItemViewHolder.tvExerciseTitle.setText(title);
        // Both ends must be present. Each end is reformatted with the "MM-dd" pattern, so a March
        // 5 start and a March 7 end show as "03-05 ~ 03-07".
        if (!TextUtils.isEmpty(exerciseInfoEntity.getStartTime()) && !TextUtils.isEmpty(exerciseInfoEntity.getEndTime())) {
            String startDate = AppUtils.formatDatePattern(exerciseInfoEntity.getStartTime(), "MM-dd");
            String endDate = AppUtils.formatDatePattern(exerciseInfoEntity.getEndTime(), "MM-dd");
            exerciseNearItemViewHolder.tvTime.setText(String.format("%s ~ %s", startDate, endDate));
        }
        // The club name and club cover image take priority. The nickname and user image are used
        // only when the club name is empty. In either branch the image loads only when its URL is
        // non-empty, even if the name was set.
        if (!TextUtils.isEmpty(exerciseInfoEntity.getClubName())) {
            exerciseNearItemViewHolder.clubName.setText(exerciseInfoEntity.getClubName());
            if (!TextUtils.isEmpty(exerciseInfoEntity.getClubCoverImgUrl())) {
                exerciseNearItemViewHolder.clubLogo.loadAvatar(exerciseInfoEntity.getClubCoverImgUrl());
            }
        } else if (!TextUtils.isEmpty(exerciseInfoEntity.getNickName())) {
            exerciseNearItemViewHolder.clubName.setText(exerciseInfoEntity.getNickName());
            if (!TextUtils.isEmpty(exerciseInfoEntity.getUserImgUrl())) {
                exerciseNearItemViewHolder.clubLogo.loadAvatar(exerciseInfoEntity.getUserImgUrl());
            }
        }
        // The count is inserted with %s, so whatever getUserCount returns is shown as text in
        // front of the sign-up label; 12 becomes "12人报名".
        exerciseNearItemViewHolder.tvPartakeCount.setText(String.format("%s人报名", exerciseInfoEntity.getUserCount()));

        // Statuses 0 and 2 set the status badge; any other status clears it
        switch (exerciseInfoEntity.getStatus()) {
            case 0:
                exerciseNearItemViewHolder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_exercise_list_apply));
                break;
            case 2:
                exerciseNearItemViewHolder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_exercise_list_end));
                break;
            default:
                // Holders are recycled, so clearing the background keeps a reused card from
                // showing the previous entry's badge.
                exerciseNearItemViewHolder.tvExerciseStatus.setBackground(null);
                break;
        }
        // 0越野车队|1疯狂摩托|2公益活动|3其他
        switch (exerciseInfoEntity.getActivityType()) {
            case 0:
                exerciseNearItemViewHolder.type.setText("越野车队");
                break;
            case 1:
                exerciseNearItemViewHolder.type.setText("疯狂摩托");
                break;
            case 2:
                exerciseNearItemViewHolder.type.setText("公益活动");
                break;
            case 3:
                exerciseNearItemViewHolder.type.setText("其他");
                break;
        }
        // Only a cost of exactly 0 shows the free label (免费). Any other value, negative included,
        // shows the charged label (收费).
        exerciseNearItemViewHolder.praise.setText(exerciseInfoEntity.getCost() == 0 ? "免费" : "收费");
        // A new listener is created on each bind so it carries this entry and this binder. Clicks
        // on the detail block go to NearItemClickListener, not to the card-level handler set
        // below.
        exerciseNearItemViewHolder.llClubExerciseDetail.setOnClickListener(new NearItemClickListener(ExerciseNearItemViewbinder.this, exerciseInfoEntity));
        // The cover URL first passes through AppUtils.cropImageToScreen and is then loaded into
        // the cover view, with itemView handed to the loader alongside the target ImageView.
        ImageLoader2.loadImageFromView(exerciseNearItemViewHolder.itemView, AppUtils.cropImageToScreen(exerciseInfoEntity.getCoverImgUrl()), exerciseNearItemViewHolder.ivExerciseCover);
        // The lambda captures this entry, so a tap on the card opens the detail screen for its
        // exercise id, using the binder's activity.
        exerciseNearItemViewHolder.itemView.setOnClickListener(view -> ExerciseDetailActivity.startExerciseDetailById(activity, exerciseInfoEntity.getExerciseId()));

    }

    @Override
    @NonNull
    public ExerciseNearItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own layout params are applied.
        View view = inflater.inflate(R.layout.item_horizental_exercise_near, parent, false);
        return new ExerciseNearItemViewbinder.ExerciseNearItemViewHolder(view);
    }

    /**
     * This is an inner class, so each holder keeps a reference to the enclosing binder.
     * ButterKnife.bind in the constructor fills every annotated field through
     * ExerciseNearItemViewbinder$ExerciseNearItemViewHolder_ViewBinding, and it throws if any id
     * is missing from the item layout.
     */
    public class ExerciseNearItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_exercise_cover)
        public ImageView ivExerciseCover;
        @BindView(R.id.tv_exercise_title)
        public TextView tvExerciseTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_exercise_status)
        public TextView tvExerciseStatus;
        @BindView(R.id.iv_club_logo)
        public HeadImageView clubLogo;
        @BindView(R.id.tv_club_name)
        public TextView clubName;
        @BindView(R.id.ll_club_exercise_detail)
        public LinearLayout llClubExerciseDetail;
        @BindView(R.id.tv_type)
        public TextView type;
        @BindView(R.id.tv_praise)
        public TextView praise;
        @BindView(R.id.tv_partake_count)
        public TextView tvPartakeCount;

        public ExerciseNearItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
