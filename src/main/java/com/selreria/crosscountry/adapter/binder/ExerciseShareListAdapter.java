/*
 * Shows a list of ExerciseListInfoRes entries in a RecyclerView, each row with cover image, member
 * count and activity name, and passes taps to an ItemClickListener as an adapter position.
 * setExercises replaces the list reference and redraws all rows; before it runs the list is null
 * and the adapter reports no rows. Creation and binding are routed through typed helpers that work
 * on ExerciseViewHolder directly.
 */
package com.selreria.crosscountry.adapter.binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.listener.ItemClickListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.List;

public class ExerciseShareListAdapter extends RecyclerView.Adapter {
    /**
     * Held exactly as passed to setExercises; null until the first call.
     */
    private List<ExerciseListInfoRes> exercises;
    /**
     * Optional; taps do nothing while it is null.
     */
    private ItemClickListener clickListener;

    public ExerciseShareListAdapter() {

    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setExercises(List<ExerciseListInfoRes> exercises) {
        this.exercises = exercises;
        // Full redraw, since nothing records which entries changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createExerciseViewHolder(parent, viewType);
    }

    @NonNull
    public ExerciseViewHolder createExerciseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_exercise_share_view, parent, false);
        return new ExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast only because onCreateViewHolder creates nothing but ExerciseViewHolder.
        bindViewHolder((ExerciseViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
        ExerciseListInfoRes info = exercises.get(position);
        ImageLoader2.loadImage(holder.itemView, info.getCoverImgUrl(), holder.coverImage);
        // Reassigned on every bind so a recycled view drops the handler of its previous row.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // The position is taken at tap time, so it stays correct when rows move without
                // rebinding; RecyclerView can return NO_POSITION during removal.
                clickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        // Formats the count with %s plus the character 人; a count of 8 shows as "8人".
        holder.numberText.setText(String.format("%s人", info.getUserCount()));
        if (info.getActivityName() != null) {
            holder.nameText.setText(info.getActivityName());
        }
    }

    @Override
    public int getItemCount() {
        // Treats a missing list as zero rows.
        return exercises == null ? 0 : exercises.size();
    }

    /**
     * Caches the row's views after one lookup per inflated layout.
     */
    class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private final HeadImageView coverImage;
        private final TextView nameText;
        private final TextView numberText;
        private final TextView summaryText;

        private ExerciseViewHolder(View itemView) {
            super(itemView);
            coverImage = (HeadImageView) itemView.findViewById(R.id.iv_community_cover);
            numberText = (TextView) itemView.findViewById(R.id.tv_community_number);
            nameText = (TextView) itemView.findViewById(R.id.tv_community_name);
            summaryText = (TextView) itemView.findViewById(R.id.tv_community_summary);
        }
    }
}
