/*
 * Callback that switches the view's searching indicator on or off.
 */
package app.search.view;

import common.mvp.BaseView;

public interface SearchLoadingView extends BaseView {
    void setSearching(boolean searching);
}
