/*
 * Subscribes to grouped search keywords for the search view and forwards each received map to
 * showKeywords. A failure runs the inherited error handling and then gives the view null in place
 * of a map.
 */
package app.search.callback;

import com.selreria.crosscountry.search.presenter.SearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import app.http.ErrorSubscriber;

import java.util.List;
import java.util.Map;

public class SearchKeywordListener extends ErrorSubscriber<Map<String, List<SearchKeyword>>> {
    public final SearchPresenter presenter;

    public SearchKeywordListener(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Map<String, List<SearchKeyword>> map) {
        presenter.mView.showKeywords(map);
    }

    @Override
    public void onError(Throwable e) {
        // The inherited handling runs before the view is cleared, keeping its shared error
        // behavior.
        super.onError(e);
        presenter.mView.showKeywords(null);
    }
}
