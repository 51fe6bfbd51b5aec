/*
 * Lists rescue cards in a pull-to-refresh list beneath three filter dropdowns for sort, city and
 * year. initData fills the filters through the presenter and starts an automatic refresh. Refresh
 * and load-more call getRescueList, and results arrive through onToggle, which renders
 * getRescueInfos. Filter loading is tracked in loadState, a bitmask that is only ever ORed through
 * setMode. The bits in 0x111 mark lists as done, and any bit in 0x111000 makes setMode show the
 * error view.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.seek_help.adapter.RescueListAdapter;
import com.selreria.crosscountry.seek_help.presenter.RescueListPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.selreria.crosscountry.yard.ui.activity.YardListActivity;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import common.mvp.BasePresenter;
import app.garrevel.listener.MultilevelSelectListener;
import garrevel.view.WindowFlagsView;
import app.util.AppUtils;

import java.util.List;

public class RescueListActivity extends MVPBaseActivity<RescueListPresenter>
        implements WindowFlagsView {
    @BindView(R.id.msv_select_sort)
    public MultilevelSelectView msvSelectSort;
    @BindView(R.id.msv_select_city)
    public MultilevelSelectView msvSelectCity;
    @BindView(R.id.msv_select_year)
    public MultilevelSelectView msvSelectYear;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.view_bg)
    public View viewBg;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyViewContent;
    @BindView(R.id.rlv_rescue_list)
    public RecyclerView rlvRescueList;
    @BindView(R.id.tv_rescue_list_search)
    public TextView tvRescueListSearch;
    @BindView(R.id.img_back)
    public ImageView back;
    /**
     * Created in initData. showRescueList passes it the list from getRescueInfos after every
     * successful refresh or load-more.
     */
    public RescueListAdapter adapter;
    /**
     * 界面数据加载状态
     */
    public int loadState = 0;
    /**
     * A single listener, built from this activity, is shared by all three dropdowns in
     * initListener.
     */
    public MultilevelSelectView.OnSelectChangeListener selectListener = new MultilevelSelectListener(this);

    /**
     * 供外部的选择监听访问 presenter
     */
    public static BasePresenter getPresenter(RescueListActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void initData() {
        super.initData();
        msvSelectSort.setListMaxHeight(R.dimen.space_720px);
        msvSelectCity.setListMaxHeight(R.dimen.space_720px);
        msvSelectYear.setListMaxHeight(R.dimen.space_720px);
        mPresenter.getSortList(msvSelectSort);
        // The sort list is built in place, so its done flag 0x1 is reported at once.
        setMode(0x1);
        mPresenter.getYearList(msvSelectYear);
        mPresenter.getCityList(msvSelectCity);
        adapter = new RescueListAdapter(this);
        rlvRescueList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvRescueList.setAdapter(adapter);
        rlvRescueList.addItemDecoration(new RecyclerDivider(this,
                R.dimen.space_20px, R.color.background));
        // autoRefresh fires the refresh listener, so the first card load takes the same
        // getRescueList(false) path as a pull-to-refresh.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            // Retry refetches the city list only when 0x10 is unset and 0x10000 is set.
            // With loadState 0x10101 it refetches; with 0x10111 it does not.
            if ((loadState & 0x10) == 0 && (loadState & 0x10000) != 0) {
                mPresenter.getCityList(msvSelectCity);
            }
            // The card list is refetched when 0x100 is unset and 0x100000 is set.
            if ((loadState & 0x100) == 0 && (loadState & 0x100000) != 0) {
                mPresenter.getRescueList(false);
            }
        });
        back.setOnClickListener(v -> finish());

        msvSelectSort.setOnChangeListener(selectListener);
        msvSelectCity.setOnChangeListener(selectListener);
        msvSelectYear.setOnChangeListener(selectListener);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getRescueList(false));
        // Load-more is not offered while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Only asks for more when isHaveNext is true. Otherwise it just ends the load-more state,
        // so the footer does not wait on a request that was never made.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter.isHaveNext()) {
                mPresenter.getRescueList(true);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });

        tvRescueListSearch.setOnClickListener(v ->
                SearchActivity.start(this, SearchActivity.SearchType.RESCUE));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_rescue_list;
    }

    @Override
    public void onToggle(boolean issuccess, boolean load) {
        // load is true for a load-more result and false for a refresh result. The 200 passed to
        // finishLoadMore and finishRefresh is a delay in milliseconds before the footer or header
        // closes, while the false overloads mark the attempt as failed.
        if (load) {
            if (issuccess) {
                smartRefreshLayout.finishLoadMore(200);
                showRescueList(mPresenter.getRescueInfos());
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            if (issuccess) {
                // Cleared before showRescueList so that a successful refresh returning no cards
                // shows the empty message.
                isFirstLoad = false;
                showRescueList(mPresenter.getRescueInfos());
                smartRefreshLayout.finishRefresh(200);
            } else {
                smartRefreshLayout.finishRefresh(false);
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    /**
     * Null and empty lists are treated alike. With isFirstLoad true, an empty list changes
     * nothing. With isFirstLoad false, an empty list hides the refresh layout and shows the
     * empty-content message. A non-empty list restores the refresh layout and hands the data to
     * the adapter.
     */
    private void showRescueList(List<RescueInfo> rescueInfos) {
        dismissLoadingDialog();
        if (rescueInfos == null || rescueInfos.isEmpty()) {
            if (!isFirstLoad) {
                emptyViewContent.showNotData("当前无救援名片信息，赶紧去创建吧");
                smartRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyViewContent.hide();
            adapter.setData(rescueInfos);
        }
    }

    /**
     * Example: loadState 0x1, then setMode(0x10000), gives 0x10001, whose 0x10000 bit lies in
     * 0x111000, so the error view shows. Later setMode(0x10) and setMode(0x100) give 0x10111. The
     * done test is checked first, so the error view is hidden even though the failure bit stays
     * set, and every later call returns at the top.
     */
    @Override
    public void setMode(int mode) {
        // Skips once all three lists have reported done.
        if ((loadState & 0x111) == 0x111) return;
        loadState |= mode;
        synchronized (YardListActivity.class) {
            if ((loadState & 0x111) == 0x111) {
                isFirstLoad = false;
                emptyView.hide();
            } else if ((loadState & 0x111000) != 0) {
                emptyView.showError();
            }
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RescueListActivity.class);
        // SINGLE_TOP reuses the existing instance when it is already on top of the task instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
