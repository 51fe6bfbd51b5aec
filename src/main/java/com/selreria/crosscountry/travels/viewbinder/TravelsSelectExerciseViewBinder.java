/*
 * Renders one selectable exercise in a MultiType list and reports taps on it. onCreateViewHolder
 * inflates the row, and the ViewHolder constructor fills its fields through ButterKnife.
 * onBindViewHolder then loads the cover and avatar images and writes the title, nickname and date
 * range. It also routes a tap anywhere on the row to the listener given at construction. The
 * listener may be null; taps are then ignored.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.CommonUtils;
import chat.media.ImageLoader2;

import me.drakeet.multitype.ItemViewBinder;

public class TravelsSelectExerciseViewBinder extends ItemViewBinder<ExerciseListInfoRes, TravelsSelectExerciseViewBinder.ViewHolder> {

    public OnExerciseClickListener listener;
    public Context context;

    public TravelsSelectExerciseViewBinder(Context context, OnExerciseClickListener onExerciseClickListener) {
        this.context = context;
        listener = onExerciseClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ExerciseListInfoRes item) {

        // The corner radius is 4dp, converted to pixels for the current screen density before the
        // rounded cover loads.
        ImageLoader2.loadRoundedImageDefault(item.getCoverImgUrl(), CommonUtils.dipToPxWithApp(4.0F),holder.ivExerciseCover);

        ImageLoader2.loadImage(context, item.getUserImgUrl(), holder.hivHead);
        holder.tvTitle.setText(item.getActivityName());
        holder.tvName.setText(item.getNickName());
        // Both dates use the month-day pattern and are joined by "~", so a start and end in early
        // March reads like "活动时间：03月05~03月12".
        holder.tvTime.setText("活动时间：" +
                    AppUtils.formatDatePattern(item.getStartTime(), "MM月dd")
                + "~" +
                    AppUtils.formatDatePattern(item.getEndTime(), "MM月dd")
        );

       // The listener is replaced on every bind, so a recycled row reports the item bound most
       // recently. The null check runs at tap time.
       holder.itemView.setOnClickListener(view -> {
           if (listener == null) return;
           listener.onExerciseClick(item);
       });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_travels_select_exercise, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_exercise_cover)
        public ImageView ivExerciseCover;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.hiv_head)
        public HeadImageView hivHead;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run in the constructor, because onBindViewHolder reads the bound fields
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 活动条目被点击
     */
    public interface OnExerciseClickListener {
        void onExerciseClick(ExerciseListInfoRes item);
    }

}
