/*
 * Handles a ranking page for ClubRankListPresenter. A refresh at page 0 empties listRes, the
 * response's isVote replaces the presenter's, and rows are appended. The view is notified through
 * onCheckResult, and a failed later page rolls mPageIndex back so it can be retried.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubRankRes;
import com.selreria.crosscountry.club.presenter.ClubRankListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ClubRankVoteListCallback extends JsonCallback<ClubRankRes> {

    public final ClubRankListPresenter presenter;

    public ClubRankVoteListCallback(ClubRankListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubRankRes t) {
        if (presenter.mPageIndex == 0) { /*刷新*/
            presenter.listRes.clear();
        }
        // Copied even when the page has no rows, so the vote state always follows the latest
        // response.
        presenter.isVote = t.getIsVote();
        if (t.getDatas() != null && !t.getDatas().isEmpty()) {
            if (t.getDatas().size() < presenter.req.getPageSize()) {
                // Fewer rows than the page size marks the end; e.g. 3 rows of 10 stops further
                // loading.
                presenter.isHasNext = false;
            }

            presenter.listRes.addAll(t.getDatas());
        }

        presenter.mView.onCheckResult(true);
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        if (presenter.mPageIndex != 0) {
            presenter.mPageIndex--;
        }

        AppUtils.showToastText(msg);
        presenter.mView.onCheckResult(false);
    }

}
