/*
 * Sends debounced clicks from a view of the join exercise screen to
 * JoinExerciseActivity.onViewClicked with the clicked view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity;
import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity_ViewBinding;

public class JoinExerciseClickListenerFirst extends DebouncingOnClickListener {

    public final JoinExerciseActivity_ViewBinding binding;
    public final JoinExerciseActivity activity;

    public JoinExerciseClickListenerFirst(JoinExerciseActivity_ViewBinding binding, JoinExerciseActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only when DebouncingOnClickListener's shared flag allows the click, so rapid taps
     * call onViewClicked once.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
