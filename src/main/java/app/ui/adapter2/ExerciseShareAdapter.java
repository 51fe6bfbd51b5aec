package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.recycler.gesture.PositionListener;

import java.util.List;

/**
 * Holds the exercise list by reference and reads it on every bind. Changing that list without
 * setData or a notify call leaves rows showing old data.
 */
public class ExerciseShareAdapter extends RecyclerView.Adapter<ExerciseShareAdapter.ExerciseShareHolder> {

    public PositionListener clickListener;
    public List<ExerciseListInfoRes> exercises;

    public void setClickListener(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setData.
        return exercises == null ? 0 : exercises.size();
    }

    public void setData(List<ExerciseListInfoRes> data) {
        this.exercises = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseShareHolder viewHolder, int position) {
        ExerciseListInfoRes item = exercises.get(position);
        ImageLoader2.loadImageFromView(viewHolder.itemView, item.getCoverImgUrl(), ExerciseShareHolder.getCoverImage(viewHolder));
        viewHolder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at click time because the bound position goes stale after
                // inserts or moves. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                clickListener.onPositionSelected(viewHolder.getAdapterPosition());
            }
        });
        // For example, a count of 8 shows "8人".
        ExerciseShareHolder.getNumberText(viewHolder).setText(String.format("%s人", item.getUserCount()));
        // A null name clears the text, so a recycled holder does not keep the last bound
        // exercise's.
        if (item.getActivityName() != null) {
            ExerciseShareHolder.getNameText(viewHolder).setText(item.getActivityName());
        } else {
            ExerciseShareHolder.getNameText(viewHolder).setText("");
        }
    }

    @NonNull
    @Override
    public ExerciseShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_exercise_share_view, parent, false);
        // The two-argument constructor with a null marker only delegates to the one-argument one.
        return new ExerciseShareHolder(itemView, null);
    }

    static class ExerciseShareHolder extends RecyclerView.ViewHolder {

        public final HeadImageView coverImage;
        public final TextView numberText;
        public final TextView nameText;
        public final TextView summaryText;

        public ExerciseShareHolder(View itemView, ExerciseMarker marker) {
            this(itemView);
        }

        public static HeadImageView getCoverImage(ExerciseShareHolder holder) {
            return holder.coverImage;
        }

        public static TextView getNumberText(ExerciseShareHolder holder) {
            return holder.numberText;
        }

        public static TextView getNameText(ExerciseShareHolder holder) {
            return holder.nameText;
        }

        public ExerciseShareHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_community_cover);
            numberText = itemView.findViewById(R.id.tv_community_number);
            nameText = itemView.findViewById(R.id.tv_community_name);
            summaryText = itemView.findViewById(R.id.tv_community_summary);
        }
    }
}
