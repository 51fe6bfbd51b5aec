/*
 * Single callback passing a success flag and an isRefresh flag to the view.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardRefreshView extends BaseView {

    /**
     * 刷新完成
     */
    void onRefreshChanged(boolean success, boolean isRefresh);
}
