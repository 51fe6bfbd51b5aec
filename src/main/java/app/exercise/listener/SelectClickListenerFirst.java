/*
 * Sends debounced clicks from a view of the exercise select screen to
 * ExerciseSelectActivity.onViewClicked with the clicked view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseSelectActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSelectActivity_ViewBinding;

public class SelectClickListenerFirst extends DebouncingOnClickListener {

    public final ExerciseSelectActivity_ViewBinding binding;
    public final ExerciseSelectActivity activity;

    public SelectClickListenerFirst(ExerciseSelectActivity_ViewBinding binding, ExerciseSelectActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only when DebouncingOnClickListener's shared flag allows the click, so a fast double
     * tap runs onViewClicked once.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
