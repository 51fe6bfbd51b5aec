package app.yard.view;

import mvp.base.BaseView;

/**
 * Reports whether loading is in progress.
 */
public interface YardLoadingView extends BaseView {


    /**
     * 加载变化
     */
    void onLoadingChanged(boolean loading);
}
