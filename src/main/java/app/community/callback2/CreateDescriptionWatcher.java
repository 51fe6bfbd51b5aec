/*
 * Passes each edit of the community description field to the activity's onDescTextWatcher with the
 * full current text. Only onTextChanged acts. The before and after hooks are empty, so each edit
 * triggers one call.
 */
package app.community.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateDescriptionWatcher implements TextWatcher {

    public final CommunityCreateActivity activity;
    public final CommunityCreateActivity_ViewBinding binding;

    public CreateDescriptionWatcher(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * s holds the whole text after the change, not just the inserted fragment. The activity gets
     * the final text to work with.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onDescTextWatcher(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
