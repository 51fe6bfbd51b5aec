/*
 * Drives paging of the club list from pull gestures, each time for the pager page currently shown.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ClubListRefreshListener implements OnRefreshLoadMoreListener {
    public final ClubListActivity activity;

    public ClubListRefreshListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // True asks the presenter for the next page of that tab.
        activity.mPresenter.
                getCurrentTabItem(activity.vpClubDetail.getCurrentItem(), true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the tab from its start and scrolls the list to the top only while
        // isAutoLoginAllowed returns true. Otherwise nothing is requested here.
        if (ClubListActivity.isAutoLoginAllowed(activity)) {
            activity.mPresenter.getCurrentTabItem(
                    activity.vpClubDetail.getCurrentItem(), false);
            ClubListActivity.scrollClubListToTop(activity);
        }
    }
}
