/*
 * Forwards each change of the user number field on the create step 1 screen to the activity's
 * etAddUserNumTextChange with the current text; the before and after callbacks are empty.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1UserNumWatcher implements TextWatcher {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1UserNumWatcher(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Called on each keystroke and on text set from code; s carries the complete field text after
     * the change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {activity.etAddUserNumTextChange(s);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
