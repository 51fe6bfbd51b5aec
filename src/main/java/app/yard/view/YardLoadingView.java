/*
 * One callback reporting whether a yard load is in progress.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardLoadingView extends BaseView {


    /**
     * 加载变化
     */
    void onLoadingChanged(boolean loading);
}
