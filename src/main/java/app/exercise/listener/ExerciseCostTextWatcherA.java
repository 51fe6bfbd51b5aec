package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity_ViewBinding;

/**
 * Forwards edits of a cost field to the activity; before and after callbacks do nothing.
 */
public class ExerciseCostTextWatcherA implements TextWatcher {

    public final ExerciseCostActivity activity;

    public final ExerciseCostActivity_ViewBinding binding;

    public ExerciseCostTextWatcherA(ExerciseCostActivity_ViewBinding exerciseCostActivity_ViewBinding, ExerciseCostActivity exerciseCostActivity) {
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
        // Only the text is passed on. This runs on every change, including text set from code, so
        // onTextChange sees its own writes too.
        this.activity.onTextChange(charSequence);
    }
}
