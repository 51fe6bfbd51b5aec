/*
 * Forwards each edit of a cost range field to the cost view holder. Only onTextChanged acts,
 * passing the text and the span of the change, and the before and after callbacks are left empty.
 */
package app.exercise.adapter.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder$ViewHolder_ViewBinding;

public class CostRangeTextWatcher implements TextWatcher {

    public final ExerciseCostViewBinder$ViewHolder_ViewBinding binding;
    public final ExerciseCostViewBinder.ViewHolder holder;

    public CostRangeTextWatcher(ExerciseCostViewBinder$ViewHolder_ViewBinding binding, ExerciseCostViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The holder gets the full change span. For example, typing "5" after "1" gives s "15",
        // start 1, before 0, count 1, and s already holds the new text.
        holder.onTextChange(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
