/*
 * Relays edits from the field it watches to the activity while the text changes. The before and
 * after hooks are empty, so only onTextChanged reaches the activity.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordCodeWatcher implements TextWatcher {

    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCodeWatcher(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        this.binding = finder;
        this.activity = source;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes three values, so the onTextChange overload taking text, start and before is
        // chosen; count is dropped.
        activity.onTextChange(s,start,before);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
