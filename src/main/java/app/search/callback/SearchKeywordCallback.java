/*
 * Passes grouped search keywords to the search view, where each map key holds a list of
 * SearchKeyword entries. A success forwards the map to showKeywords, and a failure forwards null
 * after the base error handling.
 */
package app.search.callback;

import com.selreria.crosscountry.search.presenter.SearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import app.http.ErrorSubscriber;

import java.util.List;
import java.util.Map;

public class SearchKeywordCallback extends ErrorSubscriber<Map<String, List<SearchKeyword>>> {
    public final SearchPresenter presenter;

    public SearchKeywordCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Map<String, List<SearchKeyword>> map) {
        presenter.mView.showKeywords(map);
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the view is told there are no keywords.
        super.onError(e);
        presenter.mView.showKeywords(null);
    }

}
