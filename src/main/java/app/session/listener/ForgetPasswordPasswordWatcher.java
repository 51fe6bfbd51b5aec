/*
 * Sends each text change in its field to the activity as it happens. The before and after
 * callbacks do nothing, so the activity sees edits only through onTextChanged.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordPasswordWatcher implements TextWatcher {

    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordPasswordWatcher(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        this.binding = finder;
        this.activity = source;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the text and start offset go on, which selects the two-argument onTextChange;
        // before and count are dropped.
        activity.onTextChange(s,start);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
