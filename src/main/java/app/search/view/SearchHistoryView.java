/*
 * Callbacks a presenter uses to show saved search keywords grouped by string key, report a result
 * with its type, and toggle the history area.
 */
package app.search.view;

import com.selreria.crosscountry.sql.bean.SearchKeyword;

import common.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface SearchHistoryView extends BaseView {
    void showKeywords(Map<String, List<SearchKeyword>> keywordMap);

    void showResult(boolean result, String type);

    void setHistoryVisible(boolean visible);
}
