/*
 * Subclasses Gson's TypeToken so the generic type List<SearchKeyword>, otherwise erased, can be
 * given to a parser; it also keeps its presenter.
 */
package app.search.callback;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.search.presenter.SearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import java.util.List;

public class SearchKeywordType extends TypeToken<List<SearchKeyword>> {
    public final SearchPresenter presenter;

    public SearchKeywordType(SearchPresenter presenter) {
        this.presenter = presenter;
    }
}
