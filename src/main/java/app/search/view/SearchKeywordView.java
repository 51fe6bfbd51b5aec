/*
 * Callbacks for showing grouped search keywords, a loading state, and whether the history area is
 * visible.
 */
package app.search.view;

import com.selreria.crosscountry.sql.bean.SearchKeyword;

import common.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface SearchKeywordView extends BaseView {
    void showKeywords(Map<String, List<SearchKeyword>> keywordMap);

    void setLoading(boolean loading);

    void setHistoryVisible(boolean visible);
}
