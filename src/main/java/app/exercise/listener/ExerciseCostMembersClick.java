/*
 * Click listener for ExerciseCostMembersActivity that sends each accepted click to the activity's
 * onViewClicked. Butterknife's debouncing base drops rapid repeated clicks before doClick runs.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostMembersActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostMembersActivity_ViewBinding;

public class ExerciseCostMembersClick extends DebouncingOnClickListener {

    public final ExerciseCostMembersActivity activity;

    public final ExerciseCostMembersActivity_ViewBinding binding;

    public ExerciseCostMembersClick(ExerciseCostMembersActivity_ViewBinding exerciseCostMembersActivity_ViewBinding, ExerciseCostMembersActivity exerciseCostMembersActivity) {
        this.binding = exerciseCostMembersActivity_ViewBinding;
        this.activity = exerciseCostMembersActivity;
    }

    /**
     * The clicked view is forwarded as is, so the activity must decide what to do from that view
     * alone, not from which listener fired.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
