/*
 * Shows a paged, pull-to-refresh list of exercise entries for an exercise id passed in the launch
 * intent. initData connects a MultiTypeAdapter to the RecyclerView. Each refresh, load-more or
 * empty-view retry then calls the presenter's getData with the current page and advances the page
 * counter. The presenter answers through showJoinResult, which reads the presenter's list and
 * either fills the adapter or shows the empty, error or toast state. The page field is shared by
 * the listeners and the result callback, which steps it back when a load more fails.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.presenter.HotExercisePresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.exercise.adapter.listener.ExerciseListAdapter;
import app.exercise.callback2.ExerciseJoinView;
import app.util.AppUtils;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 当前热门活动
 */
public class HotExerciseActivity extends MVPBaseActivity<HotExercisePresenter> implements ExerciseJoinView {

    public MultiTypeAdapter adapter;
    public int exerciseId;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_yard_list)
    public RecyclerView recyclerView;
    /**
     * Next page to request; every caller uses page++, so getData receives the current value and
     * page moves one ahead (a refresh sends 0 and leaves 1).
     */
    public int page = 0;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;

    /**
     * The id goes under the same key initData reads back; if that extra is absent, initData falls
     * back to 0.
     */
    public static void start(Activity context, int exerciseId) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_EXERCISE_ID", exerciseId);
        intent.setClass(context, HotExerciseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.hot_exercise_activity;
    }

    @Override
    public void initData() {
        super.initData();


        setToolBar(new NimToolBarOptions(R.string.near_exercise_tag));

        exerciseId = getIntent().getIntExtra("INTENT_KEY_EXERCISE_ID", 0);

        adapter = new MultiTypeAdapter();
        adapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts paging from the first page before requesting it.
            page = 0;
            mPresenter.getData(page++, exerciseId);
        });
        // Load more stays off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> { //加载更多
            mPresenter.getData(page++, exerciseId);

        });
        smartRefreshLayout.autoRefresh();
        mPresenter.getData(page++, exerciseId);
    }

    @Override
    public void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            page = 0;
            mPresenter.getData(page++, exerciseId);
        });
    }

    @Override
    public void showJoinResult(boolean success) {
        if (success) {
            // After the first success, later failures show a toast instead of swapping the list
            // for the error view.
            isFirstLoad = false;
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            List<ExerciseListInfoRes> mList = mPresenter.getmHotExerciseList();
            // A null or empty list from the presenter shows the no-data placeholder; the adapter
            // is only given items when the list has entries.
            if (mList == null || mList.isEmpty()) {
                emptyView.showNotData("暂无数据");
            } else {
                emptyView.hide();
                adapter.setItems(mList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A failed load more steps the page back, so the next load more asks for it again.
            if (smartRefreshLayout.isLoading()) {
                page--;
            }
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            // Before any successful load, a failure shows the full error view, whose retry button
            // is wired in initListener.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }

        }
    }
}
