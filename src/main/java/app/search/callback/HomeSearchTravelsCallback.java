/*
 * Takes one page of travels results for the home search presenter and merges it into the
 * presenter's shared item list. The view's setSearching gets true after the page is stored, or
 * false if the request fails, and no list changes are made in the error case.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.search.presenter.HomeSearchTypePresenter;

import app.http.JsonCallback;

import java.util.List;

public class HomeSearchTravelsCallback extends JsonCallback<List<HomeTravelsRes>> {
    public final HomeSearchTypePresenter presenter;

    public HomeSearchTravelsCallback(HomeSearchTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setSearching(false);
    }

    @Override
    public void onSuccess(List<HomeTravelsRes> res) {
        // Only page 0 clears the list, so a new search replaces old travels while later pages
        // extend them.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setSearching(true);
    }
}
