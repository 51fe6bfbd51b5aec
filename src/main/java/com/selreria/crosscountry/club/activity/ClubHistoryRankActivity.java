/*
 * Shows a club ranking history screen with a year picker, a scrollable row of month tabs and a
 * paged rank list, while the presenter does the requests. initData styles the tabs, passes the
 * province from the launching intent to the presenter, attaches the list adapter and then calls
 * setRankDate. Year data arrives through onRankLoaded, which selects the first year and rebuilds
 * the month tabs. Each rebuild requests the first month's ranks, and those results land in
 * onRankState. A different year choice arrives as an EventBus event, so the activity registers in
 * initData and unregisters in onDestroy.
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

import com.selreria.crosscountry.bean.ClubGetRankDateRes;
import com.selreria.crosscountry.club.adapter.ClubRankListAdapter;
import com.selreria.crosscountry.club.presenter.ClubHistoryRankPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.telbelix.MVPBaseActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.listener.ClubHistoryRankTabListener;
import app.club.view.ClubRankView;
import app.comment.StatusBarHelper;
import app.yard.holder.TextCodeHolder;
import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.List;

public class ClubHistoryRankActivity extends MVPBaseActivity<ClubHistoryRankPresenter> implements ClubRankView, ClubRankListAdapter.OnVoteListener {
    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_rank_list)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_select_year)
    public TextView selectYear;
    @BindView(R.id.rank_layout)
    public LinearLayout rankLayout;
    public ClubRankListAdapter adapter;
    /**
     * Years returned by the presenter, each with its month numbers. Index i here matches
     * yearOptions[i], because applyYearData fills both in the same order.
     */
    public List<ClubGetRankDateRes> yearRankData;
    /**
     * Month that the load-more handler requests the next page for. This class never assigns it
     * directly, so it stays 0 until setSelectedMonth is called.
     */
    public int selectedMonth;
    public int selectedIndex;
    /**
     * Labels for the year dialog, each being the year followed by the year character. The array
     * stays null until applyYearData runs with a non-empty list.
     */
    public String[] yearOptions;

    /**
     * Static accessors let other classes reach selectedMonth and the presenter; getPresenter and
     * getRankPresenter return the same object.
     */
    public static int getSelectedMonth(ClubHistoryRankActivity activity) {
        return activity.selectedMonth;
    }

    public static BasePresenter getPresenter(ClubHistoryRankActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter getRankPresenter(ClubHistoryRankActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Stores the month and returns it, so a caller can assign and use the value in one expression.
     */
    public static int setSelectedMonth(ClubHistoryRankActivity activity, int month) {
        activity.selectedMonth = month;
        return month;
    }

    /**
     * Launches the screen with the province code under the INTENT_CLUB_PROVINCE extra; initData
     * reads it back with 0 as the default when it is absent.
     */
    public static void start(Activity context, int province) {
        Intent intent = new Intent(context, ClubHistoryRankActivity.class);
        intent.putExtra("INTENT_CLUB_PROVINCE", province);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_history_rank;
    }

    @Override
    public void initData() {
        super.initData();

        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.textcolor_c7c7cb));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.color_ffc63e));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_line_tab_indicator));
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);

        // The province reaches the presenter before setRankDate below. The adapter and list are
        // also set up before that call, because onRankLoaded and onRankState use them.
        mPresenter.initReq(getIntent().getIntExtra("INTENT_CLUB_PROVINCE", 0));
        adapter = new ClubRankListAdapter(1, this);
        adapter.setVoteListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        mPresenter.setRankDate();
        // The status bar is made translucent, so rankLayout is padded by the status bar height to
        // keep its content from drawing under the bar.
        StatusBarHelper.setTranslucentStatus(this);
        int statusBarH = StatusBarUtils.getStatusBarHeight((Context) this);
        rankLayout.setPadding(0, statusBarH, 0, 0);
	
		// Registration is what lets onBottomYardSelected receive year choices; onDestroy undoes
		// it.
		EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTabSegment.addOnTabSelectedListener(new ClubHistoryRankTabListener(this));
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // If the presenter reports another page, the handler advances the page index and
            // requests the same month again. Otherwise it stops the footer animation here, since
            // no request will reach onRankState to stop it.
            if (mPresenter.isHasNext()) {
                mPresenter.addPageIndex();
                mPresenter.setMonthRankData(selectedMonth);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });

    }
	
	/**
	 * holder.code is used as an index into yearRankData, so it must lie between 0 and size-1. The
	 * year label is set before showMonthTabs because the tab labels are built from it.
	 */
	@Subscribe
	public void onBottomYardSelected(TextCodeHolder holder) {
    	selectYear.setText(holder.text);
		mPresenter.setYear(yearRankData.get(holder.code).getYear());
		showMonthTabs(yearRankData.get(holder.code).getMonths());
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
		EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRankState(boolean success) {
        //　停止刷新动画
        smartRefreshLayout.finishLoadMore();
        // On success the empty view is hidden first. A null or empty list then shows the no-data
        // message and leaves the adapter's current rows as they are; any other list replaces the
        // rows.
        if (success) {
            emptyView.hide();
            if (mPresenter.getListRes() == null || mPresenter.getListRes().isEmpty()) {
                emptyView.showNotData("空空如也,什么也没有");
            } else {
                adapter.setData(mPresenter.getListRes());
            }
        } else {
            emptyView.showError();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_select_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_year:
                //选择年份
                showYearDialog(yearOptions);
                break;
        }
    }

    private void showYearDialog(String[] year) {

        BottomSelectYardNearDialog dialog = new BottomSelectYardNearDialog(this, year);
        dialog.buildContent().show();

    }


    @Override
    public void onVote(int pos, int index) {
    }

    @Override
    public void onRankLoaded(boolean isLoaded, List<ClubGetRankDateRes> data) {
        // A failed load shows the error view and keeps the previous yearRankData.
        if (isLoaded) {
            yearRankData = data;
            applyYearData();
        } else {
            emptyView.showError();
        }
    }


    private void applyYearData() {
        // A null or empty list changes nothing, leaving the year label and tabs as they were.
        // Otherwise every year gets a label and index 0 becomes the selection; for example, three
        // years give three labels and select the first.
        if (yearRankData != null && yearRankData.size() > 0) {
            yearOptions = new String[yearRankData.size()];
            for (int i = 0; i < yearRankData.size(); i++) {
                yearOptions[i] = yearRankData.get(i).getYear() + "年";
            }
            selectYear.setText(yearRankData.get(0).getYear() + "年");
            mPresenter.setYear(yearRankData.get(0).getYear());
            showMonthTabs(yearRankData.get(0).getMonths());
        }
    }

    private void showMonthTabs(int[] months) {

        // Before the reset, reflection writes Integer.MIN_VALUE into the tab segment's private
        // mSelectedIndex, so the stored selection matches no real tab index. If the field is
        // missing or cannot be set, the stack trace is printed and the rebuild carries on.
        try {
            Field field = mTabSegment.getClass().getDeclaredField("mSelectedIndex");
            field.setAccessible(true);
            field.set(mTabSegment, Integer.MIN_VALUE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        mTabSegment.reset();

        // Each tab label is the current year label text followed by the month number and the month
        // character, so selectYear must already show the chosen year, as it does in both callers.
        for (int month : months) {
            mTabSegment.addTab(new QMUITabSegment.Tab(selectYear.getText().toString() + month + "月"));
        }

        mTabSegment.notifyDataChanged();
        // Selects the first tab and requests its ranks directly. months must hold at least one
        // entry, because months[0] is read without a check.
        mTabSegment.selectTab(0);
        mPresenter.setMonthRankData(months[0]);
    }
}
