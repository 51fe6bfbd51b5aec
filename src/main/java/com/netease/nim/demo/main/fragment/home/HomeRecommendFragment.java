/*
 * Shows the home recommendation list in a RecyclerView backed by a multi-type adapter and responds
 * to the home screen's tab-change callbacks. initMyData registers one binder per item class and
 * sets up the refresh layout for load-more only. onDestroy releases the travels binder's event-bus
 * registration. refreshData and scrollToTop both first close any load-more still in progress, and
 * scrollToTop then jumps the list to its first item.
 */
package com.netease.nim.demo.main.fragment.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeRecommendFragment extends BaseMvpFragment<BasePresenter> implements HomeFragment.OnHomeTabChangeListener {

    @BindView(R.id.rv_home_recommed)
    public RecyclerView rvHomeRecommed;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayoutRecommend;

    public HomeHeadTravelsViewBinder mHomeHeadTravelsViewBinder;
    public MultiTypeAdapter mVideoListAdapter;


    @Override
    public void initMyData() {
        mVideoListAdapter = new MultiTypeAdapter();
        // The binder is kept in a field because onDestroy must unregister its event-bus
        // subscription; the null check there covers a destroy that happens before initMyData ran.
        mHomeHeadTravelsViewBinder = new HomeHeadTravelsViewBinder(mContext,true);
        mVideoListAdapter.register(HomeTravelsRes.class, mHomeHeadTravelsViewBinder);
        // HeadViewData items render the shared empty layout and always switch it to its no-data
        // state, whatever the item holds.
        mVideoListAdapter.register(HeadViewData.class, new CommonHeadViewbinder(R.layout.common_empty_view){
            @Override
            public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData headViewData) {
                UIEmptyView emptyView = (UIEmptyView) holder.itemView.findViewById(R.id.empty_view);
                emptyView.showNotData();
            }
        });
        rvHomeRecommed.setLayoutManager(new WrapperLinearLayoutManager(mContext));
        rvHomeRecommed.setAdapter(mVideoListAdapter);

        // Pull-to-refresh is turned off and only the bottom load-more gesture stays active.
        refreshLayoutRecommend.setEnableLoadMore(true);
        refreshLayoutRecommend.setEnableRefresh(false);

    }

    @Override
    public void onDestroy() {
        if(mHomeHeadTravelsViewBinder!=null){
            mHomeHeadTravelsViewBinder.unRegisterEventBus();
        }
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        if (refreshLayoutRecommend.getState() == RefreshState.Loading) {
            refreshLayoutRecommend.finishLoadMore();
        }


    }


    @Override
    public void scrollToTop() {
        if (refreshLayoutRecommend.getState() == RefreshState.Loading) {
            refreshLayoutRecommend.finishLoadMore();
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvHomeRecommed.getLayoutManager();
        // Offset 0 aligns the first item's top edge with the list's top instead of merely
        // scrolling it into view.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }


    @Override
    public int getContentID() {
        return R.layout.fragment_home_recommend;
    }

}
