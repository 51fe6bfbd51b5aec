/*
 * Hands a watched login field's full current text to the single-argument
 * LoginActivity.onTextChange on each change; the other two TextWatcher callbacks are empty.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.session.ui.LoginActivity_ViewBinding;

public class LoginTextWatcher implements TextWatcher {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Start, before and count are dropped, so the activity gets the whole text but not which
        // span changed; deleting a character still triggers a call.
        this.activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
