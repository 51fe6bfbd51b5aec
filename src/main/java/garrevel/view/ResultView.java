/*
 * Minimal view contract with a single callback that carries one boolean result.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface ResultView extends BaseView {

    void onResult(boolean has);

}
