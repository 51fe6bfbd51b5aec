/*
 * Takes one page of club results for the home search presenter and merges it into the presenter's
 * shared item list. It then reports the outcome to the view through setSearching: true after a
 * page is added, false on any error.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.search.presenter.HomeSearchTypePresenter;

import app.http.JsonCallback;

import java.util.List;

public class HomeSearchClubCallback extends JsonCallback<List<ClubInfo>> {
    public final HomeSearchTypePresenter presenter;

    public HomeSearchClubCallback(HomeSearchTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setSearching(false);
    }

    @Override
    public void onSuccess(List<ClubInfo> res) {
        // Page index 0 means a fresh search, so earlier results are dropped; any later page, such
        // as index 2, is appended after what is already listed.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setSearching(true);
    }
}
