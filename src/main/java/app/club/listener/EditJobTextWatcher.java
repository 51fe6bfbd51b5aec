/*
 * Text watcher for a job edit field that passes only the new text to the activity's one-argument
 * onTextChange on every change. Unlike the name watcher, it sends no offset, and its before and
 * after callbacks do nothing.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubEditJobActivity;
import com.selreria.crosscountry.club.activity.ClubEditJobActivity_ViewBinding;

public class EditJobTextWatcher implements TextWatcher {
    public final ClubEditJobActivity_ViewBinding binding;

    public final ClubEditJobActivity activity;

    public EditJobTextWatcher(ClubEditJobActivity_ViewBinding binding, ClubEditJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChange(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
