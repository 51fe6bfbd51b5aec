/*
 * Handles Enter in the search screen's field. Key-down is consumed, and key-up calls
 * SearchActivity.trackSearch first with the trimmed text and then with the activity alone.
 */
package app.search.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selreria.crosscountry.search.ui.SearchActivity;

public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A null event or a non-Enter key is left to the default editor handling.
        if (event != null) {
            if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                SearchActivity.trackSearch(activity, activity.etSearch.getText().toString().trim());
                SearchActivity.trackSearch(activity);
                return true;
            }
        }
        return false;
    }
}
