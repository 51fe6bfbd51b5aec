/*
 * Watches the local search field and forwards each change to the activity's onTextChange, passing
 * the field's full current text. Only onTextChanged does any work; the before and after hooks are
 * left empty, so the activity is called once per edit.
 */
package app.buddy.friend;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.buddy.ui.activity.BuddyLocalSearchActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyLocalSearchActivity_ViewBinding;

public class LocalSearchTextWatcher implements TextWatcher {
    public final BuddyLocalSearchActivity_ViewBinding binding;
    public final BuddyLocalSearchActivity activity;

    public LocalSearchTextWatcher(BuddyLocalSearchActivity_ViewBinding binding, BuddyLocalSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
