/*
 * Shows a paged list of energy score entries for one club. initData reads the club id from the
 * launching intent, builds the request and a MultiTypeAdapter with one view binder, and starts an
 * automatic refresh. Refresh and the empty view's button both reset to page 0 and fetch. Load-more
 * advances the page only while hasMore is true. Each fetch posts the request as JSON with 20 items
 * per page. The static methods at the end expose the list, page index, request, adapter and
 * hasMore from outside the class.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.request.ClubEnergyInfo;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubEnergyViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.club.listener.ClubEnergyLoadCallback;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClubEnergyActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public MultiTypeAdapter adapter;
    public List<ClubEnergyInfo> energyList;
    public ClubMemberReq clubMemberReq;
    /**
     * Defaults to 0 when the intent carries no clubId extra.
     */
    public int clubId;
    public ClubEnergyViewBinder energyViewBinder;
    /**
     * The zero-based page number sent with each request. Refresh resets it to 0, and load-more
     * increments it before fetching.
     */
    public int pageIndex = 0;
    /**
     * When false, load-more stops its spinner without sending a request. It is set back to true
     * whenever page 0 is requested.
     */
    public boolean hasMore = true;

    @Override
    public int getContentID() {
        return R.layout.activity_club_energy;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("俱乐部爆发力"));
        if (getIntent() != null) {
            clubId = getIntent().getIntExtra("clubId", 0);
        }
        clubMemberReq = new ClubMemberReq(clubId);
        energyList =new ArrayList<>();
        adapter = new MultiTypeAdapter();
        energyViewBinder = new ClubEnergyViewBinder(this);
        // ClubEnergyInfo is the only registered item type, so the list must hold only that type.
        adapter.register(ClubEnergyInfo.class, energyViewBinder);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        // autoRefresh shows the refresh header and invokes the refresh listener set in
        // initListener, which loads page 0.
        smartRefreshLayout.autoRefresh();
    }

    private void getList() {
        clubMemberReq.setPageIndex(pageIndex);
        // The page size is fixed at 20. For example, pageIndex 2 asks for the third page of 20
        // entries.
        clubMemberReq.setPageSize(20);
        // Loading the first page again allows further pages to be requested
        if (pageIndex == 0) hasMore = true;
        HttpPost.postJson(this, "https://api.service.example/v17/Club/GetClubScoreList", GsonUtils.toJson(clubMemberReq), new ClubEnergyLoadCallback(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            setmPageIndex(0);
            getList();
        });
        emptyView.setBtnListener(v -> {
            setmPageIndex(0);
            getList();
        });
        // Load-more is not offered while the list is shorter than the visible area.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if(hasMore) {
                addPageIndex();
                getList();
            }else {
                // No request will finish this load-more, so the animation is ended here.
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * clubId travels as an int extra under the same key that initData reads back.
     */
    public static void start(Activity context, int clubId) {
        Intent intent = new Intent(context, ClubEnergyActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    public void setmPageIndex(int index) {
        this.pageIndex=index;
    }

    public void addPageIndex() {
        pageIndex++;
    }

    // Accessors used by the list callback
    public static int getPageIndex(ClubEnergyActivity activity) {
        return activity.pageIndex;
    }

    // Returns the page index before decrementing it
    public static int decrementPageIndex(ClubEnergyActivity activity) {
        // For example, with pageIndex 3 this returns 3 and leaves pageIndex at 2.
        return activity.pageIndex--;
    }

    public static List<ClubEnergyInfo> getEnergyList(ClubEnergyActivity activity) {
        return activity.energyList;
    }

    public static ClubMemberReq getMemberReq(ClubEnergyActivity activity) {
        return activity.clubMemberReq;
    }

    public static MultiTypeAdapter getAdapter(ClubEnergyActivity activity) {
        return activity.adapter;
    }

    public static boolean setHasMore(ClubEnergyActivity activity, boolean hasMore) {
        // Returns the value passed in, so a caller can set and test it in one expression.
        activity.hasMore = hasMore;
        return hasMore;
    }
}
