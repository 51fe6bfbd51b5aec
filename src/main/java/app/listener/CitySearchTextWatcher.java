/*
 * Forwards each text change in the city search field to CitySearchActivity.onTextChange. It passes
 * the whole current text, so the activity sees every edit, including deletions down to an empty
 * string; the before and after callbacks do nothing.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.activity.CitySearchActivity;
import com.selreria.crosscountry.activity.CitySearchActivity_ViewBinding;

public class CitySearchTextWatcher implements TextWatcher {

    public final CitySearchActivity_ViewBinding binding;
    public final CitySearchActivity activity;

    public CitySearchTextWatcher(CitySearchActivity_ViewBinding binding, CitySearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The platform calls this after each edit, while the new text is already in place.
        activity.onTextChange(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
