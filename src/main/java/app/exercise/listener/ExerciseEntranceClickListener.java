/*
 * Forwards clicks on a bound view of the exercise entrance screen to its onViewClicked, which
 * picks the response from the view passed in.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseEntranceActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseEntranceActivity_ViewBinding;

public class ExerciseEntranceClickListener extends DebouncingOnClickListener {

    public final ExerciseEntranceActivity_ViewBinding binding;
    public final ExerciseEntranceActivity activity;

    public ExerciseEntranceClickListener(ExerciseEntranceActivity_ViewBinding binding,
                                         ExerciseEntranceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The butterknife base class drops any tap that arrives before its re-enable step, posted to
     * the view, has run.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
