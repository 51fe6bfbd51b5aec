package app.yard.view;

import common.mvp.BaseView;

/**
 * Reports a query result, with a message for display.
 */
public interface YardQueryView extends BaseView {

    /**
     *  查询结果
     * @param msg 信息
     */
    void onQueryResult(boolean success,String msg);
}
