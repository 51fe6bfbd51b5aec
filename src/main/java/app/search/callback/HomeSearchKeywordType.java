/*
 * Subclasses Gson's TypeToken so the full generic type List<SearchKeyword>, otherwise lost to
 * erasure, can be handed to a parser; it also keeps its presenter.
 */
package app.search.callback;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.search.presenter.HomeSearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import java.util.List;

public class HomeSearchKeywordType extends TypeToken<List<SearchKeyword>> {
    public final HomeSearchPresenter presenter;

    public HomeSearchKeywordType(HomeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
