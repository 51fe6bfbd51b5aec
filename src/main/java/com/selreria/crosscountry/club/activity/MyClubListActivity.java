/*
 * Two-tab list of the user's clubs, joined and managed, shown in a ViewPager with a tab strip and
 * a shared pull-to-refresh layout. Each tab keeps its own item list and its own paging request in
 * SparseArrays keyed by tab index. loadClubList posts that request as JSON with a
 * MyClubListCallback that receives the tab, the load mode and the request. Refresh and load-more
 * act only on the tab currently shown, while a ChatEventBus event of type 472 reloads both tabs
 * from the first page.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ChatEventBus;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.UserPrefs;
import app.club.listener.MyClubListCallback;
import app.club.adapter.ClubTabPagerAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 我加入的/我管理的
 */
public class MyClubListActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * Tab indices double as ViewPager positions and as keys into both SparseArrays.
     */
    private static final int TAB_JOINED = 0;
    private static final int TAB_MANAGED = 1;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tab_home)
    HomeTabView tabHome;
    @BindView(R.id.vp_content)
    ViewPager mContentViewPager;


    private ClubTabPagerAdapter pagerAdapter;

    /**
     * A single flag shared by both tabs, reset to true at the start of every load.
     */
    private boolean hasMore = true;
    /**
     * Per-tab item lists handed to the pager adapter. They are created in initData before the
     * adapter and the first loads use them.
     */
    private SparseArray<Items> itemsByTab;
    /**
     * Per-tab requests keep their page index between calls, so load-more can advance it.
     */
    private SparseArray<SearchUserClubListRequest> requestsByTab;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyClubListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.my_club_list_activity;
    }

    @Override
    public void initData() {
        itemsByTab = new SparseArray<>();
        itemsByTab.put(TAB_JOINED, new Items());
        itemsByTab.put(TAB_MANAGED, new Items());

        requestsByTab = new SparseArray<>();
        requestsByTab.put(TAB_JOINED, new SearchUserClubListRequest());
        requestsByTab.put(TAB_MANAGED, new SearchUserClubListRequest());

        setToolBar(new NimToolBarOptions("我的俱乐部"));
        // Registered here and unregistered in onDestroy, so onDataSynEvent only fires while the
        // screen exists.
        EventBus.getDefault().register(this);

        String[] mTitles = new String[]{
            "我加入的", "我管理的"
        };
        pagerAdapter = new ClubTabPagerAdapter(this, mTitles);
        SparseArray<Items> array = getItems();
        pagerAdapter.setItems(array.get(TAB_JOINED), array.get(TAB_MANAGED));
        mContentViewPager.setAdapter(pagerAdapter);
        tabHome.setupWithViewPager(mContentViewPager);
        // Both tabs are loaded on open, not only the visible one.
        loadClubList(false, 0);
        loadClubList(false, 1);
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadClubList(false, mContentViewPager.getCurrentItem()));
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Without more data the load-more spinner is closed at once, and no further page is
        // requested.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMore) {
                loadClubList(true, mContentViewPager.getCurrentItem());
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ChatEventBus event) {
        if (event.getType() == 472) {
            loadClubList(false, 0);
            loadClubList(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public SparseArray<Items> getItems() {
        return itemsByTab;
    }


    /**
     * Loads one page for one tab. For load-more the stored page index is incremented, for example
     * from 0 to 1 after the first page; otherwise it is reset to 0 and the no-more-data state is
     * cleared. The callback receives the same request object.
     */
    private void loadClubList(final boolean loadMore, final int currentItem) {
        final SearchUserClubListRequest request = requestsByTab.get(currentItem);
        request.setPageSize(20);
        request.setFindUserID(UserPrefs.getUserId());
        if (loadMore) {
            request.setPageIndex(request.getPageIndex() + 1);
        } else {
            smartRefreshLayout.setNoMoreData(false);
            request.setPageIndex(0);
        }

        // Flag 2 requests the joined clubs and flag 1 the managed clubs.
        if (currentItem == TAB_JOINED) {
            // 我加入的
            request.setFlag(2);
        } else {
            // 我管理的
            request.setFlag(1);
        }
        hasMore = true;
        String json = GsonUtils.toJson3(request);
        HttpPost.postJson(this, "http://api.service.example/v17/Club/GetUserClubList", json, new MyClubListCallback(this, currentItem, loadMore, request));
    }

    /**
     * Static accessor that exposes the pager adapter outside the activity.
     */
    public static ClubTabPagerAdapter getTabAdapter(MyClubListActivity activity) {
        return activity.pagerAdapter;
    }
}
