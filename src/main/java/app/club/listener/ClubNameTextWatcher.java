/*
 * Text watcher for the club name field on the create screen: each change passes the new text to
 * the activity's onTextChange, while the before and after hooks do nothing.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.club.activity.ClubCreateActivity_ViewBinding;

public class ClubNameTextWatcher implements TextWatcher {
    public final ClubCreateActivity_ViewBinding viewBinding;
    public final ClubCreateActivity activity;

    public ClubNameTextWatcher(ClubCreateActivity_ViewBinding viewBinding, ClubCreateActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not only the changed range described by start, before and
        // count.
        activity.onTextChange(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
