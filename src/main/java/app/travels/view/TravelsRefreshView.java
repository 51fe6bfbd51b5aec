/*
 * View callback that reports whether a refresh is running and whether it succeeded.
 */
package app.travels.view;

import common.mvp.BaseView;

public interface TravelsRefreshView extends BaseView {

    void showRefreshState(boolean refreshing, boolean success);
}
