/*
 * Forwards a create step 1 view's clicks, once debounced by ButterKnife's listener, to the
 * activity's onClicked with the tapped view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ClickListenerSeventh extends DebouncingOnClickListener {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ClickListenerSeventh(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks that arrive while the shared debounce flag is still disabled are dropped before this
     * point, so rapid taps produce one call.
     */
    @Override
    public void doClick(View view) {activity.onClicked(view);

    }
}
