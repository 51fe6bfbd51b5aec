package com.selreria.crosscountry.club.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 下拉刷新俱乐部列表和当前游记页，上拉加载当前游记页的下一页
 */
public class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {

    public final MyClubActivity activity;

    public RefreshLoadMoreListener(MyClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.getUserClubList();
        activity.mPresenter.getTravelsData(true, activity.vpTravels.getCurrentItem());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.getTravelsData(false, activity.vpTravels.getCurrentItem());
    }
}
