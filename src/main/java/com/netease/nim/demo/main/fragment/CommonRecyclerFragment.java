/*
 * A reusable paged-list fragment: the caller supplies a pager request, a URL and a Gson Type for
 * the list, and the fragment posts the request, parses the returned JSON array with that Type, and
 * shows the result in a MultiTypeAdapter. Paging state lives in mBasePagerRequest: a refresh sets
 * its index to 0, a load-more increments it, and a failed load-more rolls it back. An empty or
 * failed first load shows a single HeadViewData row, drawn with one shared UIEmptyView. Only
 * HeadViewData gets a binder here; any other item type needs a binder on the public adapter.
 * SimpleInitViewCallBack hooks adjust the views after the defaults, and the comment helpers place
 * new comments after the leading hot ones.
 */
package com.netease.nim.demo.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.base.BasePagerRequest;
import com.google.gson.JsonArray;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.http.JsonCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

public class CommonRecyclerFragment extends BaseMvpFragment<BasePresenter> {
    /**
     * Holds the paging state as well as the query, since getDataList changes its page index and
     * page size in place.
     */
    public BasePagerRequest mBasePagerRequest;
    /**
     * Gson uses this Type to convert the response, and the result is cast to List, so it has to
     * describe a list type.
     */
    public Type mListType;
    public String mRequestUrl;
    @BindView(R.id.rv_fragment_common)
    public RecyclerView rvFRagmentCommon;
    public Items mItems = new Items();
    public MultiTypeAdapter mMultiTypeAdapter = new MultiTypeAdapter();
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshCommonFragment;
    /**
     * Only whether this is null matters: any non-null value, Boolean.FALSE included, appends the
     * fixed event row after every successful load.
     */
    public Boolean isEventAdded;
    public UIEmptyView mUIEmptyView;
    public SimpleInitViewCallBack mSimpleInitViewCallBack;

    /**
     * Sets only the request; getDataList also reads mRequestUrl and mListType, which
     * setRequestAndUrl provides.
     */
    public CommonRecyclerFragment setRequest(BasePagerRequest basePagerRequest) {
        this.mBasePagerRequest = basePagerRequest;
        return this;
    }

    public CommonRecyclerFragment setRequestAndUrl(BasePagerRequest basePagerRequest, String url, Type listType) {
        this.mBasePagerRequest = basePagerRequest;
        this.mRequestUrl = url;
        this.mListType = listType;
        return this;
    }

    public static CommonRecyclerFragment getInstance() {
        return new CommonRecyclerFragment();
    }

    @Override
    public void initMyData() {
        // A default manager is installed only when none is set, so a manager assigned before
        // initMyData is kept.
        if (rvFRagmentCommon.getLayoutManager() == null) {
            rvFRagmentCommon.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
        }
        rvFRagmentCommon.setAdapter(mMultiTypeAdapter);
        mMultiTypeAdapter.setItems(mItems);
        // The empty-row binder holds the one lazily created UIEmptyView, which setItemsList and
        // onError switch between no-data and error states.
        mMultiTypeAdapter.register(HeadViewData.class, new CommonHeadViewbinder(getUIEmptyView()));
        refreshCommonFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataList(false);
            }
        });
        // Refresh and load-more both start disabled; a refresh in getDataList turns load-more back
        // on, and nothing here turns refresh on.
        refreshCommonFragment.setEnableLoadMore(false);
        refreshCommonFragment.setEnableRefresh(false);
        refreshCommonFragment.setNestedScrollingEnabled(true);
        refreshCommonFragment.setEnableNestedScroll(true);
        refreshCommonFragment.setEnableOverScrollBounce(false);
        // The callback runs after the defaults above, so its settings override them.
        if (mSimpleInitViewCallBack != null) {
            mSimpleInitViewCallBack.initEmptyView(getUIEmptyView());
            mSimpleInitViewCallBack.initRecycleView(rvFRagmentCommon);
            mSimpleInitViewCallBack.initRefreshLayout(refreshCommonFragment);
        }
    }

    /**
     * Builds the empty view on first use and reuses it afterwards. Its retry button shows a
     * loading dialog and reloads page 0.
     */
    private UIEmptyView getUIEmptyView() {
        if (mUIEmptyView == null) {
            mUIEmptyView = new UIEmptyView(getActivity());
            // The empty view fills the list.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            mUIEmptyView.setLayoutParams(params);
            mUIEmptyView.setBtnListener(view -> {
                showLoadingDialog("加载中");
                refreshData();
            });
            mUIEmptyView.showNotData();
        }

        return mUIEmptyView;
    }

    /**
     * A refresh replaces the items and a load-more appends them. A short page turns off load-more:
     * with a page size of 20, 12 rows turn it off and 20 rows leave it on.
     */
    private void setItemsList(boolean isRefresh, List lists) {
        if (isRefresh) {
            //完成下拉刷新
            refreshCommonFragment.finishRefresh();
            mItems.clear();
            if (lists == null || lists.isEmpty()) {
                //没有数据
                mItems.add(new HeadViewData());
                // Shows the no-data state again with the view's current text and drawable,
                // replacing any error state left by an earlier failure.
                mUIEmptyView.showNotData(mUIEmptyView.getEmptyText(), mUIEmptyView.getEmptyDrawable());
                refreshCommonFragment.setEnableLoadMore(false);
            } else {
                mItems.addAll(lists);
                if (lists.size() < mBasePagerRequest.getPageSize())//如果返回的数据少于请求的数据则没有更多数据
                    refreshCommonFragment.setEnableLoadMore(false);
                else refreshCommonFragment.setEnableLoadMore(true);
            }
            mMultiTypeAdapter.notifyDataSetChanged();

        } else {
            refreshCommonFragment.finishLoadMore();
            // oldPos is the size before appending, so the new rows are reported starting at that
            // position.
            int oldPos = mItems.size();
            mItems.addAll(lists);
            mMultiTypeAdapter.notifyItemRangeInserted(oldPos, lists.size());
            if (lists.size() < mBasePagerRequest.getPageSize()) {
                refreshCommonFragment.setEnableLoadMore(false);
            } else {
                refreshCommonFragment.setEnableLoadMore(true);
            }
        }

    }

    /**
     * Appends one row of type 1 and id -1 with a fixed "nothing earlier" text, then notifies the
     * whole list. getDataList calls this after each successful refresh or load-more when
     * isEventAdded is non-null.
     */
    private void addClubEvent() {
        ClubBigEventListRes clubBigEventListRes = new ClubBigEventListRes();
        clubBigEventListRes.setContent("啊噢～没有更早的了～");
        clubBigEventListRes.setType(1);
        clubBigEventListRes.setId(-1);
        mItems.add(clubBigEventListRes);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A refresh sets the page index to 0 and re-enables load-more. A load-more first increments
     * the index; for example, after pages 0 and 1 it requests page 2.
     */
    public void getDataList(final boolean isRefresh) {
        if (isRefresh) {
            refreshCommonFragment.setEnableLoadMore(true);
            mBasePagerRequest.setPageIndex(0);
        } else {
            mBasePagerRequest.setPageIndex(mBasePagerRequest.getPageIndex() + 1);
        }
        // The page size is set to 20 on every call, and setItemsList reads it back as the
        // threshold for the last page.
        mBasePagerRequest.setPageSize(20);
        mBasePagerRequest.resetToken();
        HttpPost.postJson(this, mRequestUrl, GsonUtils.toJson3(mBasePagerRequest), new JsonCallback<JsonArray>() {

            @Override
            public void onSuccess(JsonArray jsonObject) {
                // The raw JSON array is converted through its string form using mListType.
                List<Object> lists = (List) GsonUtils.fromJson2(jsonObject.toString(), mListType);
                setItemsList(isRefresh, lists);
                if (isEventAdded != null) {
                    addClubEvent();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(int errorCode, String message, Throwable throwable) {
                // A failed refresh leaves the existing items on screen. A failed load-more
                // decrements the index, so the same page is requested next time.
                if (isRefresh) {
                    refreshCommonFragment.finishRefresh();
                } else {
                    mBasePagerRequest.setPageIndex(mBasePagerRequest.getPageIndex() - 1);
                    refreshCommonFragment.finishLoadMore();
                }
                // Only an empty list switches to the error state. For example, when the first load
                // fails, the list becomes one HeadViewData row with the error view, and load-more
                // is turned off.
                if (mItems.isEmpty()) {
                    mItems.add(new HeadViewData());
                    mMultiTypeAdapter.notifyDataSetChanged();
                    mUIEmptyView.showError();
                    refreshCommonFragment.setEnableLoadMore(false);
                }
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_common_recyclerview;
    }

    /**
     * 初始化隐藏footview 或者添加一些自己的的actionView
     */
    public static class SimpleInitViewCallBack {
        /**
         * No-op hooks that initMyData calls once, after its defaults; a subclass overrides only
         * the hooks it needs.
         */
        public void initEmptyView(UIEmptyView emptyView) {

        }

        public void initRecycleView(RecyclerView recyclerView) {

        }

        public void initRefreshLayout(SmartRefreshLayout refreshCommonFragment) {
        }
    }

    public void setEventAdded(Boolean eventAdded) {
        isEventAdded = eventAdded;
    }

    public void setSimpleInitViewCallBack(SimpleInitViewCallBack simpleInitViewCallBack) {
        mSimpleInitViewCallBack = simpleInitViewCallBack;
    }

    /**
     * Moves pos to the top of the list, and does nothing when the layout manager is not a
     * LinearLayoutManager.
     */
    public void scrollToPos(int pos) {
        RecyclerView.LayoutManager layoutManager = rvFRagmentCommon.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
            layoutManager1.scrollToPositionWithOffset(pos, 0);
        }
    }

    /**
     * 获取热门评论的个数
     * 热门评论在list前几位如果不是 则不变
     */
    public int getHotCommentCount() {
        // Walks the items in order and counts CommentInfo entries with isHot equal to 1, stopping
        // at the first non-hot comment; items that are not comments are skipped. For example, hot,
        // hot, normal, hot gives 2.
        ArrayList items = mItems;
        int hotCommentCount = 0;
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof CommentInfo) {
                if (((CommentInfo) o).getIsHot() != 1) {
                    return hotCommentCount;
                }
                hotCommentCount++;
            }
        }
        return hotCommentCount;
    }

    public void addCommentItem(CommentInfo commentInfo) {
        // When the only item is the empty row, the first comment replaces it. Otherwise the new
        // comment is inserted at the hot-comment count and scrolled into view; with two hot
        // comments it goes to position 2.
        if (mItems.size() == 1 && mItems.get(0) instanceof HeadViewData) {//为了添加第一个评论 去掉headview
            mItems.clear();
            mItems.add(commentInfo);
            mMultiTypeAdapter.notifyDataSetChanged();
            return;
        }

        int insertPos = getHotCommentCount();
        mItems.add(insertPos, commentInfo);
        mMultiTypeAdapter.notifyItemInserted(insertPos);
        scrollToPos(insertPos);
    }

    public void itemRemoved() {
        // Puts the empty row back once the last item has been removed.
        if (mItems.isEmpty()) {
            mItems.add(new HeadViewData());
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int pos) {
        // pos is an int, so this calls remove by index, not remove by object.
        mItems.remove(pos);
        mMultiTypeAdapter.notifyItemRemoved(pos);
        itemRemoved();
    }

    public void refreshData() {
        getDataList(true);
    }

    public void scrollToTop() {
        scrollToPos(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment becomes visible with nothing loaded, its views bound and a
        // request set.
        if (isVisibleToUser && mItems.isEmpty() && refreshCommonFragment != null && mBasePagerRequest != null) {
            refreshData();
        }
    }

}
