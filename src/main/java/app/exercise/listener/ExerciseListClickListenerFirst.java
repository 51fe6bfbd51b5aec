/*
 * Sends debounced clicks from a view of the exercise list screen to
 * ExerciseListActivity.onViewClicked with the clicked view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity_ViewBinding;

public class ExerciseListClickListenerFirst extends DebouncingOnClickListener {

    public final ExerciseListActivity_ViewBinding binding;
    public final ExerciseListActivity activity;

    public ExerciseListClickListenerFirst(ExerciseListActivity_ViewBinding binding, ExerciseListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only when DebouncingOnClickListener's shared flag allows the click, so a fast double
     * tap calls onViewClicked once.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
