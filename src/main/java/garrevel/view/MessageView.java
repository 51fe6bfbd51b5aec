/*
 * Contract for a presenter to show a message string along with a leading boolean flag.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface MessageView extends BaseView {

    void showMessage(boolean is, String message);

}
