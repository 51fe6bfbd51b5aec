/*
 * Forwards clicks on a scheduling add view to the activity's onViewClicked, once ButterKnife's
 * debounce has accepted them.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity_ViewBinding;

public class SchedulingAddClickListenerSecond extends DebouncingOnClickListener {

    public final ExerciseSchedulingAddActivity_ViewBinding binding;
    public final ExerciseSchedulingAddActivity activity;

    public SchedulingAddClickListenerSecond(ExerciseSchedulingAddActivity_ViewBinding binding, ExerciseSchedulingAddActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks landing before the shared debounce flag is re-enabled never get here, so a burst of
     * taps produces one onViewClicked.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
