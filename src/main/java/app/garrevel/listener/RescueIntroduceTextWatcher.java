/*
 * Forwards each edit of the rescue introduction text to the activity's onDescTextWatcher. Only
 * onTextChanged acts; the other two hooks do nothing.
 */
package app.garrevel.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.seek_help.ui.activity.RescueIntroduceActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueIntroduceActivity_ViewBinding;

public class RescueIntroduceTextWatcher implements TextWatcher {
    public final RescueIntroduceActivity_ViewBinding binding;
    public final RescueIntroduceActivity activity;

    public RescueIntroduceTextWatcher(RescueIntroduceActivity_ViewBinding binding, RescueIntroduceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Passes the full text after the edit, so the handler can, for example, show its current
        // length.
        activity.onDescTextWatcher(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
