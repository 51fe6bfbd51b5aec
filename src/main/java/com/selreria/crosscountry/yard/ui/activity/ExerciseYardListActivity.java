/*
 * Lists the yards linked to an exercise type in a pull-to-refresh list. The exercise id arrives in
 * the intent and is passed to the presenter. initData builds the adapter and list. initListener
 * wires refresh, load-more and item clicks, then calls autoRefresh to fire the first request.
 * onFollowChanged then updates the screen from the presenter's list, showing the list or an empty
 * message on success. On failure it shows an error page with a retry button before anything has
 * loaded, and a toast afterwards.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.presenter.ExerciseYardListPresenter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.yard.view.YardFollowView;

import java.util.List;

public class ExerciseYardListActivity extends MVPBaseActivity<ExerciseYardListPresenter> implements YardFollowView {

    @BindView(R.id.srl_exercise_yard_list_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_exercise_yard_list)
    public RecyclerView rvExerciseYardList;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Created in initData and used in initListener, so initData must run first.
     */
    public YardListAdapter adapter;

    public static void start(Activity activity, int exerciseTypeId) {
        Intent intent = new Intent(activity, ExerciseYardListActivity.class);
        // The id goes into the intent under this key; the whole intent is later handed to the
        // presenter.
        intent.putExtra("INTENT_KEY_EXERCISE_ID",exerciseTypeId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.exercise_yard));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_yard_list;
    }

    @Override
    public void initData() {
        // The presenter receives the intent before any request is made.
        mPresenter.initData(getIntent());
        adapter = new YardListAdapter(this);
        rvExerciseYardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExerciseYardList.setAdapter(adapter);
        RecyclerDivider recyclerDivider = new RecyclerDivider(this, R.dimen.space_2px);
        rvExerciseYardList.addItemDecoration(recyclerDivider);
        // With this off, load-more does not fire when the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh requests with true; load-more requests with false.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.doYardListRequest(true));
        adapter.setListener(position -> {
            // The position indexes the presenter's list, so this relies on the adapter showing
            // that same list.
            YardDetailTestActivity.start(this , mPresenter.getYardList().get(position).getId());
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.doYardListRequest(false));
        // Runs the first refresh, which calls doYardListRequest(true).
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onFollowChanged(boolean isSucc) {
        if (isSucc) {
            // Both calls are made because the same callback answers both refresh and load-more;
            // each finishes after a 200 ms delay.
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            // After the first success, later failures show only a toast instead of the full error
            // page.
            isFirstLoad = false;
            List<YardListInfo> yardListInfos = mPresenter.getYardList();
            // A null list is treated as empty. The empty message is shown and the refresh layout
            // is hidden.
            if (yardListInfos == null || yardListInfos.isEmpty()) {
                emptyView.showNotData("暂无关联场地信息");
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.hide();
                smartRefreshLayout.setVisibility(View.VISIBLE);
                adapter.setData(yardListInfos);
            }
        } else {
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // The error page appears only while no successful load has happened yet. Its button
            // calls show(true), then requests again with true.
            if (isFirstLoad) {
                emptyView.showError();
                emptyView.setBtnListener(v -> {
                    emptyView.show(true);
                    mPresenter.doYardListRequest(true);
                });
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }
}
