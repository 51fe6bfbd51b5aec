/*
 * Passes each edit of a description text field to the activity as the field's current text. Only
 * onTextChanged does any work; the before and after callbacks are empty.
 */
package app.media.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity_ViewBinding;

public class VideoDescriptionWatcher implements TextWatcher {

    public final MediaDescriptionActivity_ViewBinding binding;
    public final MediaDescriptionActivity activity;

    public VideoDescriptionWatcher(MediaDescriptionActivity_ViewBinding binding, MediaDescriptionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the change, not just the inserted characters, so the activity
        // always gets the complete description.
        activity.onTextChange(s);
    }
}
