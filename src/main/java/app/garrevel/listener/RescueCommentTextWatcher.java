/*
 * Forwards each edit of the rescue comment text to the activity's etYardSummaryTextChange. Only
 * onTextChanged acts; the before and after hooks do nothing.
 */
package app.garrevel.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.seek_help.ui.activity.RescueCommentCreatedActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueCommentCreatedActivity_ViewBinding;

/**
 * 救援评价文字输入的监听
 */
public class RescueCommentTextWatcher implements TextWatcher {
    public final RescueCommentCreatedActivity_ViewBinding binding;
    public final RescueCommentCreatedActivity activity;

    public RescueCommentTextWatcher(RescueCommentCreatedActivity_ViewBinding binding, RescueCommentCreatedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The CharSequence is the whole text after the edit, not just the inserted part, so after
        // typing "ok" the handler receives "ok" with length 2.
        activity.etYardSummaryTextChange(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
