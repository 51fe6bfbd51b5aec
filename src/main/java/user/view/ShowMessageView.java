package user.view;

import app.base.BaseView;

/**
 * View for screens that only display a message string.
 */
public interface ShowMessageView extends BaseView {
    void  showMessage(String result);
}
