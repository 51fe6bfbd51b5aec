/*
 * Delivers debounced clicks on a create step 1 view to ExerciseCreateStep1Activity.onClicked with
 * the clicked view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ClickListenerSecond extends DebouncingOnClickListener {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ClickListenerSecond(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called from DebouncingOnClickListener.onClick only while its shared flag is enabled, so
     * repeated quick taps trigger onClicked a single time.
     */
    @Override
    public void doClick(View view) {activity.onClicked(view);

    }
}
