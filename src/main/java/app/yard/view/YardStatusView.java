/*
 * One callback reporting whether a status change succeeded.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardStatusView extends BaseView {
    /**
     * 状态修改完成
     */
    void onStatusChanged(boolean success);
}
