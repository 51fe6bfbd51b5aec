/*
 * Hands debounced clicks on a join exercise view to JoinExerciseActivity.onViewClicked, passing
 * the view itself.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity;
import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity_ViewBinding;

public class JoinExerciseClickListenerThird extends DebouncingOnClickListener {

    public final JoinExerciseActivity_ViewBinding binding;
    public final JoinExerciseActivity activity;

    public JoinExerciseClickListenerThird(JoinExerciseActivity_ViewBinding binding, JoinExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks its shared flag accepts, so a quick double tap
     * yields one call.
     */
    @Override
    public void doClick(View view) {activity.onViewClicked(view);

    }
}
