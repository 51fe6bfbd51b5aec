/*
 * View contract that reports progress at a position and toggles the progress display.
 */
package app.route.contract;

import common.mvp.BaseView;

public interface RouteProgressView extends BaseView
{
    void showProgress(boolean success, int position);


    void setProgressVisible(boolean loading);
}
