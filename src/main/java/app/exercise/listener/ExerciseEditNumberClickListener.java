/*
 * Passes clicks on a bound view of the edit-number screen to its onViewClicked method, which
 * chooses the action from the view given.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseEditNumberActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseEditNumberActivity_ViewBinding;

public class ExerciseEditNumberClickListener extends DebouncingOnClickListener {

    public final ExerciseEditNumberActivity_ViewBinding binding;
    public final ExerciseEditNumberActivity activity;

    public ExerciseEditNumberClickListener(ExerciseEditNumberActivity_ViewBinding binding,
                                           ExerciseEditNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The butterknife base class lets one click through and drops more until its re-enable step,
     * posted to the view, has run.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
