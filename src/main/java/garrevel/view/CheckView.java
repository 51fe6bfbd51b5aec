/*
 * One-callback view contract reporting a check outcome together with the checked state.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface CheckView extends BaseView {

    void onChecked(boolean has, boolean checked);

}
