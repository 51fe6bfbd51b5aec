/*
 * Holds the widgets of one exercise list row, such as cover, title, time, status, organiser and
 * club details, in public fields that an adapter outside this class fills directly. The
 * constructor has ButterKnife look up every annotated id in the row. The inflated layout must
 * therefore contain all of these ids with compatible widget types.
 */
package com.selreria.crosscountry.exercise.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_exercise_cover)
    public ImageView ivExerciseCover;
    @BindView(R.id.tv_exercise_title)
    public TextView tvExerciseTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_exercise_status)
    public TextView tvExerciseStatus;
    @BindView(R.id.tv_yard_1)
    public TextView tvYard1;
    @BindView(R.id.tv_yard_2)
    public TextView tvYard2;
    @BindView(R.id.iv_user_head)
    public HeadImageView ivUserHead;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_partake_count)
    public TextView tvPartakeCount;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.user_view)
    public LinearLayout userView;
    @BindView(R.id.iv_fail_img)
    public ImageView fail_img;
    @BindView(R.id.iv_club_logo)
    public HeadImageView clubLogo;//俱乐部logo
    @BindView(R.id.tv_club_name)
    public TextView clubName;//俱乐部名称
    @BindView(R.id.tv_end_time)
    public TextView endTime;//结束时间
    @BindView(R.id.ll_end_time_layout)
    public LinearLayout llEndTimeLayout;
    @BindView(R.id.ll_club_exercise_detail)
    public LinearLayout llClubExerciseDetail;

    /**
     * Once bind returns, every annotated field holds its view until
     * ExerciseHolder_ViewBinding.unbind nulls it.
     */
    public ExerciseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
