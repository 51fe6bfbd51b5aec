/*
 * Subscribes to grouped search keywords for the home search view and forwards the keyword map to
 * showKeywords. On failure the base subscriber handles the error first, then the view receives
 * null in place of a map.
 */
package app.search.callback;

import com.selreria.crosscountry.search.presenter.HomeSearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import app.http.ErrorSubscriber;

import java.util.List;
import java.util.Map;

public class HomeSearchKeywordListener extends ErrorSubscriber<Map<String, List<SearchKeyword>>> {
    public final HomeSearchPresenter presenter;

    public HomeSearchKeywordListener(HomeSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Map<String, List<SearchKeyword>> map) {
        presenter.mView.showKeywords(map);
    }

    @Override
    public void onError(Throwable e) {
        // Calling the base class keeps its shared error handling before the view is cleared with
        // null.
        super.onError(e);
        presenter.mView.showKeywords(null);
    }
}
