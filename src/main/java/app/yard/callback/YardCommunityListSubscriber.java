/*
 * Loads yard community comments into the presenter's mCommentList and reports success or failure
 * to the view.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.yard.presenter.YardCommunityListPresenter;

import app.http.JsonCallback;

import java.util.List;

public class YardCommunityListSubscriber extends JsonCallback<List<CommentInfo>> {

    public final YardCommunityListPresenter presenter;
    public final int position;

    public YardCommunityListSubscriber(YardCommunityListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(List<CommentInfo> data) {
        // Position 0 empties the list before anything else, so a first-page reply with no comments
        // leaves the list empty. This differs from the nearby comment list, which keeps its old
        // contents in that case.
        if (position == 0) {
            presenter.mCommentList.clear();
        }
        if (data != null && !data.isEmpty()) {
            presenter.mCommentList.addAll(data);
        }
        presenter.mView.onPageChanged(true);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onPageChanged(false);
    }
}
