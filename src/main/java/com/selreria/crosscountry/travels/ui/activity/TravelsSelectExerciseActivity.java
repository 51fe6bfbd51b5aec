/*
 * Shows a pageable list of activities for the user to pick from, loaded over HTTP into a
 * MultiTypeAdapter. initData sets up the adapter and request, initListener wires pull-to-refresh
 * and load-more to loadData, and a list callback reports back through notifyResult, which updates
 * the refresh and empty states. A club id passed in the launching intent switches the request from
 * the user's own started activities to that club's activity list. Tapping tv_empty finishes with
 * RESULT_OK and an empty intent.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.ClubGetActivityListReq;
import com.selreria.crosscountry.travels.viewbinder.TravelsSelectExerciseViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.util.AppUtils;
import app.travels.listener.SelectExerciseListener;
import app.travels.listener.ExerciseListCallback;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Function: 选择活动列表
 */
public class TravelsSelectExerciseActivity extends MVPBaseActivity<BasePresenter> {

    public static final int REQUEST_CODE = 4321;

    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;

    @BindView(R.id.rv_exercise_list)
    public RecyclerView rvExerciseList;

    @BindView(R.id.srl_exercise_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    public ClubGetActivityListReq request;
    public MultiTypeAdapter adapter;
    public Items items;

    /**
     * Zero means no club was given; it decides both the request's club id and which endpoint
     * loadData posts to.
     */
    public int clubId;

    @Override
    public int getContentID() {
        return R.layout.activity_travels_select_exercise;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("关联活动"));
        adapter = new MultiTypeAdapter();
        // Each ExerciseListInfoRes row is drawn by TravelsSelectExerciseViewBinder, with a
        // SelectExerciseListener built on this activity.
        adapter.register(ExerciseListInfoRes.class, new TravelsSelectExerciseViewBinder(this, new SelectExerciseListener(this)));
        items = new Items();
        adapter.setItems(items);
        rvExerciseList.setLayoutManager(new LinearLayoutManager(this));
        rvExerciseList.setAdapter(adapter);
        request = new ClubGetActivityListReq();
        // A launch through start() puts no club extra, so the default 0 applies.
        clubId = getIntent().getIntExtra("INTENT_KEY_CLUB_ID", 0);
        request.setClubID(clubId);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Retrying from the empty view shows its loading state before reloading the first page.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            loadData(false);
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));
        // Starts the first load after a 300 ms delay by running the refresh listener, which calls
        // loadData(false).
        smartRefreshLayout.autoRefresh(300);
    }

    /**
     * Paging lives in the shared request object. A refresh clears the items and resets the index
     * to 0, and each load-more adds one, so two load-mores after a refresh post indexes 1 and then
     * 2.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            request.setPageIndex(request.getPageIndex() + 1);
        } else {
            items.clear();
            request.setPageIndex(0);
        }
        // Without a club id the user's own started activities are listed
        String url = clubId == 0 ? "http://api.trailapp.example/v17/Activity/GetStartedList"
                : "http://api.trailapp.example/v17/Club/GetClubActivityList";
        // The callback gets isLoadMore along with the activity, and it must end by calling
        // notifyResult, or the refresh and load-more spinners keep running.
        HttpPost.postJson(this, url, GsonUtils.toJson3(request), new ExerciseListCallback(this, isLoadMore));
    }

    // Called by the list request callback once the request has finished
    public static void notifyResult(TravelsSelectExerciseActivity activity, boolean success) {
        activity.updateView(success);
    }

    /**
     * Both spinners are stopped whatever the outcome, since only one of them is active at a time.
     * Success with no items shows the not-data message. Failure shows the full error view only
     * before the first successful load, and a toast after it.
     */
    private void updateView(boolean success) {
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore(true);
        if (success) {
            isFirstLoad = false;
            if (items.size() == 0) {
                emptyView.showNotData("还没有活动呢～去发个活动");
            } else {
                if (emptyView.isShowing()) {
                    emptyView.hide();
                }
                // The tv_empty row appears once the first page has data, and stays visible on
                // later pages because it is never hidden again.
                if (request.getPageIndex() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TravelsSelectExerciseActivity.class), requestCode);
    }

    public static void startWithClub(Activity activity, int clubId, int requestCode) {
        Intent intent = new Intent(activity, TravelsSelectExerciseActivity.class);
        intent.putExtra("INTENT_KEY_CLUB_ID", clubId);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.tv_empty, R.id.rv_exercise_list})
    public void onViewClicked(View view) {
        int id = view.getId();
        // An empty result intent returns to the caller with RESULT_OK and no selected activity.
        if (id == R.id.tv_empty) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
