package app.route.contract;

import common.mvp.BaseView;

/**
 * View contract that shows an integer progress value and toggles its visibility.
 */
public interface RouteProgressView extends BaseView
{
    void showProgress(boolean p, int p2);


    void setProgressVisible(boolean loading);
}
