/*
 * Click listener for ExerciseCostActivity that passes each accepted click to the activity's
 * onViewClicked. Butterknife's debouncing base filters rapid repeat clicks before doClick runs.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity_ViewBinding;

public class ExerciseCostClickA extends DebouncingOnClickListener {

    public final ExerciseCostActivity activity;

    public final ExerciseCostActivity_ViewBinding binding;

    public ExerciseCostClickA(ExerciseCostActivity_ViewBinding exerciseCostActivity_ViewBinding, ExerciseCostActivity exerciseCostActivity) {
        this.binding = exerciseCostActivity_ViewBinding;
        this.activity = exerciseCostActivity;
    }

    /**
     * Forwards the clicked view itself, so the activity has to tell click targets apart from that
     * view rather than from which listener fired.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
