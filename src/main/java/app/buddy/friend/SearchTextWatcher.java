/*
 * Watches the user search field and forwards each change to the activity's onTextChange, passing
 * the field's full current text. The before and after hooks are left empty, so the activity is
 * called once per edit.
 */
package app.buddy.friend;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.buddy.ui.activity.BuddySearchActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddySearchActivity_ViewBinding;

public class SearchTextWatcher implements TextWatcher {
    public final BuddySearchActivity_ViewBinding binding;
    public final BuddySearchActivity activity;

    public SearchTextWatcher(BuddySearchActivity_ViewBinding binding, BuddySearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This is the only hook that does any work.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
