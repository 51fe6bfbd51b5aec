/*
 * Forwards clicks on a join exercise view to the activity's onViewClicked after ButterKnife's
 * debounce has filtered them.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity;
import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity_ViewBinding;

public class JoinExerciseClickListenerSecond extends DebouncingOnClickListener {

    public final JoinExerciseActivity_ViewBinding binding;
    public final JoinExerciseActivity activity;

    public JoinExerciseClickListenerSecond(JoinExerciseActivity_ViewBinding binding, JoinExerciseActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps that arrive before the shared debounce flag is re-enabled are dropped before this
     * method runs.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
