/*
 * Shows a fixed empty-diary placeholder row in a MultiType list for a HeadViewData item. The row
 * is inflated from a layout and never changes with the item.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selreria.crosscountry.bean.HeadViewData;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseEmptyDiaryViewbinder extends ItemViewBinder<HeadViewData, ExerciseEmptyDiaryViewbinder.ViewHolder> {
    @NonNull
    @Override
    protected ExerciseEmptyDiaryViewbinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_exercise_empty_diary, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Empty because the placeholder shows nothing from HeadViewData, so every item of that type
     * yields the same row.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HeadViewData item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
