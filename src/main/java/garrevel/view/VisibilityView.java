/*
 * Callbacks announcing that something was shown or hidden, each carrying a boolean flag.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface VisibilityView extends BaseView {

    void onShown(boolean has);

    void onHidden(boolean has);

}
