/*
 * Reports whether a page change succeeded and toggles its loading state.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardPageView extends BaseView {
    void onPageChanged(boolean success);

    void onPageLoading(boolean loading);
}
