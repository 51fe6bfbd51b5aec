package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder$ViewHolder_ViewBinding;

/**
 * Debounced click on a cost row. Repeat taps in quick succession reach holder.onClick only once,
 * with the view that was tapped.
 */
public class CostRowClickListener extends DebouncingOnClickListener {

    public final ExerciseCostViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseCostViewBinder.ViewHolder holder;

    public CostRowClickListener(ExerciseCostViewBinder$ViewHolder_ViewBinding binding, ExerciseCostViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
