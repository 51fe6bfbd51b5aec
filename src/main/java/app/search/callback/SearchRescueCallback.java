/*
 * Takes one page of rescue results for the search presenter and merges it into the presenter's
 * shared item list. The view's setLoading then gets true when a page is stored and false on any
 * error.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.search.presenter.SearchPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SearchRescueCallback extends JsonCallback<List<RescueInfo>> {
    public final SearchPresenter presenter;

    public SearchRescueCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onSuccess(List<RescueInfo> res) {
        // Page 0 replaces the rescue list; any later page is appended after the entries already
        // shown.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setLoading(true);
    }
}
