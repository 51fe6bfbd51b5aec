/*
 * Callbacks that toggle a view's loading, empty, refreshing and error states.
 */
package app.search.view;

import common.mvp.BaseView;

public interface SearchStateView extends BaseView {
    void setLoading(boolean loading);

    void setEmpty(boolean empty);

    void setRefreshing(boolean refreshing);

    void setError(boolean error);
}
