/*
 * Applies one page of the history club ranking to ClubHistoryRankPresenter, merging rows into
 * listRes and reporting the outcome to the view through onRankState. The presenter's mPageIndex
 * tells a refresh (0) from a later page, and a failed later page rolls that index back.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubRankRes;
import com.selreria.crosscountry.club.presenter.ClubHistoryRankPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ClubHistoryRankCallback extends JsonCallback<ClubRankRes> {

    public final ClubHistoryRankPresenter presenter;

    public ClubHistoryRankCallback(ClubHistoryRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubRankRes t) {
        if (presenter.mPageIndex == 0) { /*刷新*/
            presenter.listRes.clear();
        }
        if (t.getDatas() != null && !t.getDatas().isEmpty()) {
            // A page shorter than the page size is taken as the last one; e.g. 7 rows for a page
            // size of 20 stops paging. A null or empty page leaves isHasNext unchanged.
            if (t.getDatas().size() < presenter.req.getPageSize()) {
                presenter.isHasNext = false;
            }

            presenter.listRes.addAll(t.getDatas());
        }

        presenter.mView.onRankState(true);
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        if (presenter.mPageIndex != 0) {
            // Stepping back lets a retry request the same page again.
            presenter.mPageIndex--;
        }

        AppUtils.showToastText(msg);
        presenter.mView.onRankState(false);
    }
}
