/*
 * Takes one page of yard results for the search presenter and merges it into the presenter's
 * shared item list. The view's setLoading then receives true after a page arrives and false if the
 * request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.search.presenter.SearchPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SearchYardCallback extends JsonCallback<List<YardListInfo>> {
    public final SearchPresenter presenter;

    public SearchYardCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onSuccess(List<YardListInfo> res) {
        // Index 0 means a new search, so old yards go; any higher index keeps them and appends the
        // new page.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setLoading(true);
    }
}
