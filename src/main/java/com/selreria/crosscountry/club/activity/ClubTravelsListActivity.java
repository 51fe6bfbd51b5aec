/*
 * Shows a club's travel notes in a two-column staggered grid and pages them from a server
 * endpoint, keyed by the yard id passed to start. Pull-to-refresh and load-more both go through
 * loadTravels, which keeps the current page in the shared ClubDetailReq. Results come back through
 * onTravelsLoaded. That method settles the refresh layout, rolls the page back on failure and
 * chooses between the grid, an empty message and an error view.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.common.ToastUtil;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import common.mvp.BasePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.main.adapter.binder.VideoListViewBinder;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubTravelsListActivity extends MVPBaseActivity<BasePresenter> implements OnRetryListener {

    /**
     * initData reads the yard id under the same "yard_id_key" and falls back to -1 when it is
     * absent.
     */
    public static void start(Activity activity, int yardid) {
        Intent intent = new Intent(activity, ClubTravelsListActivity.class);
        intent.putExtra("yard_id_key", yardid);
        activity.startActivity(intent);
    }

    @BindView(R.id.rlv_yard_comment)
    public RecyclerView rlvYardComment;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    UIEmptyView emptyView;
    private MultiTypeAdapter adapter;
    Items travelItems = new Items();
    private ClubDetailReq request;

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("游记列表"));

        int yardId = getIntent().getIntExtra("yard_id_key", -1);
        request = new ClubDetailReq(yardId);

        adapter = new MultiTypeAdapter();
        adapter.register(HomeTravelsRes.class, new VideoListViewBinder(this));
        rlvYardComment.setPadding(DensityUtils.dp2px(6.0F), 0, DensityUtils.dp2px(6.0F), DensityUtils.dp2px(10.0F));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvYardComment.setLayoutManager(layoutManager);
        rlvYardComment.addOnScrollListener(new TravelsScrollListener(this, layoutManager));
        // The adapter holds travelItems by reference, so new pages appear by filling that list and
        // notifying the adapter.
        adapter.setItems(travelItems);
        rlvYardComment.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadTravels(false));
        // Load-more stays off while the content does not fill the screen, so a short first page
        // does not trigger the next one.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadTravels(true));
        // Starts a refresh at once, which runs the refresh listener and loads page 0 without a
        // gesture.
        smartRefreshLayout.autoRefresh(0, 50, 1, false);
    }

    @Override
    public void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            loadTravels(false);
        });
    }

    private void loadTravels(boolean isLoadMore) {
        // With pageIndex 2, a load-more asks for page 3 and a refresh asks for page 0. The index
        // changes before the post.
        if (isLoadMore) {
            request.setPageIndex(request.getPageIndex() + 1);
        } else {
            request.setPageIndex(0);
        }

        // Runs before toJson, so whatever resetToken changes is part of the posted body.
        request.resetToken();

        HttpClient.post(this, "http://api.app.example/v10/Club/GetTravelsList", JsonUtil.toJson(request), new TravelsLoadCallback(this, isLoadMore));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_exercise_list;
    }

    public void onTravelsLoaded(boolean isLoadmore) {
        // The true branch stops both indicators after 200 ms and shows the no-data message instead
        // of an empty grid.
        if (isLoadmore) {
            isFirstLoad = false;
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            if (travelItems == null || travelItems.isEmpty()) {
                emptyView.showNotData("路越远,心越近,没有内容我不信");
            } else {
                emptyView.hide();
                adapter.notifyDataSetChanged();
            }
        } else {
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            // This undoes the increment from loadTravels. For example, a failed load-more from
            // page 2 to 3 returns the index to 2, so the next attempt asks for page 3 again.
            if (request.getPageIndex() > 0) {
                request.setPageIndex(request.getPageIndex() - 1);
            }
            // Until a load has succeeded, the full error view is shown. After that, a toast leaves
            // the items already on screen visible.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                ToastUtil.show(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public void onRetry() {
        loadTravels(false);
    }
}
