package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity_ViewBinding;

/**
 * Forwards edits of a cost field to the activity with the change positions; before and after
 * callbacks do nothing.
 */
public class ExerciseCostTextWatcherB implements TextWatcher {

    public final ExerciseCostActivity activity;

    public final ExerciseCostActivity_ViewBinding binding;

    public ExerciseCostTextWatcherB(ExerciseCostActivity_ViewBinding exerciseCostActivity_ViewBinding, ExerciseCostActivity exerciseCostActivity) {
        this.binding = exerciseCostActivity_ViewBinding;
        this.activity = exerciseCostActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // start is where the change begins, before the removed length, count the inserted length.
        // Typing one character at 3 gives 3, 0, 1.
        this.activity.onTextChange(charSequence, start, before, count);
    }
}
