/*
 * Click listener for ExerciseCostActivity that hands each accepted click to onViewClicked. The
 * debouncing base class drops rapid repeat clicks before doClick is reached.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity_ViewBinding;

public class ExerciseCostClickB extends DebouncingOnClickListener {

    public final ExerciseCostActivity activity;

    public final ExerciseCostActivity_ViewBinding binding;

    public ExerciseCostClickB(ExerciseCostActivity_ViewBinding exerciseCostActivity_ViewBinding, ExerciseCostActivity exerciseCostActivity) {
        this.binding = exerciseCostActivity_ViewBinding;
        this.activity = exerciseCostActivity;
    }

    /**
     * Passes the clicked view unchanged, so the activity has to use that view to decide which
     * action to take.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
