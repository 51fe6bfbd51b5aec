package app.search.view;

import app.base.BaseView;

/**
 * View contract for showing or hiding a search-in-progress indicator.
 */
public interface SearchLoadingView extends BaseView {
    void setSearching(boolean searching);
}
