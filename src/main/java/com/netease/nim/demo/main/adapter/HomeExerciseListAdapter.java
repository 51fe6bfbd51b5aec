/*
 * Lists exercises in a RecyclerView as cards, each with a rounded cover, title, status badge,
 * publisher avatar and name, and a date range. setData swaps in the list and redraws everything.
 * onCreateViewHolder inflates a card whose views ExerciseHolder gets through ButterKnife, and
 * onBindViewHolder fills those views from the entry at the given position. A tap on the card opens
 * the exercise details, and a tap on the publisher area opens MyCreateActivity for the publisher's
 * user id.
 */
package com.netease.nim.demo.main.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import chat.media.ImageLoader2;

import java.util.List;

/*活动的adapter*/

public class HomeExerciseListAdapter extends RecyclerView.Adapter<HomeExerciseListAdapter.ExerciseHolder> {
    private LayoutInflater inflater;
    private List<ExerciseListInfoRes> infoResList;
    Activity context;

    public HomeExerciseListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ExerciseListInfoRes> infoResList) {
        this.infoResList = infoResList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExerciseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_exercise_cover_item, parent, false);
        return new ExerciseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseHolder holder, int position) {
        LayoutParams layoutParams = holder.ivExerciseCover.getLayoutParams();
        // Only the first card of an odd-sized list gets a 193dp cover; every other card gets 93dp.
        // With 5 entries, position 0 is 193dp and positions 1 to 4 are 93dp; with 4 entries every
        // cover is 93dp. The height is set on every bind because holders are recycled across
        // positions.
        if (position == 0 && infoResList.size() % 2 == 1) {
            layoutParams.height = QMUIDisplayHelper.dp2px(context, 193);
        } else {
            layoutParams.height = QMUIDisplayHelper.dp2px(context, 93);
        }
        holder.ivExerciseCover.setLayoutParams(layoutParams);
        ExerciseListInfoRes info = infoResList.get(position);
        // The stored cover URL goes through ToastUtil.getImageUrl before ImageLoader2 loads it
        // into the cover as a rounded image.
        ImageLoader2.loadRoundedImage(context, ToastUtil.getImageUrl(info.getCoverImgUrl()), 14, holder.ivExerciseCover);
        if (!TextUtils.isEmpty(info.getActivityName())) {
            holder.tvExerciseTitle.setText(info.getActivityName());
        }
        // Positions 1 and 2 get new outer layout params: full width, wrapped height and a top
        // margin of 20 pixels. Other positions keep whatever params the layout already has.
        if (position == 2 || position == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 20, 0, 0);
            holder.rlLayout.setLayoutParams(params);
        }
        holder.tvExerciseStatus.setVisibility(View.VISIBLE);
        holder.userView.setOnClickListener(v->{
            MyCreateActivity.start(context, 0, info.getUserID());
        });
        // Status values 0 to 3 each pick one of four badge backgrounds; the badge is made visible
        // just above.
        switch (info.getStatus()) {
            case 0:
                holder.tvExerciseStatus.setBackgroundResource(R.drawable.icon_tip_yellow);
                break;
            case 1:
                holder.tvExerciseStatus.setBackgroundResource(R.drawable.icon_tip_green);
                break;
            case 2:
                holder.tvExerciseStatus.setBackgroundResource(R.drawable.icon_tip_red);
                break;
            case 3:
                holder.tvExerciseStatus.setBackgroundResource(R.drawable.icon_tip_red_1);
                break;
        }
        holder.tvExercisePushName.setText(info.getNickName());
        holder.ivPushHead.loadAvatar(info.getUserImgUrl());
        // The range is shown only when both start and end times are present, each formatted as
        // yyyy.MM.dd and joined with a hyphen. Otherwise the text is cleared, so a recycled card
        // shows no earlier range.
        if (!TextUtils.isEmpty(info.getStartTime()) && !TextUtils.isEmpty(info.getEndTime())) {
            holder.tvExerciseTime.setText(String.format("%s-%s", ToastUtil.formatDate(info.getStartTime(), "yyyy.MM.dd"), ToastUtil.formatDate(info.getEndTime(), "yyyy.MM.dd")));
        } else {
            holder.tvExerciseTime.setText("");
        }
        holder.itemView.setOnClickListener(v -> {
            ExerciseDetailActivity.start(context, info.getExerciseId());
        });
    }

    @Override
    public int getItemCount() {
        // Zero items until setData has supplied a list, so onBindViewHolder never runs against a
        // null list.
        return infoResList == null ? 0 : infoResList.size();
    }

    static class ExerciseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_exercise_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.iv_exercise_cover)
        ImageView ivExerciseCover;
        @BindView(R.id.tv_exercise_title)
        TextView tvExerciseTitle;
        @BindView(R.id.tv_exercise_push_name)
        TextView tvExercisePushName;
        @BindView(R.id.tv_exercise_status)
        TextView tvExerciseStatus;
        @BindView(R.id.tv_exercise_time)
        TextView tvExerciseTime;
        @BindView(R.id.iv_push_head)
        HeadImageView ivPushHead;
        @BindView(R.id.user_desc_view)
        LinearLayout userView;

        public ExerciseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
