/*
 * Text watcher that reports every edit in an ExerciseCostMembersActivity field by passing the
 * current text to the activity's onTextChange. The before and after callbacks do nothing.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostMembersActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostMembersActivity_ViewBinding;

public class ExerciseCostMembersTextWatcher implements TextWatcher {

    public final ExerciseCostMembersActivity activity;

    public final ExerciseCostMembersActivity_ViewBinding binding;

    public ExerciseCostMembersTextWatcher(ExerciseCostMembersActivity_ViewBinding exerciseCostMembersActivity_ViewBinding, ExerciseCostMembersActivity exerciseCostMembersActivity) {
        this.binding = exerciseCostMembersActivity_ViewBinding;
        this.activity = exerciseCostMembersActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs after the text has already been updated, so the activity receives the whole new
     * content. For example, typing 'c' after 'ab' passes 'abc'. The start, before and count
     * arguments are dropped.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.onTextChange(charSequence);
    }
}
