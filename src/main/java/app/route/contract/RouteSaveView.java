/*
 * View contract that reports whether saving succeeded and the exported file name.
 */
package app.route.contract;

import common.mvp.BaseView;

public interface RouteSaveView extends BaseView
{
    void showSaveResult(boolean success, String exportFileName);
}
