/*
 * Calls SchedulingEditActivity.onViewClicked for each debounced click on a bound view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingEditActivity;
import com.selreria.crosscountry.exercise.ui.activity.SchedulingEditActivity_ViewBinding;

public class SchedulingClickListener extends DebouncingOnClickListener {

    public final SchedulingEditActivity_ViewBinding binding;
    public final SchedulingEditActivity activity;

    public SchedulingClickListener(SchedulingEditActivity_ViewBinding binding, SchedulingEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every view using this listener triggers the same
        // action.
        activity.onViewClicked();
    }
}
