/*
 * Passes each text change in a watched login field to the four-argument
 * LoginActivity.onTextChange; beforeTextChanged and afterTextChanged do nothing.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.session.ui.LoginActivity_ViewBinding;

public class LoginFormTextWatcher implements TextWatcher {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginFormTextWatcher(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence str, int s, int count, int edt) {
    }

    @Override
    public void onTextChanged(CharSequence str, int s, int count, int edt) {
        // The parameters named s, count and edt arrive in TextWatcher's order start, before,
        // count. Typing one character at index 3 into "abc" therefore gives s = 3, count = 0, edt
        // = 1.
        this.activity.onTextChange(str, s, count, edt);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
