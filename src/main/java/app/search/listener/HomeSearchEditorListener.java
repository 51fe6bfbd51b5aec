/*
 * Starts a home-screen search when the Enter key is released in the search field, using the
 * trimmed field text, and records a statistics event.
 */
package app.search.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selreria.crosscountry.search.ui.HomeSearchActivity;

import app.comment.StatisticsTracker;

public class HomeSearchEditorListener implements TextView.OnEditorActionListener {
    public final HomeSearchActivity activity;

    public HomeSearchEditorListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A null event, or any key other than Enter, returns false so the default editor handling
        // runs. Enter key-down is consumed without searching, so one press searches only once.
        if (event != null) {
            if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                HomeSearchActivity.doSearch(activity, activity.etSearch.getText().toString().trim());
                StatisticsTracker.onEvent("home_SHPE_SH");
                return true;
            }
        }
        return false;
    }
}
