/*
 * Merges a page of nearby-item comments into the presenter's mCommentList and passes the raw page
 * to the view.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.presenter.NearBasePresenter;

import app.http.JsonCallback;

import java.util.List;

public class NearCommentListSubscriber extends JsonCallback<List<CommentInfo>> {

    public final NearBasePresenter presenter;
    public final int position;

    public NearCommentListSubscriber(NearBasePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(List<CommentInfo> data) {
        // A null or empty page leaves the list unchanged, even at position 0, so a reload that
        // returns nothing keeps the old comments. Otherwise position 0 replaces the list and any
        // other position appends.
        if (data != null && !data.isEmpty()) {
            if (position == 0) {
                presenter.mCommentList.clear();
                presenter.mCommentList.addAll(data);
            } else {
                presenter.mCommentList.addAll(data);
            }
        }
        // The view gets the page just received, which may be null or empty, not the merged list.
        presenter.mView.onCommentsLoaded(true, data);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onCommentsLoaded(false, null);
    }
}
