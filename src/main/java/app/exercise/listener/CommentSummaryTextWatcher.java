/*
 * Sends every edit of the summary field to the comment creation activity as the full current text.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCommentCreatedActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCommentCreatedActivity_ViewBinding;

public class CommentSummaryTextWatcher implements TextWatcher {

    public final ExerciseCommentCreatedActivity_ViewBinding binding;
    public final ExerciseCommentCreatedActivity activity;

    public CommentSummaryTextWatcher(ExerciseCommentCreatedActivity_ViewBinding binding, ExerciseCommentCreatedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs after the change is applied, so s already holds the new text; the
        // before and after hooks stay empty because only the new content is needed here.
        activity.etYardSummaryTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
