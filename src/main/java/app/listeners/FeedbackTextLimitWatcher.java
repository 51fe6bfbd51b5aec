/*
 * Keeps the feedback activity's counter showing how many of 500 characters remain, updating it on
 * every text change and warning with a toast once the limit is reached.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.selreria.crosscountry.user.ui.activity.FeedbackActivity;

public class FeedbackTextLimitWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public FeedbackTextLimitWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String remaining = String.valueOf(500 - s.length());
        // At 500 or more characters the counter is pinned to 0/500 rather than going negative;
        // e.g. 120 characters show 380/500.
        if (s.length() < 500) {
            activity.num.setText(remaining + "/500");
        } else {
            activity.num.setText("0/500");
            Toast.makeText(activity, "最多输入500字哦！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
