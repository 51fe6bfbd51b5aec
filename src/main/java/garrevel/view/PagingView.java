/*
 * Callbacks reporting a page change and a checked state, each with a leading flag.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface PagingView extends BaseView{

    void onPageChanged(boolean has, int page);

    void setChecked(boolean has, boolean checked);

}
