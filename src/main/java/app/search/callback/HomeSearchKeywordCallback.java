/*
 * Passes grouped search keywords to the home search view, where each map key holds a list of
 * SearchKeyword entries. A success hands the map straight to showKeywords, and a failure hands it
 * null after the base error handling.
 */
package app.search.callback;

import com.selreria.crosscountry.search.presenter.HomeSearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import app.http.ErrorSubscriber;

import java.util.List;
import java.util.Map;

public class HomeSearchKeywordCallback extends ErrorSubscriber<Map<String, List<SearchKeyword>>> {
    public final HomeSearchPresenter presenter;

    public HomeSearchKeywordCallback(HomeSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Map<String, List<SearchKeyword>> map) {
        presenter.mView.showKeywords(map);
    }

    @Override
    public void onError(Throwable e) {
        // The inherited handling runs first, then the view is still told there are no keywords.
        super.onError(e);
        presenter.mView.showKeywords(null);
    }

}
