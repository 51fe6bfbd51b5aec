/*
 * Handles the reply to a comment-page request for the travel detail screen and passes the outcome
 * to the presenter's view through showComments. On failure it steps the presenter's request page
 * index back by one and reports no list. On success it reports the page and whether it came back
 * full.
 */
package app.travels.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class CommentListObserver extends JsonCallback<List<CommentInfo>> {


    public final TravelsDetailsPresenter presenter;

    /**
     * Passed through unchanged to showComments in both outcomes.
     */
    public final boolean refresh;

    public CommentListObserver(TravelsDetailsPresenter presenter, boolean refresh) {
        this.presenter=presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // Roll back the page that failed to load
        presenter.commentListReq.setPageIndex(presenter.commentListReq.getPageIndex() - 1);
        AppUtils.showToastText(msg);
        presenter.mView.showComments(false, null, refresh, true);
    }

    @Override
    public void onSuccess(List<CommentInfo> value) {
        // Without loaded travel details the page is dropped after a toast, and the view is not
        // told.
        if (presenter.travelsDetailsRes == null) {
            AppUtils.showToastText(("数据异常"));
            return;
        }
        // The last flag is true when the page is full. With a page size of 10, 10 items give true
        // and 9 give false.
        presenter.mView.showComments(true, value, refresh, value.size() >= presenter.commentListReq.getPageSize());
    }
}
