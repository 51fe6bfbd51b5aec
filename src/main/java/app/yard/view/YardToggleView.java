/*
 * Reports whether a toggle change succeeded and the toggle's checked state.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardToggleView extends BaseView {
    /**
     *  切换修改
     */
    void onToggleChanged(boolean success, boolean isChecked);
}
