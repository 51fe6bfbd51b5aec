/*
 * Forwards edits in a text field of the second cost screen to the activity's onTextChange. Only
 * onTextChanged does anything, so the activity is told once per edit.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity_ViewBinding;

public class ExerciseCostSecondTextWatcher implements TextWatcher {

    public final ExerciseCostSecondActivity_ViewBinding binding;
    public final ExerciseCostSecondActivity activity;

    public ExerciseCostSecondTextWatcher(ExerciseCostSecondActivity_ViewBinding binding,
                                         ExerciseCostSecondActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The whole current text is passed on, not just the changed span, so start, before and count
     * never reach the activity.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //编辑框的内容发生改变之后的回调方法
        activity.onTextChange(s);
    }

    /**
     * No work is done after the change, so onTextChanged is the only place the activity is told.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //编辑框内容改变之前的回调方法
    }
}
