/*
 * Routes debounced clicks from a view of the scheduling add screen to
 * ExerciseSchedulingAddActivity.onViewClicked with the clicked view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity_ViewBinding;

public class SchedulingAddClickListenerFirst extends DebouncingOnClickListener {

    public final ExerciseSchedulingAddActivity_ViewBinding binding;
    public final ExerciseSchedulingAddActivity activity;

    public SchedulingAddClickListenerFirst(ExerciseSchedulingAddActivity_ViewBinding binding, ExerciseSchedulingAddActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called from DebouncingOnClickListener.onClick only while its shared flag is enabled, so
     * repeated quick taps reach onViewClicked a single time.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
