/*
 * Forwards each text change in a watched field to TravelsCreateActivity.onTextChanged with the
 * field's full current text. Only onTextChanged does work; the before and after hooks are empty.
 * The binding field is stored but not read.
 */
package app.travels.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity_ViewBinding;

public class TravelsCreateTextWatcher implements TextWatcher {
    public final TravelsCreateActivity_ViewBinding binding;
    public final TravelsCreateActivity activity;

    public TravelsCreateTextWatcher(TravelsCreateActivity_ViewBinding binding, TravelsCreateActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, deletions included, and passes the whole text rather than the
        // changed range.
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
