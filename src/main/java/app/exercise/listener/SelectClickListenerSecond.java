/*
 * Forwards clicks on an exercise select view to the activity's onViewClicked after ButterKnife's
 * debounce has filtered them.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseSelectActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSelectActivity_ViewBinding;

public class SelectClickListenerSecond extends DebouncingOnClickListener {

    public final ExerciseSelectActivity_ViewBinding binding;
    public final ExerciseSelectActivity activity;

    public SelectClickListenerSecond(ExerciseSelectActivity_ViewBinding binding, ExerciseSelectActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps arriving before the shared debounce flag is re-enabled are dropped by the base class
     * and never reach this method.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
