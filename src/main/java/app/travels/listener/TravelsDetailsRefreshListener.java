package app.travels.listener;

import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;

import e.G.a.b.a.j_2;
import e.G.a.b.g.e_2;

public class TravelsDetailsRefreshListener implements e_2 {
    public final TravelsDetailsActivity activity;

    public TravelsDetailsRefreshListener(TravelsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(j_2 r) {
        ((TravelsDetailsPresenter) TravelsDetailsActivity.getPresenterG(activity)).nextCommentList(false);
    }

    @Override
    public void onRefresh(j_2 r) {
        ((TravelsDetailsPresenter) TravelsDetailsActivity.getPresenterH(activity)).getData();
        // Clearing the no-more-data flag lets load-more fire again after an earlier load reached
        // the end.
        activity.smartRefreshLayout.setNoMoreData(false);
    }
}
