/*
 * Forwards text changes from a watched field to the comment creation activity's summary handler.
 * The before and after hooks are left empty.
 */
package app.yard.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.ui.activity.YardCommentCreatedActivity;
import com.selreria.crosscountry.yard.ui.activity.YardCommentCreatedActivity_ViewBinding;

public class CommentSummaryTextWatcher implements TextWatcher {
    private final YardCommentCreatedActivity_ViewBinding binding;
    private final YardCommentCreatedActivity activity;

    public CommentSummaryTextWatcher(YardCommentCreatedActivity_ViewBinding binding, YardCommentCreatedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Android passes s as the whole text after the change, so the activity always gets the
        // full current contents, not just the edited range.
        activity.etYardSummaryTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
