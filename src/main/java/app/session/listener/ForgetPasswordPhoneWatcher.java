/*
 * Reports edits in its field to the activity as they happen. Only onTextChanged does work;
 * beforeTextChanged and afterTextChanged are empty, so nothing runs before or after an edit.
 */
package app.session.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordPhoneWatcher implements TextWatcher {

    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordPhoneWatcher(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        this.binding = finder;
        this.activity = source;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four values are passed, picking the onTextChange overload that takes text, start,
        // before and count.
        activity.onTextChange(s,start,before,count);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
