/*
 * BaseView extension adding setToggled, which passes one boolean state to implementers.
 */
package app.ui.listener;

import common.mvp.BaseView;

public interface OnToggleChanged extends BaseView {
    void setToggled(boolean toggled);
}
