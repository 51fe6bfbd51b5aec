/*
 * Appends one page of comments to the presenter's list and tells the view whether loading worked.
 * On error the message is toasted and the page index is moved back by one.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class RescueCommentListCallback extends JsonCallback<List<CommentInfo>> {

    public final RescueDetailPresenter presenter;

    public RescueCommentListCallback(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showToast((CharSequence) msg);
        // Stepping the index back means a retry that advances it again asks for the page that
        // failed.
        presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
        presenter.mView.onCommentsLoaded(false);
    }

    @Override
    public void onSuccess(List<CommentInfo> commentInfos) {
        // A short page ends paging: with a page size of 20 and 7 results, isNext becomes false,
        // while a full page of 20 leaves it as it was.
        if (commentInfos.size() < presenter.req.getPageSize()) {
            presenter.isNext = false;
        }
        // Holds every comment loaded so far.
        presenter.mCommentList.addAll(commentInfos);
        presenter.mView.onCommentsLoaded(true);
    }
}
