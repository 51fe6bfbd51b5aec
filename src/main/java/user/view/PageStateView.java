/*
 * Contract for a view that shows loading, empty and paged-result states.
 */
package user.view;

import common.mvp.BaseView;

public interface PageStateView extends BaseView {
    void setLoading(boolean loading);

    void setEmpty(boolean list);

    void setPageResult(boolean list, int page);
}
