/*
 * Forwards clicks on a bound view of the members screen to its onViewClicked method, leaving the
 * choice of action to the activity based on the view passed in.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondMembersActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondMembersActivity_ViewBinding;

public class ExerciseCostSecondMembersClickListener extends DebouncingOnClickListener {

    public final ExerciseCostSecondMembersActivity_ViewBinding binding;
    public final ExerciseCostSecondMembersActivity activity;

    public ExerciseCostSecondMembersClickListener(ExerciseCostSecondMembersActivity_ViewBinding binding,
                                                  ExerciseCostSecondMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Because the butterknife base class debounces, a tap arriving before the re-enable step
     * posted to the view has run is dropped and never calls the activity.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
