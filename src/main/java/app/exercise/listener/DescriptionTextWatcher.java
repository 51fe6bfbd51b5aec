/*
 * Forwards each change of the description field to the description activity's onTextChanged with
 * the new text.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDescripitionActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDescripitionActivity_ViewBinding;

public class DescriptionTextWatcher implements TextWatcher {

    public final ExerciseDescripitionActivity_ViewBinding binding;
    public final ExerciseDescripitionActivity activity;

    public DescriptionTextWatcher(ExerciseDescripitionActivity_ViewBinding binding, ExerciseDescripitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this hook is used because s here already reflects the edit; the activity gets no
        // start or count, so it must work from the whole text each time.
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
