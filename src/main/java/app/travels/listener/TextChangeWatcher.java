package app.travels.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;

/**
 * Keeps the activity's draft text and opens the topic picker when a "#" has just been typed.
 */
public class TextChangeWatcher implements TextWatcher {
    public final TravelsCreateActivity activity;

    public TextChangeWatcher(TravelsCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Only growth ending in "#" counts, so deleting back to a "#" does not reopen the picker.
        if (text.length() > TravelsCreateActivity.getDraftText(activity).length() && text.endsWith("#")) {
            TravelsCreateActivity.openTopicSelector(activity);
        }
        TravelsCreateActivity.setDraftText(activity, text);
    }
}
