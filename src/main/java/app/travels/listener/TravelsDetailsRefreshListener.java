/*
 * Connects the pull-to-refresh layout on the travel details screen to the presenter: pulling down
 * reloads the entry, pulling up fetches the next page of comments.
 */
package app.travels.listener;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TravelsDetailsRefreshListener implements OnRefreshLoadMoreListener {
    public final TravelsDetailsActivity activity;

    public TravelsDetailsRefreshListener(TravelsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout r) {
        // The presenter tracks the comment paging, so this listener keeps no page state of its
        // own.
        TravelsDetailsActivity.getPresenter(activity).nextCommentList(false);
    }

    @Override
    public void onRefresh(RefreshLayout r) {
        TravelsDetailsActivity.getPresenter(activity).getData();
        // Clears the no-more-data state so load-more works again after a refresh, since reaching a
        // last page earlier may have switched it off.
        activity.smartRefreshLayout.setNoMoreData(false);
    }
}
