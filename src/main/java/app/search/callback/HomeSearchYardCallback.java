/*
 * Takes one page of yard results for the home search presenter and merges it into the presenter's
 * shared item list. The view's setSearching is then called with true on success and with false on
 * any error.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.search.presenter.HomeSearchTypePresenter;

import app.http.JsonCallback;

import java.util.List;

public class HomeSearchYardCallback extends JsonCallback<List<YardListInfo>> {
    public final HomeSearchTypePresenter presenter;

    public HomeSearchYardCallback(HomeSearchTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setSearching(false);
    }

    @Override
    public void onSuccess(List<YardListInfo> res) {
        // A request for page 0 replaces the current yards; any later page is appended so the list
        // grows across pages.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setSearching(true);
    }
}
