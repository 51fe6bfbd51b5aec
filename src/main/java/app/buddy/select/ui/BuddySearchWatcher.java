/*
 * Text watcher for the buddy selection screen that forwards every text change to the activity's
 * onTextChange; the before and after callbacks do nothing.
 */
package app.buddy.select.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity;
import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity_ViewBinding;

public class BuddySearchWatcher implements TextWatcher {

    public final BuddySelectActivity_ViewBinding binding;
    public final BuddySelectActivity activity;

    public BuddySearchWatcher(BuddySelectActivity_ViewBinding binding, BuddySelectActivity inActivity) {
        this.binding = binding;
        activity = inActivity;
    }

    @Override
    public void onTextChanged(CharSequence inS, int start, int before, int count) {
        // By the TextWatcher contract inS is the whole text after the change, not only the
        // inserted part, so onTextChange always receives the full query.
        activity.onTextChange(inS);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
