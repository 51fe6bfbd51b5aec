/*
 * Passes each text change in a watched register field, with all four TextWatcher values, to
 * RegisterActivity.onTextChange; beforeTextChanged and afterTextChanged do nothing.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.RegisterActivity;
import com.selreria.crosscountry.session.ui.RegisterActivity_ViewBinding;

public class RegisterFormTextWatcher implements TextWatcher {

    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterFormTextWatcher(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence says, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence says, int start, int before, int count) {
        // Values pass through unchanged; pasting "12" over one selected character at index 0 gives
        // start 0, before 1, count 2.
        this.activity.onTextChange(says, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable st) {
    }

}
