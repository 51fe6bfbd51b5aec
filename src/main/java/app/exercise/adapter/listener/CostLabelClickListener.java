/*
 * Forwards a debounced click on a cost label to the cost view holder's onClick. The tapped view
 * goes along, so the holder's own handler decides what the click does.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder$ViewHolder_ViewBinding;

public class CostLabelClickListener extends DebouncingOnClickListener {

    public final ExerciseCostViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseCostViewBinder.ViewHolder holder;

    public CostLabelClickListener(ExerciseCostViewBinder$ViewHolder_ViewBinding binding, ExerciseCostViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Debouncing happens in the base class, so the holder sees at most one click per accepted
        // tap.
        holder.onClick(view);
    }
}
