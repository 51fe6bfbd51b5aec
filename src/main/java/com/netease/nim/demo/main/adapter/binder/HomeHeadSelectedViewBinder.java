/*
 * Renders a HomeInfo.BannerInfo as a featured card. The item's type chooses both the label text
 * and which detail screen a click opens. The image is loaded with rounded corners, and the title
 * and description are set from the item. onCreateViewHolder inflates item_banner_home_exercise,
 * and ButterKnife fills the holder fields.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.R;

import chat.media.ImageLoader2;
import app.comment.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页精选条目
 */
public class HomeHeadSelectedViewBinder extends ItemViewBinder<HomeInfo.BannerInfo, HomeHeadSelectedViewBinder.ExerciseViewHolder> {
    public Activity mActivity;

    public HomeHeadSelectedViewBinder(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseViewHolder holder, @NonNull HomeInfo.BannerInfo items) {
        // Every switch branch, default included, assigns listener, so a recycled holder always
        // loses the previous item's click action.
        View.OnClickListener listener;
        // Types 3, 6, 9 and 10 all open TravelsDetailsActivity, and only the third argument
        // differs: 0, 1, 2 and 2. Types 1, 2, 5 and 7 open their own screens.
        switch (items.getType()) {
            case 1:
                // 场地
                holder.tvHomeSelectedType.setText("场地");
                listener = v -> YardDetailTestActivity.start(mActivity, items.getId());
                break;
            case 2:
                // 活动
                holder.tvHomeSelectedType.setText("活动");
                listener = v -> ExerciseDetailActivity.startExerciseDetailById(mActivity, items.getId());
                break;
            case 3:
                // 图片
                holder.tvHomeSelectedType.setText("图片");
                listener = v -> TravelsDetailsActivity.start(mActivity, items.getId(), 0);
                break;
            case 5:
                // 网页
                holder.tvHomeSelectedType.setText("网页");
                listener = v -> {
                    // This branch passes the whole item rather than just its id.
                    WebViewActivity.start(mActivity,items);
                };
                break;
            case 6:
                // 游记
                holder.tvHomeSelectedType.setText("游记");
                listener = v -> TravelsDetailsActivity.start(mActivity, items.getId(), 1);
                break;
            case 7:
                // 俱乐部
                holder.tvHomeSelectedType.setText("俱乐部");
                listener = v -> ClubDetailActivity.startDefault(mActivity, items.getId());
                break;
            case 9:
                // 排行
                holder.tvHomeSelectedType.setText("风云榜");
                listener = v -> TravelsDetailsActivity.start(mActivity, items.getId(), 2);
                break;
            case 10:
                holder.tvHomeSelectedType.setText("视频");
                listener = v -> TravelsDetailsActivity.start(mActivity, items.getId(), 2);
                break;
            // Any other type gets a click listener that does nothing, and the label text is left
            // as it was.
            default:
                listener = v -> {

                };
                break;
        }

        // The corner radius is 4dp converted to pixels, so corners look the same on any screen
        // density.
        ImageLoader2.loadRoundedImageDefault(items.getImgUrl(), CommonUtils.dipToPxWithApp(4.0F)
                , holder.ivExerciseCover);

        holder.tvHomeExerciseTitle.setText(items.getTitle());
        // The description goes into the view named for time.
        holder.tvHomeExerciseTime.setText(items.getDesc());

        // The click listener is attached last, after the label and texts are set.
        holder.itemView.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public ExerciseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View exerciseView = inflater.inflate(R.layout.item_banner_home_exercise, parent, false);
        ExerciseViewHolder exerciseViewHolder = new ExerciseViewHolder(exerciseView);
        return exerciseViewHolder;
    }

    class ExerciseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_exercise_cover)
        public ImageView ivExerciseCover;
        @BindView(R.id.tv_home_exercise_time)
        public TextView tvHomeExerciseTime;
        @BindView(R.id.tv_home_exercise_title)
        public TextView tvHomeExerciseTitle;
        @BindView(R.id.tv_home_selected_type)
        public TextView tvHomeSelectedType;

        public ExerciseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
