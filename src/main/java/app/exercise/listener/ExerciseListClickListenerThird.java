/*
 * Hands debounced clicks on an exercise list view to ExerciseListActivity.onViewClicked, passing
 * the view itself.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity_ViewBinding;

public class ExerciseListClickListenerThird extends DebouncingOnClickListener {

    public final ExerciseListActivity_ViewBinding binding;
    public final ExerciseListActivity activity;

    public ExerciseListClickListenerThird(ExerciseListActivity_ViewBinding binding, ExerciseListActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks accepted by DebouncingOnClickListener's shared flag, so rapid taps lead
     * to a single onViewClicked.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
