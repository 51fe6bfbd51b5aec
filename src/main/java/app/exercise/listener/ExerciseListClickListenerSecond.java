/*
 * Forwards clicks on an exercise list view to the activity's onViewClicked after ButterKnife's
 * debounce has filtered them.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity_ViewBinding;

public class ExerciseListClickListenerSecond extends DebouncingOnClickListener {

    public final ExerciseListActivity_ViewBinding binding;
    public final ExerciseListActivity activity;

    public ExerciseListClickListenerSecond(ExerciseListActivity_ViewBinding binding, ExerciseListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Quick repeated taps after the first are dropped by the base class before reaching this
     * method.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
