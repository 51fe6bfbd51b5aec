/*
 * Finishes creating a yard comment. It builds a CommentInfo from the server's reply, the request's
 * text and scores, and the videos held by the presenter's helper. It broadcasts the comment
 * through EventDispatcher and then reports success to the view.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.YardCommentCreateReq;
import com.selreria.crosscountry.yard.presenter.YardCommentCreatedPresenter;

import app.model.feed.CommentEntry;
import app.http.ErrorSubscriber;
import lib.event.bus.EventDispatcher;

public class CommentCreatedSubscriber extends ErrorSubscriber<Object> {

    public final YardCommentCreatedPresenter presenter;
    public final YardCommentCreateReq request;

    public CommentCreatedSubscriber(YardCommentCreatedPresenter presenter, YardCommentCreateReq request) {
        super();
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onNext(Object o) {
        // The reply is untyped, so it goes through its string and double forms: a value printed as
        // 57.0 becomes the int 57, and a non-numeric reply throws NumberFormatException.
        CommentInfo comment = new CommentInfo((int) Double.parseDouble(String.valueOf(o)), request.getContent(),
                presenter.helper.getAllVideos());
        comment.setMainScore(request.getMainScore());
        comment.setDifficulty(request.getDifficulty());
        CommentEntry entry = new CommentEntry();
        entry.comment = comment;
        entry.position = request.getPlaceID();
        EventDispatcher.getDefault().post(entry);
        presenter.mView.onMessageResult(true, "评论成功");
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, then the view gets a failure with no message.
        super.onError(e);
        presenter.mView.onMessageResult(false, null);
    }
}
