/*
 * Forwards each change in the search box text to the activity's onTextChanged with the full
 * current text. The before and after callbacks are left empty.
 */
package app.position.activityhandlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.common.ui.activity.PositionSearchActivity;
import com.selreria.crosscountry.common.ui.activity.PositionSearchActivity_ViewBinding;

public class PositionSearchTextWatcher implements TextWatcher {
    public final PositionSearchActivity_ViewBinding binding;
    public final PositionSearchActivity activity;

    public PositionSearchTextWatcher(PositionSearchActivity_ViewBinding binding,
                              PositionSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for each keystroke, paste or programmatic setText, so the activity sees every
        // intermediate value of the text.
        this.activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
