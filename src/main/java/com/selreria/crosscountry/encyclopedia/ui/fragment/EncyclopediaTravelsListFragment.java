/*
 * Shows a pull-to-refresh list of HomeTravelsRes rows for one encyclopedia id, as a two-column
 * grid when the type is TYPE_GRID and as a linear list otherwise. initMyData gives the id and type
 * to the presenter, registers the matching row binder, wires refresh, load-more and retry to the
 * presenter's getRescueList, and starts an automatic refresh. The presenter answers through
 * onTravelsLoaded, which copies the presenter's full list into the shared items and notifies the
 * adapter. Hidden or visibility changes start another refresh until the presenter's isLoaded flag
 * is set.
 */
package com.selreria.crosscountry.encyclopedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.encyclopedia.presenter.EncyclopediaTravelsListPresenter;
import com.selreria.crosscountry.encyclopedia.ui.EncyclopediaTravelsViewBinder;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.InfomationTravelsViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import app.util.AppUtils;
import app.encyclopedia.view.TravelsView;

public class EncyclopediaTravelsListFragment extends BaseMvpFragment<EncyclopediaTravelsListPresenter> implements TravelsView {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.srl_exercise_members_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Delay in milliseconds passed to finishLoadMore when results arrive.
     */
    public static final int LOAD_MORE_DELAY = 200;
    public static final int TYPE_GRID = 100;//推荐 grid列表
    public int encyclopediaId;
    public int encyclopediaType;
    /**
     * The adapter keeps this single items instance; onTravelsLoaded refills it in place rather
     * than replacing it.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter();
    public Items items = new Items();

    public static EncyclopediaTravelsListFragment newInstance(int type, int encyclopediaId) {
        EncyclopediaTravelsListFragment f = new EncyclopediaTravelsListFragment();
        Bundle b = new Bundle();
        b.putInt("encyclopediaId", encyclopediaId);
        b.putInt("encyclopediaType", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_encyclopedia_travels_list;
    }

    @Override
    public void initMyData() {
        super.initMyData();
        encyclopediaId = getArguments().getInt("encyclopediaId", 0);
        encyclopediaType = getArguments().getInt("encyclopediaType", 0);
        // Must come before initListener, whose autoRefresh fires the first request, which needs
        // the id and type.
        mPresenter.setData(encyclopediaId, encyclopediaType);
        setupList();
        initListener();
    }

    private void initListener() {
        emptyView.setBtnListener(view -> {
            showLoadingDialog();
            // The retry button uses the same false argument as pull-to-refresh and turns load-more
            // back on, in case an earlier last page turned it off.
            mPresenter.getRescueList(false);
            smartRefreshLayout.setEnableLoadMore(true);
        });
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            smartRefreshLayout.setEnableLoadMore(true);
            mPresenter.getRescueList(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With no next page, load-more is disabled and the pending load-more is finished so
            // its indicator does not stay visible.
            if (mPresenter.isHaveNext()) {
                mPresenter.getRescueList(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.finishLoadMore();
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    private void setupList() {
        // Only 100 gives the grid; any other value, including the default 0, gives the linear
        // list.
        if (encyclopediaType == TYPE_GRID) {
            adapter.register(HomeTravelsRes.class, new EncyclopediaTravelsViewBinder(getActivity()));
            rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            adapter.register(HomeTravelsRes.class, new InfomationTravelsViewBinder(getActivity()));
            rvList.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
        }
        adapter.setItems(items);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (null != mPresenter && !isHidden && !mPresenter.isLoaded) smartRefreshLayout.autoRefresh();
    }

    public void refreshData() {
        // A refresh is refused with a toast while a load-more is running; otherwise it starts
        // after 100 ms.
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            AppUtils.showToast("正在加载中");
            return;
        }

        smartRefreshLayout.autoRefresh(100);
    }

    public void scrollToTop() {
        // A running load-more is finished first; the cast works for the grid because
        // GridLayoutManager extends LinearLayoutManager.
        if (smartRefreshLayout.getState() == RefreshState.Loading) smartRefreshLayout.finishLoadMore();
        ((LinearLayoutManager) rvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same check as onHiddenChanged for pager visibility hints; the null check covers calls
        // made before the presenter exists.
        if (null != mPresenter && isVisibleToUser && !mPresenter.isLoaded) smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onTravelsLoaded(boolean isSuc, int moreCont, boolean isRefresh) {
        // Both indicators are closed whichever request produced this result.
        dismissLoadingDialog();
        smartRefreshLayout.finishLoadMore(LOAD_MORE_DELAY);
        smartRefreshLayout.finishRefresh();
        if (isSuc) {
            //准备数据
            items.clear();
            // The whole list is rebuilt from the presenter, so a load-more notifies only the last
            // moreCont rows; for example, with 30 items and moreCont 10, positions 20 to 29 are
            // reported as inserted.
            items.addAll(mPresenter.getHomeTravelsRes());

            //显示数据
            if (isRefresh) {
                // An empty first page shows the no-data view and returns before any adapter
                // notification.
                if (items.isEmpty()) {
                    emptyView.showNotData();
                    rvList.setVisibility(View.GONE);
                    return;
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(items.size() - moreCont, moreCont);
            }
            emptyView.hide();
            rvList.setVisibility(View.VISIBLE);
        } else {
            // A failed refresh or load-more hides the list and shows the error view.
            emptyView.showError();
            rvList.setVisibility(View.GONE);
        }
    }
}
