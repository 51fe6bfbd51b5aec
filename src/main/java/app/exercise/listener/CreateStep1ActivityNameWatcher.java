/*
 * Passes every change of the activity name field on the create step 1 screen to the activity's
 * activityNameEdit with the field's full current text; the before and after callbacks do nothing.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class CreateStep1ActivityNameWatcher implements TextWatcher {

    public final ExerciseCreateStep1Activity_ViewBinding binding;
    public final ExerciseCreateStep1Activity activity;

    public CreateStep1ActivityNameWatcher(ExerciseCreateStep1Activity_ViewBinding binding, ExerciseCreateStep1Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on each edit, including text set from code, and s holds the whole field content rather
     * than only the changed part.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {activity.activityNameEdit(s);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
