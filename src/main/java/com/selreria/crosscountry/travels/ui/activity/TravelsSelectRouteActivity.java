/*
 * Lists the user's routes for selection, with loading and paging handled by
 * ExerciseAssociationRoutePresenter through the ExerciseRouteView callbacks. The caller passes an
 * Option in the intent, and the adapter uses it to build rows. Refresh asks the presenter for the
 * first page and load-more for the next, and showRouteList then pushes the presenter's whole
 * accumulated list into the adapter. Tapping tv_empty finishes with RESULT_OK and an empty intent.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.exercise.presenter.ExerciseAssociationRoutePresenter;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.travels.adapter.TravelsSelectRouteAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.travels.listener.SelectRouteListener;
import app.exercise.callback2.ExerciseRouteView;

import java.util.ArrayList;
import java.util.List;

public class TravelsSelectRouteActivity extends MVPBaseActivity<ExerciseAssociationRoutePresenter> implements ExerciseRouteView {
    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;

    @BindView(R.id.srl_route_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    public static final String OPTION_DATA = "option_data";

    public TravelsSelectRouteAdapter adapter;
    /**
     * Read from the launching intent; start() is the one entry point shown that supplies it under
     * OPTION_DATA.
     */
    public ExerciseAssociationRouteActivity.Option option;

    @Override
    public int getContentID() {
        return R.layout.activity_travels_select_route;
    }

    /**
     * The Option must be Serializable for putExtra here and getSerializableExtra in initData.
     */
    public static void start(Activity activity, ExerciseAssociationRouteActivity.Option option, int requestCode) {
        Intent intent = new Intent(activity, TravelsSelectRouteActivity.class);
        intent.putExtra(OPTION_DATA, option);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions(R.string.my_route));
        smartRefreshLayout.autoRefresh();
        // Without an Option the method returns early, so no adapter is attached and the
        // presenter's first page is not requested from here.
        option = (ExerciseAssociationRouteActivity.Option) getIntent().getSerializableExtra(OPTION_DATA);
        if (option == null) {
            return;
        }
        rvRouteList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_1, R.color.background));
        rvRouteList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TravelsSelectRouteAdapter(this, option);
        adapter.setOnRouteSelectedListener(new SelectRouteListener(this));
        rvRouteList.setAdapter(adapter);
        mPresenter.firstPage();
    }

    @Override
    public void initListener() {
        super.initListener();
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.firstPage();
        });
        // Paging state belongs to the presenter: firstPage starts over and nextPage continues
        // after the last loaded page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.firstPage());
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.nextPage());
        tvEmpty.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }

    @Override
    public void showRoutes(ArrayList<Route> list, boolean b) {

    }

    /**
     * Success stops both spinners and clears the first-load flag. The empty view shows when the
     * presenter's list is null or empty, and otherwise the adapter receives the full list. Failure
     * shows the error view only if no load has succeeded yet, and a toast after that.
     */
    @Override
    public void showRouteList(boolean b, List<Route> list) {
        if (b) {
            isFirstLoad = false;
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.finishLoadMore(true);
            if (mPresenter.getRouteList() == null || mPresenter.getRouteList().size() == 0) {
                emptyView.showNotData("暂无数据");
            } else {
                if (emptyView.isShowing()) {
                    emptyView.hide();
                }
                // The tv_empty row appears when the first page loads with data; it is never hidden
                // again here.
                if (mPresenter.request.getPageIndex() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                adapter.setData(mPresenter.getRouteList());
            }
        } else {
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }
}
