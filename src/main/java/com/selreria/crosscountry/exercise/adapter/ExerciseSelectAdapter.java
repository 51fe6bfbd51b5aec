/*
 * Lists exercises by name, with a selection mark, for a selection screen. The mark compares each
 * item's exercise id with option.selectId, where option is the object passed in at construction.
 * Taps go to a SelectClickListener built with this adapter and the row's position.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSelectActivity;
import com.yueyexia.app.R;

import app.exercise.ui.SelectClickListener;
import app.recycler.gesture.PositionListener;

import java.util.List;

public class ExerciseSelectAdapter extends RecyclerView.Adapter<ExerciseSelectAdapter.ViewHolder> {

    public List<ExerciseListInfoRes> items;
    public PositionListener listener;
    /**
     * Read on every bind, so a change to its selectId shows once the rows are rebound.
     */
    public ExerciseSelectActivity.Option option;
    public ExerciseSelectAdapter(ExerciseSelectActivity.Option option) {
        this.option=option;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setItems.
        return items != null ? items.size() : 0;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_select_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExerciseListInfoRes exerciseListInfoRes = items.get(position);
        holder.tvExerciseName.setText(exerciseListInfoRes.getActivityName());
        // Marks exactly the rows whose exercise id equals selectId. For example, with selectId 5
        // and items with ids 3 and 5, only the second row is selected.
        holder.imgSelect.setSelected(option.selectId==exerciseListInfoRes.getExerciseId());
        // The position is fixed at bind time. setItems notifies a full change, which rebinds
        // visible rows with fresh positions.
        holder.itemView.setOnClickListener(new SelectClickListener(this,position));

    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exercise_name)
        public TextView tvExerciseName;
        @BindView(R.id.img_select)
        public ImageView imgSelect;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<ExerciseListInfoRes> items) {
        this.items = items;
        // A full refresh: every visible row is rebound and no per-item change animations run.
        notifyDataSetChanged();
    }
}
