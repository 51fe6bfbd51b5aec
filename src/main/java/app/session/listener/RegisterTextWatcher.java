/*
 * Hands a watched register field's full current text to the single-argument
 * RegisterActivity.onTextChange on every change; the other TextWatcher callbacks are empty.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.RegisterActivity;
import com.selreria.crosscountry.session.ui.RegisterActivity_ViewBinding;

public class RegisterTextWatcher implements TextWatcher {

    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Start, before and count are dropped, so the activity sees the complete text after each
        // edit but not which span changed.
        this.activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
