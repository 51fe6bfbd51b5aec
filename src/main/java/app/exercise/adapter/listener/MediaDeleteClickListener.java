/*
 * Turns a debounced tap on a media item's delete control into a call to the create view holder's
 * onDeleteClick. Butter Knife's debouncing base class filters out rapid repeat taps.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder$ExerciseCreateViewHolder_ViewBinding;

public class MediaDeleteClickListener extends DebouncingOnClickListener {

    public final ExerciseCreateMediaShowerViewBinder$ExerciseCreateViewHolder_ViewBinding binding;
    public final ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder holder;

    public MediaDeleteClickListener(ExerciseCreateMediaShowerViewBinder$ExerciseCreateViewHolder_ViewBinding binding, ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, and onDeleteClick on the holder carries out the deletion.
        holder.onDeleteClick();
    }
}
