/*
 * Results that the column list callbacks report: the column list, item pages with their load kind,
 * and per-row follow results.
 */
package app.column.view;

import common.mvp.BaseView;

public interface ColumnListView extends BaseView {

    void showColumnList(boolean isGetData);


    void showItemList(boolean isGetData, boolean isLoadMore);


    void showFollowResult(boolean isGetData, int position);
}
