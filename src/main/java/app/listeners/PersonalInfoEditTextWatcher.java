/*
 * Relays each text change to PersonalInfoEditActivity.onTextChanged so the activity handles the
 * edit itself; the before and after callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity_ViewBinding;

public class PersonalInfoEditTextWatcher
        implements TextWatcher {
    public final PersonalInfoEditActivity_ViewBinding binding;
    public final PersonalInfoEditActivity activity;

    public PersonalInfoEditTextWatcher(PersonalInfoEditActivity_ViewBinding binding, PersonalInfoEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the CharSequence is passed on; start, before and count are dropped, so the activity
        // sees the whole current text rather than the changed range.
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
