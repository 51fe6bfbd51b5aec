package com.selreria.crosscountry.exercise.ui.activity;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.listener.OnRecyclerItemClickListener;

/**
 * Long press on an exercise image vibrates and starts dragging it. The last cell is the add
 * button and cannot be dragged; plain taps are ignored.
 */
public class ItemClickListener extends OnRecyclerItemClickListener {

    public final ExerciseCreateActivity activity;
    public final RecyclerView recyclerView;

    public ItemClickListener(ExerciseCreateActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() < recyclerView.getAdapter().getItemCount() - 1) {
            Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vib != null) {
                vib.vibrate(70);
            }
            activity.itemTouchHelper.startDrag(viewHolder);
        }
    }
}
