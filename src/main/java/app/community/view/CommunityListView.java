/*
 * View contract for a community list screen: refresh and load-more state, plus an empty state.
 */
package app.community.view;

import common.mvp.BaseView;

public interface CommunityListView extends BaseView {

    void setRefreshState(boolean loadMore, boolean hasMore);

    void showEmpty();
}
