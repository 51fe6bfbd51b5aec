/*
 * Shows a paged club ranking with a month tab and a year tab, a province filter, and voting for
 * logged-in users. Tab clicks, load-more, the empty view's retry and new intents each reset or
 * advance the presenter's page index and then ask for month or year data, with rankType recording
 * the live tab for load-more. onCheckResult and onFollowResult close the loading dialog and refill
 * the adapter from the presenter's list. Province names come from CityInfoManager, and a pick from
 * the bottom dialog arrives as an EventBus event, so the activity registers in initData and
 * unregisters in onDestroy.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.club.adapter.ClubRankListAdapter;
import com.selreria.crosscountry.club.presenter.ClubRankListPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;

import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.comment.StatusBarHelper;
import app.club.view.ClubJoinView;
import app.crosscountry.cache.CityInfoManager;
import app.yard.holder.TextCodeHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubRankListActivity extends MVPBaseActivity<ClubRankListPresenter> implements ClubJoinView, ClubRankListAdapter.OnVoteListener {

    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.ui_bottom_view_content)
    public UIEmptyView emptyBootomView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_rank_list)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_select_province)
    public TextView selectProvince;
    @BindView(R.id.tv_month_rank)
    public TextView monthRank;
    @BindView(R.id.tv_year_rank)
    public TextView yearRank;
    @BindView(R.id.tv_history_rank)
    public TextView historyRank;
    @BindView(R.id.rank_layout)
    public LinearLayout rankLayout;


    @Override
    public int getContentID() {
        return R.layout.activity_club_rank_list;
    }

    public ClubRankListAdapter adapter;
    public List<Province> provinces;
    /**
     * provinces and provinceNames stay null until city info loads, and they are parallel: name i
     * belongs to province i, including the id-0 entry inserted first.
     */
    public String[] provinceNames;
    /**
     * Read from the intent extra and 0 when the extra is absent; with 0 the province label is left
     * unchanged.
     */
    public int provinceId;
    public int rankType;//0为月，1为年

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ClubRankListActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithProvince(Activity activity, int provinceId) {
        Intent intent = new Intent(activity, ClubRankListActivity.class);
        intent.putExtra("INTENT_CLUB_PROVINCE", provinceId);
        activity.startActivity(intent);
    }

    public static void startForProvince(Activity activity, int provinceId) {
        startWithProvince(activity, provinceId);
    }

    @Override
    public void initData() {
        super.initData();
        monthRank.setSelected(true);
        adapter = new ClubRankListAdapter(this);
        adapter.setVoteListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        provinceId = getIntent().getIntExtra("INTENT_CLUB_PROVINCE", 0);
        // Primes the presenter's request with the province before setMonthRankData asks for the
        // first month page, so that page already carries the filter.
        mPresenter.initGetRankReq(provinceId);
        recyclerView.setAdapter(adapter);
        monthRank.setSelected(true);
        mPresenter.setMonthRankData();
        showLoadingDialog();
        // This loads city info for the province picker; the rank rows come from the presenter call
        // above.
        requestRankData();
        rankType = 0;
        StatusBarHelper.applyStatusBar(this);
        int statusHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        rankLayout.setPadding(0, statusHeight, 0, 0);
        // Needed for onBottomYardSelected to receive picker events; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With no further page the spinner is stopped at once, since no request is sent whose
            // result would stop it. Otherwise the page index is advanced first, and rankType keeps
            // paging in the tab the user is on.
            if (mPresenter.isHasNext()) {
                mPresenter.addPageIndex();
                if (rankType == 0) {
                    mPresenter.setMonthRankData();
                } else {
                    mPresenter.setALLRankData();
                }
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });

        // Retry always starts over on page 0 of the month tab and reloads the province list too.
        emptyView.setBtnListener(v -> {
            mPresenter.setmPageIndex(0);
            monthRank.setSelected(true);
            yearRank.setSelected(false);
            mPresenter.setMonthRankData();
            showLoadingDialog();
            requestRankData();
            rankType = 0;
        });
    }


    /**
     * Both spinners stop first. On success the presenter's list is shown, or the bottom empty view
     * when that list is null or empty; on failure only the top error view appears and the adapter
     * keeps its rows.
     */
    @Override
    public void onCheckResult(boolean isSuccess) {
        dismissLoadingDialog();
        smartRefreshLayout.finishLoadMore();
        if (isSuccess) {
            emptyView.hide();
            emptyBootomView.hide();
            if (mPresenter.getListRes() != null && !mPresenter.getListRes().isEmpty()) {
                adapter.setData(mPresenter.getListRes());
            } else {
                emptyBootomView.showNotData("空空如也,什么也没有");
            }
        } else {
            emptyView.showError();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_select_province, R.id.tv_month_rank, R.id.tv_year_rank, R.id.tv_history_rank, R.id.tv_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_province:
                if (provinceNames != null) {
                    showProvinceDialog(provinceNames);
                }
                break;
            case R.id.tv_month_rank:
                // Clicking the tab already selected returns early, so no duplicate request or
                // loading dialog starts; otherwise the rows are cleared, paging restarts at 0, and
                // the history entry is visible only on the month tab.
                if (monthRank.isSelected()) {
                    return;
                }
                showLoadingDialog();
                adapter.setData(null);
                rankType = 0;
                monthRank.setSelected(true);
                yearRank.setSelected(false);
                mPresenter.setmPageIndex(0);
                mPresenter.setMonthRankData();
                historyRank.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_year_rank:
                // Mirrors the month tab with rankType 1, setALLRankData and the history entry
                // hidden.
                if (yearRank.isSelected()) {
                    return;
                }
                showLoadingDialog();
                adapter.setData(null);
                rankType = 1;
                monthRank.setSelected(false);
                yearRank.setSelected(true);
                mPresenter.setmPageIndex(0);
                mPresenter.setALLRankData();
                historyRank.setVisibility(View.GONE);
                StatisticsTracker.onEvent("home_CL_more_votePE_total");
                break;
            case R.id.tv_history_rank:
                // The province passed on is read from the presenter's request, not from the
                // provinceId field.
                ClubHistoryRankActivity.start(this, mPresenter.getReq().getProvinceID());
                StatisticsTracker.onEvent("CL_history");
                break;
            case R.id.tv_score:
                HomeInfo.BannerInfo info = new HomeInfo.BannerInfo();
                info.setHideShare(true);
                info.setUrl("https://www.rankapp.example/energy/index.html");
                info.setTitle("什么是爆发力");
                WebViewActivity.start(this, info);
                StatisticsTracker.onEvent("CL_whatPower");
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.setmPageIndex(0);
        monthRank.setSelected(true);
        yearRank.setSelected(false);
        provinceId = intent.getIntExtra("INTENT_CLUB_PROVINCE", 0);
        rankType = 0;
        mPresenter.setProvinceID(provinceId, rankType);
        requestRankData();
        showLoadingDialog();
    }

    private void showProvinceDialog(String[] provinceNames) {
        new BottomSelectYardNearDialog(this, provinceNames).buildContent().show();
    }

    private void requestRankData() {
        CityInfoManager.loadCityInfo(this, new CityInfoManager.CityInfoCallback() {
            @Override
            public void onSuccess(CityInfo cityInfo) {
                loadProvinces((cityInfo));
            }

            // A failed load leaves provinceNames null, so the province button does nothing until a
            // later load succeeds.
            @Override
            public void onFailure(int code, String msg, Throwable e) {
            }
        });
    }

    @Override
    public void onFollowResult(boolean isSuccess) {
        dismissLoadingDialog();
        if (isSuccess) {
            adapter.setData(mPresenter.getListRes());
        }
    }

    @Override
    public void onVote(int sex, int power) {
        if (!canAutoLogin()) {
            //未登陆
            LoginActivity.start(this);
            return;
        }
        if (mPresenter.getIsVote() == 1) {
            AppUtils.showToastText("您今天已经投过票，请明天再来吧！");
            //已投票
            return;
        }
        mPresenter.addVote(sex, power);
        if (yearRank.isSelected()) {
            StatisticsTracker.onEvent("home_CL_more_vote_totalVote");
        } else {
            StatisticsTracker.onEvent("home_CL_more_vote_vote");
        }
        showLoadingDialog();
    }

    /**
     * Builds the picker list with an entry of area id 0 placed first, shifting every city-info
     * province down one index. Example: three provinces give four names; if provinceId equals the
     * second province's id, the label is set from index 2.
     */
    private void loadProvinces(CityInfo cityInfo) {
        provinces = new ArrayList<>();
        provinces.addAll(cityInfo.getListProvince());
        Province province = new Province();
        province.setAreaId(0);
        province.setAreaName("全国");
        provinces.add(0, province);
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            if (provinceId != 0) {
                if (provinces.get(i).getAreaId() == provinceId) {
                    selectProvince.setText(provinces.get(i).getAreaName());
                }
            }
            provinceNames[i] = provinces.get(i).getAreaName();
        }
    }

    @Subscribe
    public void onBottomYardSelected(TextCodeHolder event) {
        // Events whose text contains 年 are ignored. Otherwise event.code indexes provinces, which
        // lines up with the shown names because both arrays come from one loop; the presenter gets
        // that area id with the current tab.
        if (event.text.contains("年")) {
            return;
        }
        selectProvince.setText(event.text);
        mPresenter.setProvinceID(provinces.get(event.code).getAreaId(), rankType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        if (login) {
            mPresenter.resetReq(rankType);
        }
    }
}
