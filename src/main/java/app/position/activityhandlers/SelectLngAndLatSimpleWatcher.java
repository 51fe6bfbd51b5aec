/*
 * Forwards each change in the watched text to the activity's one-argument onTextChange and does
 * nothing before or after the change.
 */
package app.position.activityhandlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;
import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity_ViewBinding;

public class SelectLngAndLatSimpleWatcher implements TextWatcher {
    public final SelectLngAndLatActivity_ViewBinding binding;
    public final SelectLngAndLatActivity activity;

    public SelectLngAndLatSimpleWatcher(SelectLngAndLatActivity_ViewBinding binding,
                                 SelectLngAndLatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the new text is passed. The start, before and count details are dropped, unlike in
        // the four-argument form used by the full watcher.
        this.activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
