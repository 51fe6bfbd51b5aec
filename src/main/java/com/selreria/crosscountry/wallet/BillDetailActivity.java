/*
 * Shows the bill detail screen: a three-tab QMUITabSegment over a ViewPager whose pages are
 * RecyclerViews, inside a SmartRefreshLayout. Each page has its own AllBillAdapter. onCreate sets
 * the toolbar and builds the tabs, initData builds the pages and links the tabs to the pager, and
 * initListener configures pull-to-refresh. Tab order and page order must match by index: 0 is all
 * bills, 1 is income and 2 is expense.
 */
package com.selreria.crosscountry.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.ui.display.util.ScreenUtils;

import app.wallet.ui.common.BillDetailTabSelectedListener;
import app.wallet.ui.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.qmui_tab)
    public QMUITabSegment qmuiTab;
    @BindView(R.id.vp_bill_detail)
    public ViewPager vpBillDetail;
    @BindView(R.id.refresh_bill)
    public SmartRefreshLayout refreshBill;

    /**
     * Each of the three pages has its own adapter, and each adapter starts with a null list:
     * allAdapter backs page 0, incomeAdapter page 1 and expenseAdapter page 2.
     */
    public AllBillAdapter allAdapter;
    public AllBillAdapter incomeAdapter;
    public AllBillAdapter expenseAdapter;

    public static void start(Activity ctx){
        Intent intent = new Intent(ctx, BillDetailActivity.class);
        ctx.startActivity(intent);
    }
    @Override
    public void initData() {
        super.initData();
        // Links the tab bar to vpBillDetail, so tabs and pages correspond by index.
        qmuiTab.setupWithViewPager(vpBillDetail);
        List pages = new ArrayList<>();
        allAdapter = new AllBillAdapter(null, this);
        incomeAdapter = new AllBillAdapter(null, this);
        expenseAdapter = new AllBillAdapter(null, this);
        // Each page is a RecyclerView built in code, not inflated. It needs a layout manager
        // before it can lay out any rows.
        RecyclerView recyclerAll = new RecyclerView(this);
        recyclerAll.setLayoutManager(new WrapperLinearLayoutManager(this));
        recyclerAll.setAdapter(allAdapter);
        RecyclerView recyclerIncome = new RecyclerView(this);
        recyclerIncome.setLayoutManager(new WrapperLinearLayoutManager(this));
        recyclerIncome.setAdapter(incomeAdapter);
        RecyclerView recyclerExpense = new RecyclerView(this);
        recyclerExpense.setLayoutManager(new WrapperLinearLayoutManager(this));
        recyclerExpense.setAdapter(expenseAdapter);
        // The order in which pages are added fixes their indices. It must follow the tab order
        // added in onCreate: all, income, expense.
        pages.add(recyclerAll);
        pages.add(recyclerIncome);
        pages.add(recyclerExpense);
        vpBillDetail.setAdapter(new ViewListPagerAdapter(pages));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Keeps the content from scrolling when a refresh finishes, and disables interaction with
        // the content while loading.
        refreshBill.setEnableScrollContentWhenRefreshed(false);
        refreshBill.setDisableContentWhenLoading(true);
        refreshBill.setDisableContentWhenLoading(true);
        refreshBill.setOnRefreshListener(refreshLayout -> {

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("账单明细"));

        // These calls need qmuiTab to be bound by the time super.onCreate returns; otherwise the
        // first call throws NullPointerException.
        qmuiTab.setHasIndicator(true);
        qmuiTab.setIndicatorPosition(false);
        qmuiTab.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_line_tab_indicator));
        qmuiTab.setDefaultNormalColor(getResources().getColor(R.color.text_8b9097));
        qmuiTab.setDefaultSelectedColor(getResources().getColor(R.color.black));
        qmuiTab.setTabTextSize(ScreenUtils.sp(15));
        qmuiTab.setIndicatorWidthAdjustContent(true);
        // The tabs read all, income and expense, in page order. selectTab(0) starts on the
        // all-bills tab, and notifyDataChanged applies the tabs just added.
        qmuiTab.addTab(new QMUITabSegment.Tab("全部"));
        qmuiTab.addTab(new QMUITabSegment.Tab("收入"));
        qmuiTab.addTab(new QMUITabSegment.Tab("支出"));
        qmuiTab.selectTab(0);
        qmuiTab.notifyDataChanged();
        qmuiTab.addOnTabSelectedListener(new BillDetailTabSelectedListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_bill_detail;
    }
}
