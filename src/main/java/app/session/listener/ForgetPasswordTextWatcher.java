/*
 * Forwards each text change in a watched field to ForgetPasswordActivity.onTextChange, passing
 * just the text; beforeTextChanged and afterTextChanged do nothing.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordTextWatcher implements TextWatcher {

    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordTextWatcher(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence str, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {
        // TextWatcher hands over the whole current contents, not just the changed span, so the
        // activity sees the full text after every keystroke, paste or deletion.
        this.activity.onTextChange(str);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
