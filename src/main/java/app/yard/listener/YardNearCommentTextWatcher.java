/*
 * Forwards every change in the comment field to the activity's etYardSummaryTextChange with the
 * full current text. Only onTextChanged acts, since the before and after hooks are empty, and the
 * binding field is only stored.
 */
package app.yard.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.ui.activity.YardNearCommentActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearCommentActivity_ViewBinding;

public class YardNearCommentTextWatcher implements TextWatcher {

    public final YardNearCommentActivity_ViewBinding binding;
    public final YardNearCommentActivity activity;

    public YardNearCommentTextWatcher(YardNearCommentActivity_ViewBinding binding, YardNearCommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit, including programmatic setText calls, so the activity sees every
        // intermediate value.
        activity.etYardSummaryTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
