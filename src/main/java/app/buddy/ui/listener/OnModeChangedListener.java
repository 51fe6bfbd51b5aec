/*
 * View callback that receives the new refreshing state when the mode changes.
 */
package app.buddy.ui.listener;

import common.mvp.BaseView;

public interface OnModeChangedListener extends BaseView {

    void onModeChanged(boolean refreshing);

}
