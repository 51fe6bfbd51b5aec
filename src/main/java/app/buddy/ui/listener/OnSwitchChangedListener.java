/*
 * View callback told the new boolean state of a switch.
 */
package app.buddy.ui.listener;

import common.mvp.BaseView;

public interface OnSwitchChangedListener extends BaseView {

    void onSwitchChanged(boolean b);

}
