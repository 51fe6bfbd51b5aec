/*
 * Takes one page of club results for the search presenter and merges it into the presenter's
 * shared item list. The view's setLoading then gets true after a page is stored and false when the
 * request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.search.presenter.SearchPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SearchClubCallback extends JsonCallback<List<ClubInfo>> {
    public final SearchPresenter presenter;

    public SearchClubCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onSuccess(List<ClubInfo> res) {
        // Page index 0 clears earlier clubs first; pages 1 and up are added after the existing
        // ones.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setLoading(true);
    }
}
