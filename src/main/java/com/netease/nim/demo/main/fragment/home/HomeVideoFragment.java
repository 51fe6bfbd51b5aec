/*
 * Loads home video entries page by page from a JSON endpoint into a two-column grid. initMyData
 * connects the adapter to the shared mItems list, disables pull-to-refresh and loads the first
 * page through refreshData; after that, each load-more gesture asks getVideoList for the next
 * page. getVideoList reuses one request object, moving its page index forward before a load-more
 * and back again if that call fails. Its callbacks replace or append to mItems and close the
 * matching refresh-layout state.
 */
package com.netease.nim.demo.main.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.HomeVideoListViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.util.AppUtils;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeVideoFragment extends BaseMvpFragment<BasePresenter> implements HomeFragment.OnHomeTabChangeListener{

    @BindView(R.id.rv_home_video)
    public RecyclerView rvHomeVideo;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public MultiTypeAdapter mVideoListAdapter = new MultiTypeAdapter();
    /**
     * The adapter is given this same list in initMyData, so changes here reach the screen only
     * through the notify calls that follow them.
     */
    public Items mItems = new Items();
    public HomeTravelsListReq mHomeTravelsListReq;



    public void getVideoList(final boolean isRefresh) {
        // The request is created on the first call with flag 0 and a page size of 20; later calls
        // reuse it so the page index carries over.
        if (mHomeTravelsListReq == null) {
            mHomeTravelsListReq = new HomeTravelsListReq();
            mHomeTravelsListReq.setFlag(0);
            mHomeTravelsListReq.setPageSize(20);
        }
        mHomeTravelsListReq.resetToken();
        if (isRefresh) {
            mHomeTravelsListReq.setPageIndex(0);
        }else{
            // A load-more advances the page before sending, so a request currently at page 2 asks
            // for page 3.
            mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex()+1);
        }

        HttpPost.postJson(this, "http://api.app.example/v17/Travels/GetList",
                GsonUtils.toJson3(mHomeTravelsListReq),  new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onError(int code, String message, Throwable throwable){

                // Both spinners are closed because an error can end either a refresh or a
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!isRefresh) {
                    // Undoing the advance makes the next load-more retry the same page: if page 3
                    // fails, the index returns to 2 and the next gesture asks for 3 again.
                    mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex()-1);
                }
                AppUtils.showErrorToast(message);
            }

            @Override
            public void onSuccess(List<HomeTravelsRes> res) {
                if (isRefresh) {
                    mItems.clear();
                    mItems.addAll(res);
                    mVideoListAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                }else{
                    mItems.addAll(res);
                    // The inserted range starts at the old size: with 20 items and 20 new ones,
                    // mItems grows to 40 and positions 20 to 39 are announced.
                    mVideoListAdapter.notifyItemRangeInserted(mItems.size()-res.size(),res.size());
                    // A short page, for example 7 results against a page size of 20, is taken as
                    // the end of the list and shows the no-more-data footer.
                    if (res.size() < mHomeTravelsListReq.getPageSize()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.finishLoadMore();
                    }
                }

            }
        });
    }

    @Override
    public void initMyData() {
        mVideoListAdapter.register(HomeTravelsRes.class,new HomeVideoListViewBinder(mContext));
        mVideoListAdapter.setItems(mItems);
        // GridLayoutManager extends LinearLayoutManager, which is why the cast in scrollToTop
        // holds for this two-column grid.
        rvHomeVideo.setLayoutManager(new GridLayoutManager(mContext,2));
        rvHomeVideo.setAdapter(mVideoListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getVideoList(false);
                refreshlayout.setNoMoreData(false);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshData();
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_home_video;
    }


    @Override
    public void refreshData() {
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        getVideoList(true);
    }

    @Override
    public void scrollToTop() {
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvHomeVideo.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
