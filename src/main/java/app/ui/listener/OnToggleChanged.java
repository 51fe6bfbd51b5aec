package app.ui.listener;

import app.base.BaseView;

/**
 * View callback receiving one boolean state through setToggled.
 */
public interface OnToggleChanged extends BaseView {
    void setToggled(boolean toggled);
}
