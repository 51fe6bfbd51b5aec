/*
 * View interface made of BaseView plus one boolean setFlag method.
 */
package app.ui.listener;

import common.mvp.BaseView;

public interface OnRefreshChanged extends BaseView {
    void setFlag(boolean flag);
}
