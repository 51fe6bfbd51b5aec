/*
 * Forwards clicks on a create step 1 view to the activity's onClicked, after ButterKnife's
 * debounce has filtered them.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ClickListenerFifth extends DebouncingOnClickListener {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ClickListenerFifth(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A second tap landing before the shared debounce flag is re-enabled never reaches this
     * method, so onClicked runs once per burst.
     */
    @Override
    public void doClick(View view) {activity.onClicked(view);

    }
}
