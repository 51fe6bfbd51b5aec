/*
 * Runs a POI search as the user types. Each text change stores the trimmed text as the activity's
 * keyword and, unless it is empty, calls searchPois.
 */
package app.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.activity.MapSearchActivity;

public class MapSearchTextWatcher implements TextWatcher {

    public final MapSearchActivity activity;

    public MapSearchTextWatcher(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        MapSearchActivity.setKeyword(activity, s.toString().trim());
        // Whitespace-only input trims to empty and starts no search, although the stored keyword
        // is still overwritten.
        if (!TextUtils.isEmpty(MapSearchActivity.getKeyword(activity))) {
            activity.searchPois();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
