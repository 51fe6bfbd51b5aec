/*
 * Turns each ExerciseListInfoRes into one list row for the multitype adapter, with a title, a
 * joined-versus-limit count, a start-to-end time, a status badge, a rounded cover, and a click
 * that opens the exercise detail screen. onCreateViewHolder inflates the row and
 * ClubExerciseHolder binds its views, then onBindViewHolder fills them for each item. The current
 * time is read once in the constructor, so every row's deadline check compares against that single
 * value for as long as the binder lives.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtil;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.wiget.CornerTransform;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubExerciseViewBinder extends ItemViewBinder<ExerciseListInfoRes, ClubExerciseViewBinder.ClubExerciseHolder> {
    /**
     * Clock value taken at construction and parsed with ToastUtil.parseTime; only the status-0
     * deadline check reads it.
     */
    private long currentTime;

    private Activity activity;

    /**
     * One transform instance is shared by every cover load, with a radius of 12 dp converted to
     * pixels.
     */
    CornerTransform roundTransform;

    public ClubExerciseViewBinder(Activity context){
        activity = context;
        currentTime = ToastUtil.parseTime(DensityUtils.getCurrentTime());

        roundTransform = new CornerTransform(activity, DensityUtils.dp2px( 12));
        //设置四个圆角
        roundTransform.setCorners(false, false, false, false);
    }

    @NonNull
    @Override
    protected ClubExerciseHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.club_detail_exercise_item, viewGroup, false);
        return new ClubExerciseHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClubExerciseHolder clubExerciseHolder, @NonNull ExerciseListInfoRes exerciseListInfoRes) {
        // With an empty name the title is left unchanged, so a recycled row keeps the text of the
        // item it showed before; the time text below behaves the same way.
        if (!TextUtils.isEmpty(exerciseListInfoRes.getActivityName())){
            clubExerciseHolder.tvExerciseTitle.setText(exerciseListInfoRes.getActivityName());
        }

        //活动人数限制
        if (exerciseListInfoRes.getLimitCount() == 0 || exerciseListInfoRes.getLimitCount() == 999){
            //限制人数为0或者999 就是不限人数
            clubExerciseHolder.tvPartakeCount.setText(String.format("%s/不限", exerciseListInfoRes.getUserCount()));
        }else {
            // For example, userCount 5 and limitCount 20 give "5/20人", while a limit of 0 or 999
            // gives "5/不限".
            clubExerciseHolder.tvPartakeCount.setText(String.format("%s/%s人", exerciseListInfoRes.getUserCount(), exerciseListInfoRes.getLimitCount()));
        }
        //活动时间
        if (!TextUtils.isEmpty(exerciseListInfoRes.getStartTime()) && !TextUtils.isEmpty(exerciseListInfoRes.getEndTime())){
            String start = ToastUtil.formatTime(exerciseListInfoRes.getStartTime());
            String end = ToastUtil.formatTime(exerciseListInfoRes.getEndTime());
            clubExerciseHolder.tvTime.setText(String.format("%s - %s", start,end));
        }
        //活动状态
        switch (exerciseListInfoRes.getStatus()){
            case 0: //未开始
                // A deadline that parses to zero or less counts as none and shows the plain
                // not-started badge. Only a positive deadline earlier than currentTime picks the
                // ended badge.
                long endTime = ToastUtil.parseTime(exerciseListInfoRes.getDeadline());
                if (endTime > 0
                        && currentTime > endTime){
                    clubExerciseHolder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.club_exercise_start_end_icon));
                }else {
                    clubExerciseHolder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.club_exercise_start_icon));
                }
                break;
            case 1://活动中
                clubExerciseHolder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.club_exercise_starting_icon));
                break;
            // Any status other than 0 or 1 removes the badge, which also clears a badge left over
            // from a recycled row.
            default:
                clubExerciseHolder.tvExerciseStatus.setBackground(null);
                break;
        }
        //封面
        if (!TextUtils.isEmpty(exerciseListInfoRes.getCoverImgUrl())){
            // The stored cover value goes through ToastUtil.getImageUrl before loading, and the
            // default image stands in while loading and on error.
            Glide.with(clubExerciseHolder.itemView).load(ToastUtil.getImageUrl(exerciseListInfoRes.getCoverImgUrl()))
                    .apply(RequestOptions.placeholderOf(R.drawable.nim_default_img).error(R.drawable.nim_default_img).transform(roundTransform))
                    .into(clubExerciseHolder.ivExerciseCover);
        }else {
            // Without a cover the default drawable is still loaded through Glide, so it gets the
            // same rounded transform and replaces any earlier request into this ImageView.
            Glide.with(clubExerciseHolder.itemView).load(Integer.valueOf(R.drawable.nim_default_img))
                    .apply(RequestOptions.placeholderOf(R.drawable.nim_default_img).error(R.drawable.nim_default_img).transform(roundTransform))
                    .into(clubExerciseHolder.ivExerciseCover);
        }

        //点击跳转
        clubExerciseHolder.itemView.setOnClickListener(view -> ExerciseDetailActivity.start(activity, exerciseListInfoRes.getExerciseId()));

    }


    class ClubExerciseHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_exercise_cover)
        public ImageView ivExerciseCover;

        @BindView(R.id.tv_exercise_title)
        public TextView tvExerciseTitle;

        @BindView(R.id.exercise_timer)
        public TextView tvTime;

        @BindView(R.id.tv_partake_count)
        public TextView tvPartakeCount;

        @BindView(R.id.tv_exercise_status)
        public TextView tvExerciseStatus;

        public ClubExerciseHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // ClubExerciseViewBinder$ClubExerciseHolder_ViewBinding; the returned unbinder is not
            // kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
