/*
 * Receives the result of a comment submission through an error-aware subscriber and reports it to
 * the travel detail view. Every error is shown as the same network-failure text, whatever its
 * cause. A value builds a CommentEntry from the new id, the submitted text, its images and the
 * position given at construction.
 */
package app.travels.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

import app.http.ErrorSubscriber;
import app.model.feed.CommentEntry;

import java.util.List;

public class CommentSubmitSubscriber extends ErrorSubscriber<Object> {

    public final TravelsDetailsPresenter presenter;

    public final String content;

    /**
     * Copied into the CommentEntry as given, unlike CommentSubmitObserver, which uses the travel
     * id.
     */
    public final int position;

    public final List imageList;

    public CommentSubmitSubscriber(TravelsDetailsPresenter presenter, String content, List imageList, int position) {
        this.presenter=presenter;
        this.content = content;
        this.imageList = imageList;
        this.position = position;
    }

    @Override
    public void onError(Throwable t) {
        // The base class's own error handling runs before the dialog is updated.
        super.onError(t);
        presenter.mView.showCommentDialog(false, ("网络连接失败，请检查你的网络设置"), null);
    }

    /**
     * Example: a value of 42.0 prints as "42.0", parses to 42.0 and casts to 42. Any fractional
     * part is cut off.
     */
    @Override
    public void onNext(Object value) {
        // The new comment id arrives as a number that may be formatted as a double
        int commentId = (int) Double.parseDouble(String.valueOf(value));
        CommentInfo commentInfo = new CommentInfo(commentId, content, imageList);
        CommentEntry commentEntry = new CommentEntry();
        commentEntry.position = position;
        commentEntry.comment = commentInfo;
        presenter.mView.showCommentDialog(true, ("评论成功"), commentEntry);
    }
}
