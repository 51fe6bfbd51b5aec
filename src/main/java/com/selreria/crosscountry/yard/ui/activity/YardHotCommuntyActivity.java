/*
 * Shows a paged list of communities near a yard passed in by the caller. Pages are loaded through
 * YardHotCommuntyPresenter and drawn when the presenter reports back through onSwitchChanged.
 * Refresh, load-more and the empty-view retry all call getData with pageIndex and the yard, and
 * the post-increment leaves pageIndex one past the page just requested. A successful load gives
 * the adapter the presenter's list, or shows the no-data view when that list is null or empty, and
 * a failed load ends both spinners as failed. Tapping an item opens the club detail screen for
 * that item's id.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.adapter.NewCommunityListAdapter;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.presenter.YardHotCommuntyPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.yard.view.YardSwitchView;

import java.util.List;

public class YardHotCommuntyActivity extends MVPBaseActivity<YardHotCommuntyPresenter> implements YardSwitchView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_yard_list)
    public RecyclerView recyclerView;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    public YardDetailInfo yardDetail;
    public NewCommunityListAdapter adapter;
    /**
     * Next page to request; refresh and retry send page 0 and leave it at 1, and load-more sends it
     * and then advances it.
     */
    public int pageIndex = 0;

    /**
     * The yard is stored as a Serializable extra under yard_detail_key, which initData reads back.
     */
    public static void start(Activity mActivity, YardDetailInfo yardDetail) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("yard_detail_key", yardDetail);
        intent.putExtras(bundle);
        intent.setClass(mActivity, YardHotCommuntyActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.yard_hot_communty_activirt;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions(R.string.nearby_community));
        // Null if no extra was passed; the value is handed unchanged to every getData call.
        yardDetail = (YardDetailInfo) getIntent().getSerializableExtra("yard_detail_key");
        adapter = new NewCommunityListAdapter(this);
        recyclerView.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            // Reset then post-increment: page 0 is sent and pageIndex becomes 1, ready for the
            // first load-more.
            mPresenter.getData(pageIndex++, yardDetail);
        });
        // Load-more is not offered until the list fills the screen, so a short page does not
        // trigger another request.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Example: with pageIndex at 1 the first load-more asks for page 1 and leaves pageIndex at
        // 2.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(pageIndex++, yardDetail));
        smartRefreshLayout.autoRefresh();
        // Also requests page 0 directly, alongside the autoRefresh above, and both paths leave
        // pageIndex at 1.
        mPresenter.getData(pageIndex++, yardDetail);
        adapter.setItemClickListener((position, type) -> {
            if (type == 438) {
                mPresenter.getmHotExerciseList().get(position).getGroupIDExtend();
            } else {
                mPresenter.getmHotExerciseList().get(position).getGroupIDExtend();
            }
            // The id comes from the presenter's list at the tapped position, whatever the type
            // argument is.
            ClubDetailActivity.startDefault(this, mPresenter.getmHotExerciseList().get(position).getId());
        });
    }


    @Override
    public void initListener() {
        emptyView.setBtnListener(v -> {
            // Shows the loading state in the empty view while the retry request runs.
            emptyView.show(true);
            pageIndex = 0;
            mPresenter.getData(pageIndex++, yardDetail);
        });
    }

    @Override
    public void onSwitchChanged(boolean success) {
        if (success) {
            // After a first success, later failures show a toast instead of replacing the list
            // with the error view.
            isFirstLoad = false;
            // Both spinners are finished because either a refresh or a load-more may have started
            // this load; 200 ms lets the animation close first.
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            List<CommunityListRes> departs = mPresenter.getmHotExerciseList();
            if (departs == null || departs.isEmpty()) {
                emptyView.showNotData("暂无数据");
            } else {
                emptyView.hide();
                adapter.setData(departs);
            }
        } else {
            // A failed load-more steps the index back, so the next load-more asks for that page again.
            if (smartRefreshLayout.isLoading()) {
                // Example: a load-more sent page 3 and left pageIndex at 4, so stepping back to 3
                // makes the next load-more retry page 3.
                pageIndex--;
            }
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            // Until a load has succeeded, the failure replaces the content with the error view and
            // its retry button.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }
}
