/*
 * Copies the trimmed search text into the owner's city on every change, and starts a POI search
 * whenever it is not empty.
 */
package app.share;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {

    public final LocationPickerDialog owner;

    public SearchTextWatcher(LocationPickerDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of the trim, all-blank input sets the city to "" and starts no search.
        LocationPickerDialog.setCity(owner, s.toString().trim());
        if (!TextUtils.isEmpty(LocationPickerDialog.getCity(owner))) {
            owner.searchPoi();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
