package app.buddy.ui.listener;

import app.base.BaseView;

public interface OnModeChangedListener extends BaseView {

    /**
     * Called on a mode change, with the refreshing flag.
     */
    void onModeChanged(boolean refreshing);

}
