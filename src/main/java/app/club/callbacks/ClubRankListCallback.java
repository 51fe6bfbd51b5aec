/*
 * Applies one page of the club ranking to ClubRankListPresenter. Page index 0 clears listRes
 * first, and each successful response copies the server's isVote onto the presenter. The view
 * hears the outcome through onCheckResult. A failed later page steps mPageIndex back so the same
 * page can be requested again.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubRankRes;
import com.selreria.crosscountry.club.presenter.ClubRankListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ClubRankListCallback extends JsonCallback<ClubRankRes> {

    public final ClubRankListPresenter presenter;

    public ClubRankListCallback(ClubRankListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubRankRes t) {
        if (presenter.mPageIndex == 0) { /*刷新*/
            presenter.listRes.clear();
        }
        presenter.isVote = t.getIsVote();
        if (t.getDatas() != null && !t.getDatas().isEmpty()) {
            // A short page ends paging; e.g. 12 rows against a page size of 20 clears isHasNext.
            if (t.getDatas().size() < presenter.req.getPageSize()) {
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
