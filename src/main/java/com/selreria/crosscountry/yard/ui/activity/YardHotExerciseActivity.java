/*
 * Shows the hot exercises of one yard as a paged list with pull-to-refresh. start() packs the yard
 * into the intent, and initData() reads it back and registers ExerciseListAdapter for
 * ExerciseListInfoRes rows. initData() also wires refresh, load-more and the empty view's retry
 * button, and each of these asks the presenter for the page held in pageIndex and then advances
 * it. Results come back through onSwitchChanged, the YardSwitchView callback, which reads the
 * presenter's list and shows it, shows a no-data message, or steps the page back on failure.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.presenter.YardHotExercisePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.yard.view.YardSwitchView;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 *  场地热门活动
 */
public class YardHotExerciseActivity extends MVPBaseActivity<YardHotExercisePresenter> implements YardSwitchView {


    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_yard_list)
    public RecyclerView recyclerView;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;


    /**
     * Holds the next page number to request. Every request passes the current value and then
     * post-increments it, so a refresh sends 0 and leaves 1, and the following load-more sends 1
     * and leaves 2.
     */
    public int pageIndex = 0;
    public MultiTypeAdapter adapter;

    public YardDetailInfo yardDetailInfo;



    /**
     * The extra key must match the one initData reads back; YardIntroduceActivity reads the same
     * key.
     */
    public static void start(Activity activity, YardDetailInfo yardInfo){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("yard_detail_key",yardInfo);
        intent.putExtras(bundle);
        intent.setClass(activity, YardHotExerciseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions(R.string.hot_exercise));
        yardDetailInfo = (YardDetailInfo) getIntent().getSerializableExtra("yard_detail_key");
        adapter = new MultiTypeAdapter();
        // Only ExerciseListInfoRes has a binder here, so the list passed to setItems must hold
        // only that type.
        adapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts paging at page 0.
            pageIndex = 0;
            mPresenter.getData(pageIndex++,yardDetailInfo);


        });
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(pageIndex++,yardDetailInfo));
        smartRefreshLayout.autoRefresh();
        mPresenter.getData(pageIndex++,yardDetailInfo);
    }

    @Override
    public void initListener() {
        // Retry resets to page 0 and re-requests, the same as a refresh.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            pageIndex = 0;
            mPresenter.getData(pageIndex++,yardDetailInfo);
        });
    }

    @Override
    public void onSwitchChanged(boolean isSuccess) {
        if (isSuccess) {
            // After the first success, later failures only show a toast instead of the error view.
            // Both spinners are finished with a 200 ms delay, because either one may be running.
            isFirstLoad = false;
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            List<ExerciseListInfoRes> exerciseListInfoResList = mPresenter.getmHotExerciseList();
            // The presenter's whole list replaces the adapter's items. A null or empty list shows
            // the no-data message instead.
            if (exerciseListInfoResList != null && !exerciseListInfoResList.isEmpty()) {
                emptyView.hide();
                adapter.setItems(exerciseListInfoResList);
                adapter.notifyDataSetChanged();

            } else {
                emptyView.showNotData("暂无数据");
            }
        } else {
            // A failed load-more has already advanced pageIndex, so it is stepped back. For
            // example, a load-more that sent page 2 left pageIndex at 3; this returns it to 2, so
            // the next load-more asks for page 2 again.
            if (smartRefreshLayout.isLoading()) {
                pageIndex--;
            }
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            // Before any success the full error view replaces the content; after one, only a toast
            // appears, so the loaded list stays visible.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public int getContentID() {
        return R.layout.yard_hot_exercise_activity;
    }


}
