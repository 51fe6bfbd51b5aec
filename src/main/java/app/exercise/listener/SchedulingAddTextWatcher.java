/*
 * Passes every text change of a field on the scheduling add screen to the activity's onTextChanged
 * with the field's current text; the before and after callbacks do nothing.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSchedulingAddActivity_ViewBinding;

public class SchedulingAddTextWatcher implements TextWatcher {

    public final ExerciseSchedulingAddActivity_ViewBinding binding;
    public final ExerciseSchedulingAddActivity activity;

    public SchedulingAddTextWatcher(ExerciseSchedulingAddActivity_ViewBinding binding, ExerciseSchedulingAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fires on every edit, including text set from code, and s is the whole field content rather
     * than only the changed characters.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {activity.onTextChanged(s);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
