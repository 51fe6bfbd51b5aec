/*
 * Sends debounced clicks from a create step 1 view to ExerciseCreateStep1Activity.onClicked,
 * passing the clicked view unchanged.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ClickListenerEighth extends DebouncingOnClickListener {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ClickListenerEighth(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only through DebouncingOnClickListener.onClick, which ignores clicks that arrive
     * before its shared flag is re-enabled, so a fast double tap runs once.
     */
    @Override
    public void doClick(View view) {activity.onClicked(view);

    }
}
