/*
 * Forwards each text change in an edited field to the comment-creation activity's
 * etYardSummaryTextChange, passing the whole current text. Only onTextChanged does work; the
 * before and after hooks are empty. The view binding is kept in a field but not read here.
 */
package app.travels.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.travels.ui.activity.TravelsCommentCreatedActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCommentCreatedActivity_ViewBinding;

public class CommentCreatedTextWatcher implements TextWatcher {

    public final TravelsCommentCreatedActivity_ViewBinding binding;

    public final TravelsCommentCreatedActivity activity;

    public CommentCreatedTextWatcher(TravelsCommentCreatedActivity_ViewBinding binding, TravelsCommentCreatedActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every change, deletions included, with the full text rather than the changed
        // range.
        this.activity.etYardSummaryTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
