/*
 * Shows a paged list of travel posts from followed riders, headed by a recommended-users row.
 * initMyData builds an adapter that maps item classes to binders, wires the refresh and load-more
 * listeners, loads the first page and registers on the EventBus; onDestroy unregisters.
 * getFollowTravels does the paging: a refresh resets the page index and replaces the items, and a
 * load-more advances the index and appends. mCirclesTravelsItems is the adapter's own backing
 * list, so each change to it is followed by a notify call. A login event, or becoming visible with
 * an empty list, calls refreshData.
 */
package com.netease.nim.demo.main.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.adapter.binder.HomeTopicViewbinder;
import com.netease.nim.demo.main.fragment.home.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.http.JsonCallback;
import app.comment.CommonUtils;
import app.user.model.IntPoint;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 圈子:车友
 */
public class CircleRidersFragment extends BaseMvpFragment<BasePresenter> implements HomeFragment.OnHomeTabChangeListener {
    @BindView(R.id.rv_riders_travels)
    public RecyclerView rvTopicList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public Items mCirclesTravelsItems = new Items();
    public HomeTopicViewbinder mHomeTopicViewbinder;
    public HomeHeadTravelsViewBinder mHomeHeadTravelsViewBinder;
    public MultiTypeAdapter mRidersTravelsAdapter;
    public HomeTravelsListReq mFollowTravelsReq;

    /**
     * Passes follow-state changes from the EventBus to the recommended-users binder. Events arrive
     * only after initMyData has registered this fragment.
     */
    @Subscribe
    public void followEvent(IntPoint point) {
        mHomeTopicViewbinder.followEvent(point);
    }

    /**
     * Loads one page of followed riders' travels. With isRefresh true it starts again at page 0
     * and replaces the list; with false it requests the next page and appends. When auto-login is
     * not possible, a refresh only resets the list to the header and empty view, and a load-more
     * does nothing.
     */
    public void getFollowTravels(final boolean isRefresh) {
        if (!canAutoLogin()) {
            //未登录
            if (isRefresh) {
                refreshLayout.setEnableLoadMore(false);
                mCirclesTravelsItems.clear();
                // The String item is drawn by HomeTopicViewbinder, the binder registered for
                // String.class, which keeps the recommended-users row at position 0.
                mCirclesTravelsItems.add("推荐关注的viewbinder");
                // HeadViewData is drawn by the empty-view binder, which shows the "no followed
                // riders" message under the header.
                mCirclesTravelsItems.add(new HeadViewData());
                mRidersTravelsAdapter.notifyDataSetChanged();
            }
            return;
        }
        refreshLayout.setEnableLoadMore(true);
        if (isRefresh) {
            // The flag and the page index are reset only on refresh; a load-more keeps the flag
            // from earlier calls.
            mFollowTravelsReq.setFlag(0);
            mFollowTravelsReq.setPageIndex(0);
        } else {
            // The index is advanced before the request is sent. For example, after pages 0 and 1
            // have loaded, a load-more asks for page 2.
            mFollowTravelsReq.setPageIndex(mFollowTravelsReq.getPageIndex() + 1);
        }
        mFollowTravelsReq.resetToken();
        // The page size is set to 20 on every call, and onSuccess compares the returned count
        // against it to detect the last page.
        mFollowTravelsReq.setPageSize(20);

        HttpPost.postJson(this, "https://api.app.example/v17/Fans/GetTravelsList", GsonUtils.toJson3(mFollowTravelsReq), new JsonCallback<List<HomeTravelsRes>>() {

            @Override
            public void onSuccess(List<HomeTravelsRes> list) {
                // Both finish calls are made, so whichever indicator started this request stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isRefresh) {
                    mCirclesTravelsItems.clear();
                    mCirclesTravelsItems.add("推荐关注的viewbinder");
                    // An empty first page shows the empty view and turns off load-more, because
                    // there is nothing to page through.
                    if (list.isEmpty()) {
                        mCirclesTravelsItems.add(new HeadViewData());
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        mCirclesTravelsItems.addAll(list);
                    }

                    mRidersTravelsAdapter.notifyDataSetChanged();
                } else {
                    // oldPos is the list size before appending. For example, with the header plus
                    // 20 rows (21 items), the next 20 rows are inserted at positions 21 to 40.
                    int oldPos = mCirclesTravelsItems.size();
                    mCirclesTravelsItems.addAll(list);
                    mRidersTravelsAdapter.notifyItemRangeInserted(oldPos, list.size());
                }
                // A short page ends paging. For example, 7 rows against a page size of 20 sets
                // no-more-data. This check runs for refreshes as well as load-mores.
                if (list.size() < mFollowTravelsReq.getPageSize()) {
                    refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onError(int errorCode, String message, Throwable throwable) {
                // Undoes the increment made before a load-more request, so the next load-more asks for the
                // page that failed.
                if (!isRefresh) {
                    mFollowTravelsReq.setPageIndex(mFollowTravelsReq.getPageIndex() - 1);
                }
                AppUtils.showErrorToast((CharSequence) message);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initMyData() {
        // The request object is created once and reused, so its page index carries over between
        // getFollowTravels calls.
        mFollowTravelsReq = new HomeTravelsListReq();
        mRidersTravelsAdapter = new MultiTypeAdapter();
        mHomeTopicViewbinder = new HomeTopicViewbinder(getActivity());
        mHomeHeadTravelsViewBinder = new HomeHeadTravelsViewBinder(getActivity());
        // Item class decides the binder: HomeTravelsRes rows, the String header row, and the
        // HeadViewData empty row.
        mRidersTravelsAdapter.register(HomeTravelsRes.class, mHomeHeadTravelsViewBinder);
        mRidersTravelsAdapter.register(String.class, mHomeTopicViewbinder);
        mRidersTravelsAdapter.register(HeadViewData.class, new CommonHeadViewbinder(R.layout.common_empty_view) {
            @Override
            public void onBindViewHolder(@NonNull CommonHeadViewbinder.CommonHeadViewHolder commonHeadViewHolder, @NonNull HeadViewData headViewData) {
                UIEmptyView emptyView = commonHeadViewHolder.itemView.findViewById(R.id.empty_view);
                FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) emptyView.getLayoutParams();
                // Shifts the empty view up by 100dp, converted to pixels, through a negative top
                // margin.
                params.topMargin= CommonUtils.dipToPxWithApp(-100.0F);
                emptyView.setLayoutParams(params);
                emptyView.showNotData("还没有关注任何车友",R.drawable.img_empty_follow);
            }

        });

        rvTopicList.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
        rvTopicList.setAdapter(mRidersTravelsAdapter);
        // The adapter works directly on mCirclesTravelsItems, so every later clear or add on that
        // list needs a matching notify call.
        mRidersTravelsAdapter.setItems(mCirclesTravelsItems);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the recommended users as well as the first travels page.
                mHomeTopicViewbinder.getRecommendUsers(true);
                getFollowTravels(true);
                refreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getFollowTravels(false);
            }
        });
        // Pull-to-refresh is turned off here; the first load comes from the refreshData call
        // below.
        refreshLayout.setEnableRefresh(false);
        refreshData();
        // Registration comes after refreshData, so no follow or login events are received before
        // this line.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initMyData. The travels binder also unregisters its own
        // subscription.
        EventBus.getDefault().unregister(this);
        mHomeHeadTravelsViewBinder.unRegisterEventBus();
    }

    @Subscribe
    public void onLoginSuccess(LoginEvent loginEvent) {
        refreshData();
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_circle_riders;
    }

    @Override
    public void refreshData() {
        // Skips the reload while a load-more is pending, so a refresh does not reset the page
        // index underneath it.
        if (refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        mHomeTopicViewbinder.getRecommendUsers(true);
        getFollowTravels(true);
    }

    @Override
    public void scrollToTop() {
        LinearLayoutManager manager = (LinearLayoutManager) rvTopicList.getLayoutManager();
        // The cast expects the manager set in initMyData to be a LinearLayoutManager. An offset of
        // 0 puts the first item flush with the top.
        manager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After any refresh the list holds at least one item, so an empty list means nothing has
        // loaded yet. The null check covers calls made before the views are bound.
        if (isVisibleToUser && mCirclesTravelsItems.isEmpty() && refreshLayout != null) {
            refreshData();
        }
    }
}
