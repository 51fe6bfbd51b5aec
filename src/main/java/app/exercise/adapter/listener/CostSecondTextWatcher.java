/*
 * Forwards each edit of a cost input to the holder of ExerciseCostSecondViewBinder. Only
 * onTextChanged acts and passes just the current text, and the before and after callbacks stay
 * empty.
 */
package app.exercise.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostSecondViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostSecondViewBinder$ViewHolder_ViewBinding;

public class CostSecondTextWatcher implements TextWatcher {

    public final ExerciseCostSecondViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseCostSecondViewBinder.ViewHolder holder;

    public CostSecondTextWatcher(ExerciseCostSecondViewBinder$ViewHolder_ViewBinding binding, ExerciseCostSecondViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the text is passed, so the holder sees the whole new content, such as "15" after
        // typing "5" behind "1", and not which characters changed.
        holder.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
