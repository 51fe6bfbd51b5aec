/*
 * View contract that reports upload progress with a speed value and toggles its display.
 */
package app.route.contract;

import common.mvp.BaseView;

public interface RouteUploadView extends BaseView
{
    void showUploadProgress(boolean success, int speed);


    void setUploadVisible(boolean visible);
}
