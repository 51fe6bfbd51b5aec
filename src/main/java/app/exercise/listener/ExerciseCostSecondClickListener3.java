/*
 * Relays a third bound view's clicks on the second cost screen to the activity's shared
 * onViewClicked method, which branches on the clicked view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity_ViewBinding;

public class ExerciseCostSecondClickListener3 extends DebouncingOnClickListener {

    public final ExerciseCostSecondActivity_ViewBinding binding;
    public final ExerciseCostSecondActivity activity;

    public ExerciseCostSecondClickListener3(ExerciseCostSecondActivity_ViewBinding binding,
                                            ExerciseCostSecondActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick is reached only through the base class's debounced onClick, so repeated taps before
     * the re-enable step posted to the view has run are dropped.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
