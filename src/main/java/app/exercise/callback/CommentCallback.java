/*
 * Handles the server reply to posting a comment by wrapping the sent text in a new comment entry
 * for the detail view.
 */
package app.exercise.callback;

import app.http.JsonCallback;
import app.model.feed.CommentEntry;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;

public class CommentCallback extends JsonCallback<Integer> {

    public final ExerciseDetailPresenter presenter;
    public final String content;

    public CommentCallback(ExerciseDetailPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void onSuccess(Integer res) {
        // The Integer from the server becomes the first constructor argument, and the entry's
        // position is the presenter's exerciseId, not a list index.
        CommentInfo commentInfo = new CommentInfo(res, content, null);
        CommentEntry entry = new CommentEntry();
        entry.position = presenter.exerciseId;
        entry.comment = commentInfo;

        presenter.mView.addNewComment(entry);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        // A null entry tells the view the post failed, so addNewComment must accept null.
        presenter.mView.addNewComment(null);
    }

}
