/*
 * Passes each change of the step-two inspect field to etInspectTextChange on the creation
 * activity.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity_ViewBinding;

public class Step2InspectTextWatcher implements TextWatcher {

    public final ExerciseCreateStep2Activity_ViewBinding binding;
    public final ExerciseCreateStep2Activity activity;

    public Step2InspectTextWatcher(ExerciseCreateStep2Activity_ViewBinding binding, ExerciseCreateStep2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The callback receives the full text after every keystroke or paste, not just the
        // inserted part; start, before and count are dropped here.
        activity.etInspectTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
