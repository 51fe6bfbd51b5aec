/*
 * Click listener for ExerciseCostActivity that routes each accepted click to onViewClicked.
 * Butterknife's debouncing parent filters quick repeated clicks first.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity_ViewBinding;

public class ExerciseCostClickC extends DebouncingOnClickListener {

    public final ExerciseCostActivity activity;

    public final ExerciseCostActivity_ViewBinding binding;

    public ExerciseCostClickC(ExerciseCostActivity_ViewBinding exerciseCostActivity_ViewBinding, ExerciseCostActivity exerciseCostActivity) {
        this.binding = exerciseCostActivity_ViewBinding;
        this.activity = exerciseCostActivity;
    }

    /**
     * The view that received the click is passed through, so the activity must identify the target
     * from that view.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
