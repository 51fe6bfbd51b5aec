/*
 * Routes clicks from a create step 1 view to the activity's onClicked, with ButterKnife's debounce
 * applied first.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ClickListenerFourth extends DebouncingOnClickListener {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ClickListenerFourth(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only the view is passed on; which view was tapped is the only information onClicked gets
     * from this listener.
     */
    @Override
    public void doClick(View view) {activity.onClicked(view);

    }
}
