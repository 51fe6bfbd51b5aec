/*
 * Forwards each edit of a cost field to ExerciseCostViewBinder's holder. Only onTextChanged does
 * work, and beforeTextChanged and afterTextChanged are empty.
 */
package app.exercise.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder$ViewHolder_ViewBinding;

public class CostTextWatcher implements TextWatcher {

    public final ExerciseCostViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseCostViewBinder.ViewHolder holder;

    public CostTextWatcher(ExerciseCostViewBinder$ViewHolder_ViewBinding binding, ExerciseCostViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s already holds the new content when this runs. Only the text reaches the holder, not
        // the start, before and count values of the change.
        holder.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
