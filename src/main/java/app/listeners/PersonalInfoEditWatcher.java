/*
 * Toggles the clear button of the personal info edit field after each change: non-empty text shows
 * it, and emptied text hides it while restoring the activity's stored hint and input filters on
 * the field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;

public class PersonalInfoEditWatcher implements TextWatcher {
    public final PersonalInfoEditActivity activity;

    public PersonalInfoEditWatcher(PersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable ed) {
        if (ed.toString().length() > 0) {
            activity.ibDeleteContent.setVisibility(View.VISIBLE);
        } else {
            // The hint and filters are reapplied only when the field becomes empty, not while the
            // user types.
            activity.etInputContent.setHint(activity.hint);
            activity.etInputContent.setFilters(activity.inputFilters);
            activity.ibDeleteContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
