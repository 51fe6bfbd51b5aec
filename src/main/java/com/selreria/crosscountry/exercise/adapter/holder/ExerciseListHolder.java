/*
 * Holds the views of one row in an exercise list so an adapter can fill them without searching the
 * layout again. The constructor passes the row view to ButterKnife, which sets each annotated
 * public field from the layout by its id.
 */
package com.selreria.crosscountry.exercise.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_exercise_cover)
    public ImageView ivExerciseCover;           //活动封面
    @BindView(R.id.tv_exercise_title)
    public TextView tvExerciseTitle;            //活动标题
    @BindView(R.id.tv_time)
    public TextView tvTime;                     //活动日期
    @BindView(R.id.tv_exercise_status)
    public TextView tvExerciseStatus;           //活动状态
    @BindView(R.id.iv_club_logo)
    public HeadImageView clubLogo;              //部落logo
    @BindView(R.id.tv_club_name)
    public TextView clubName;                   //部落名称
    @BindView(R.id.ll_club_exercise_detail)
    public LinearLayout llClubExerciseDetail;
    @BindView(R.id.tv_type)
    public TextView type;                       //活动类型
    @BindView(R.id.tv_praise)
    public TextView praise;                     //收费/免费
    @BindView(R.id.tv_partake_count)
    public TextView tvPartakeCount;             //参加人数

    /**
     * itemView must be a layout that contains all ten ids bound below.
     */
    public ExerciseListHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds ExerciseListHolder_ViewBinding and runs its constructor. A
        // missing id or a view of the wrong type throws here, so a broken layout fails when the
        // row is created rather than when it is filled.
        ButterKnife.bind(this, itemView);
    }
}
