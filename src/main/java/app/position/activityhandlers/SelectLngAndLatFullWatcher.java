/*
 * Passes every change in the watched text, with start, before and count, to the activity's
 * four-argument onTextChange, so the activity learns which span was replaced.
 */
package app.position.activityhandlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;
import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity_ViewBinding;

public class SelectLngAndLatFullWatcher implements TextWatcher {
    public final SelectLngAndLatActivity_ViewBinding binding;
    public final SelectLngAndLatActivity activity;

    public SelectLngAndLatFullWatcher(SelectLngAndLatActivity_ViewBinding binding,
                               SelectLngAndLatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing one character after "12" arrives as start 2, before 0 and count 1
        // with s already "12x".
        activity.onTextChange(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
