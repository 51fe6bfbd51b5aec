/*
 * Completes adding a comment to a nearby item. The new CommentInfo is made from the returned ID
 * plus the request's content and resources. It is appended to the presenter's mCommentList and
 * also handed to the view, wrapped in a CommentEntry whose position is the request's type ID.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.RequestNearComment;
import com.selreria.crosscountry.yard.presenter.NearBasePresenter;

import app.model.feed.CommentEntry;
import app.http.JsonCallback;

public class NearCommentAddSubscriber extends JsonCallback<Integer> {

    public final NearBasePresenter presenter;
    public final RequestNearComment request;

    public NearCommentAddSubscriber(NearBasePresenter presenter, RequestNearComment request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Integer data) {
        CommentInfo comment = new CommentInfo(data, request.getContent(), request.getListResource());
        CommentEntry entry = new CommentEntry();
        entry.position = request.getTypeID();
        entry.comment = comment;
        presenter.mCommentList.add(comment);
        presenter.mView.onShareResult(true, "评论成功", entry);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        // A failure passes the server's message and no entry.
        presenter.mView.onShareResult(false, errorMessage, null);
    }
}
