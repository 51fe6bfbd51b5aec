/*
 * Handles the reply to deleting one comment at a given list position. Only a result of 1 counts as
 * success: the view is notified with the position, and the comment is then removed from the
 * presenter's items. Any other result, or an error, reports failure with 0.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.ExerciseCommentPresenter;

import app.http.JsonCallback;

//删除
public class CommentDeleteCallback extends JsonCallback<Integer> {

    public final ExerciseCommentPresenter presenter;
    public final int position;

    public CommentDeleteCallback(ExerciseCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.showCommentCount(false, 0);
    }

    @Override
    public void onSuccess(Integer result) {
        // The Integer result is unboxed for this comparison, so a null result throws
        // NullPointerException.
        if (result == 1) {
            presenter.mView.showCommentCount(true, position);
            // The view is notified before this removal, so during showCommentCount the list still
            // holds the deleted comment at position.
            presenter.items.remove(position);
        } else {
            presenter.mView.showCommentCount(false, 0);
        }
    }

}
