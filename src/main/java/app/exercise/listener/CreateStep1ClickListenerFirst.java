/*
 * Hands a debounced click on a create step 1 view to ExerciseCreateStep1Activity.onClicked
 * together with the view itself.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ClickListenerFirst extends DebouncingOnClickListener {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ClickListenerFirst(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener shares one enable flag across its listeners, so a click on another
     * debounced view in the same moment is also dropped.
     */
    @Override
    public void doClick(View view) {activity.onClicked(view);

    }
}
