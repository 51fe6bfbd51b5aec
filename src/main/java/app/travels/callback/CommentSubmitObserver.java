/*
 * Turns the reply to a comment submission into a result for the travel detail view. On success the
 * returned integer becomes the id of a new local CommentInfo that holds the submitted text and no
 * images, wrapped in a CommentEntry. On failure the server message is shown instead.
 */
package app.travels.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

import app.http.JsonCallback;
import app.model.feed.CommentEntry;

public class CommentSubmitObserver extends JsonCallback<Integer> {

    public final TravelsDetailsPresenter presenter;

    public final String content;

    public CommentSubmitObserver(TravelsDetailsPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        presenter.mView.showCommentDialog(false, msg, null);
    }

    @Override
    public void onSuccess(Integer value) {
        int commentId = value;
        CommentInfo commentInfo = new CommentInfo(commentId, content, null);
        CommentEntry commentEntry = new CommentEntry();
        // The entry's position is filled with the travel's id from the presenter, so
        // travelsDetailsRes must already be loaded when the reply arrives.
        commentEntry.position = presenter.travelsDetailsRes.getId();
        commentEntry.comment = commentInfo;
        presenter.mView.showCommentDialog(true, ("评论成功"), commentEntry);
    }
}
