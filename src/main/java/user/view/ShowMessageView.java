/*
 * Contract for a view that displays one message string from its presenter.
 */
package user.view;

import common.mvp.BaseView;

public interface ShowMessageView extends BaseView {
    void  showMessage(String result);
}
