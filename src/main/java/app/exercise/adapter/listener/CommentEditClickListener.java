/*
 * Opens the comment input to reply to one comment. The input is prefilled from the reply draft
 * stored under that comment's id, and each text the input reports is written back under the same
 * id.
 */
package app.exercise.adapter.listener;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;

import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder.getReplyDrafts;

/**
 * 仅回复编辑
 */
public class CommentEditClickListener implements View.OnClickListener {

    public final CommentItemClickListener listener;

    public CommentEditClickListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The binder's context is cast to Activity, so this needs an Activity context. Drafts are
        // keyed by comment id, so an unsent reply comes back when the same comment is reopened.
        listener.holder.commentContainer.comment((Activity) ExerciseCommentViewBinder.getContext(listener.binder),
                getReplyDrafts(listener.binder).get(listener.info.getId()),
                text -> getReplyDrafts(listener.binder).put(listener.info.getId(), text));
    }
}
