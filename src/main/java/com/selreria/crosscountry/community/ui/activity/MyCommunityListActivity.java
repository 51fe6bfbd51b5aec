/*
 * Shows a pull-to-refresh, pageable list of the user's connected communities and opens a
 * community's details when one is tapped. initData builds the shared request and the adapter and
 * starts an automatic refresh. initListener wires refresh, load-more, retry and item clicks, and
 * every reload goes through requestList. requestList advances or resets the page index on the
 * shared request and posts it to MyCommunityListCallback with the load-more flag. The first page
 * is also reloaded on every onResume and on an EventBus event of type 472; the subscription is
 * registered in initData and unregistered in onDestroy.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ChatEventBus;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.request.SearchCommunityListReq;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.ui.adapter.CommunityListAdapter;
import app.community.callback2.MyCommunityListCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：可用社区列表
 */
public class MyCommunityListActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_community_list)
    public RecyclerView rlvCommunityList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Indexed by adapter position when an item is tapped, so its order must match the adapter's
     * rows for a tap to open the right community.
     */
    public List<CommunityListRes> communityList;
    public CommunityListAdapter adapter;
    //是否有下一页
    public boolean hasMore = true;
    /**
     * One request object is reused for every page, so its page index carries over from call to
     * call.
     */
    public SearchCommunityListReq request;


    @Override
    public int getContentID() {
        return R.layout.my_community_list_activity;
    }

    @Override
    public void initData() {
        rlvCommunityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        request = new SearchCommunityListReq();
        request.setPageSize(20);
        request.setType(CollectType.COMMUNITY_CONNECTED.type);

        setToolBar(new NimToolBarOptions(R.string.community));
        EventBus.getDefault().register(this);
        adapter = new CommunityListAdapter();
        rlvCommunityList.setAdapter(adapter);
        rlvCommunityList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        // Blocks touches on the list while a refresh is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        // Starts a refresh through the layout, whose refresh listener loads page 0.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            // Retry from the empty view reloads the first page.
            requestList(false);
        });

        adapter.setItemClickListener(position -> CommunityDetailsActivity.start(MyCommunityListActivity.this, communityList.get(position).getGroupIDExtend()));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestList(false));
        // Load-more is not offered while the list is too short to fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When hasMore is false, load-more is closed at once and no request is made.
            if (hasMore) {
                requestList(true);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ChatEventBus event) {
        // Only events of type 472 reload the list; all other ChatEventBus events are ignored.
        if (event.getType() == 472) {
            requestList(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void requestList(boolean isLoadMore) {
        if (isLoadMore) {
            // Paging starts at index 0, so the first load-more after a refresh asks for page 1,
            // the next for page 2.
            request.setPageIndex(request.getPageIndex() + 1);
        } else {
            // A refresh clears the no-more-data state so load-more works again, and restarts at
            // page 0.
            smartRefreshLayout.setNoMoreData(false);
            request.setPageIndex(0);
        }
        hasMore = true;
        HttpPost.postJson(this, "http://api.app.example/v17/Group/GetList", GsonUtils.toJson3(request), new MyCommunityListCallback(this, isLoadMore));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 0, which also resets the no-more-data
        // state.
        requestList(false);
    }

    /**
     * Opens the list screen from any activity; it takes no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, MyCommunityListActivity.class);
        context.startActivity(intent);
    }
}
