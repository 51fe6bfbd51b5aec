/*
 * Handles debounced clicks for further bound views of the second creation step, passing each
 * clicked view to ExerciseCreateStep2Activity.onClicked just like the other step-two click
 * listener. Taps arriving before the debounce resets are ignored.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity_ViewBinding;

public class Step2ViewClickListener extends DebouncingOnClickListener {

    public final ExerciseCreateStep2Activity_ViewBinding binding;
    public final ExerciseCreateStep2Activity activity;

    public Step2ViewClickListener(ExerciseCreateStep2Activity_ViewBinding binding, ExerciseCreateStep2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }

}
