/*
 * Forwards a debounced click on a cost view to ExerciseCostViewBinder.ViewHolder.onClick. The
 * clicked view is handed over so the holder can branch on it.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder$ViewHolder_ViewBinding;

public class CostItemClickListener extends DebouncingOnClickListener {

    public final ExerciseCostViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseCostViewBinder.ViewHolder holder;

    public CostItemClickListener(ExerciseCostViewBinder$ViewHolder_ViewBinding binding, ExerciseCostViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that the debouncing base class accepts. Quick repeat taps are
        // dropped before reaching the holder.
        holder.onClick(view);
    }
}
