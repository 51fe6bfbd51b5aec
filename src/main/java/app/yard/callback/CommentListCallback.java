/*
 * Passes the result of a comment-list request to the yard detail presenter's view. On success the
 * list goes straight through. On failure the presenter's comment page index is stepped back first.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.presenter.YardDetailPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.yard.view.YardInfoView;

public class CommentListCallback extends JsonCallback<List<CommentInfo>> {
    private final YardDetailPresenter presenter;

    public CommentListCallback(YardDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CommentInfo> res) {
        presenter.mView.onInfoCommentsLoaded(true, res);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        // The index drops by one before the view hears of the failure, so a failed load at index 3
        // leaves it at 2.
        presenter.yardCommentInfo.setPageIndex(presenter.yardCommentInfo.getPageIndex() - 1);
        presenter.mView.onInfoCommentsLoaded(false, null);
    }
}
