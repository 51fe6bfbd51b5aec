/*
 * Takes one page of community results for the search presenter and merges it into the presenter's
 * shared item list. Afterwards it calls the view's setLoading with true on success or with false
 * when the request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.search.presenter.SearchPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SearchCommunityCallback extends JsonCallback<List<CommunityListRes>> {
    public final SearchPresenter presenter;

    public SearchCommunityCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onSuccess(List<CommunityListRes> res) {
        // The first page, index 0, replaces the list; any later page, such as index 3, is appended
        // to it.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setLoading(true);
    }
}
