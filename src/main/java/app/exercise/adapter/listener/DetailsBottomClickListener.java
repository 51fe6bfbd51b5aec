/*
 * Forwards a debounced click on the details bottom row to its view holder. Butter Knife's base
 * class drops taps that repeat too quickly.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseDetailsBottomViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseDetailsBottomViewBinder$ViewHolder_ViewBinding;

public class DetailsBottomClickListener extends DebouncingOnClickListener {

    public final ExerciseDetailsBottomViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseDetailsBottomViewBinder.ViewHolder holder;

    public DetailsBottomClickListener(ExerciseDetailsBottomViewBinder$ViewHolder_ViewBinding binding, ExerciseDetailsBottomViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on, and the holder's no-argument onClick decides what
        // happens.
        holder.onClick();
    }
}
