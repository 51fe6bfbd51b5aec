/*
 * Callbacks for a paged help list: a loaded page with its more flag, and a count.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface HelpListView extends BaseView {

    void onPageLoaded(boolean has, int page, boolean more);

    void onCountLoaded(boolean has, Integer count);

}
