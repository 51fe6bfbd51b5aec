/*
 * Relays a sixth bound view's clicks on the detail screen to the activity's common onClick
 * handler, which branches on the View argument.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity_ViewBinding;

public class ExerciseDetailClickListener6 extends DebouncingOnClickListener {

    public final ExerciseDetailActivity_ViewBinding binding;
    public final ExerciseDetailActivity activity;

    public ExerciseDetailClickListener6(ExerciseDetailActivity_ViewBinding binding, ExerciseDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only through the base class's debounced onClick, so a burst of taps yields one
     * onClick call.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
