/*
 * One callback handing the view the result of a switch change.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardSwitchView extends BaseView {
    /**
     * 状态修改完成
     *
     */
    void onSwitchChanged(boolean result);
}
