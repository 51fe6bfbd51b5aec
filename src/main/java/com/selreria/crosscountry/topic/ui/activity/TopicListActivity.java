/*
 * Shows a paged, pull-to-refresh list of topics backed by TopicListPresenter. initData sets up the
 * adapter and starts an automatic refresh, which runs the refresh listener from initListener to
 * request the first page. Scrolling to the end requests the next page while the presenter reports
 * one. The presenter answers through showTopicList, which closes both indicators and then either
 * hands the adapter the presenter's list or shows the error state. The empty view's button retries
 * the load, and the search field opens topic search.
 */
package com.selreria.crosscountry.topic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.topic.adapter.TopicListAdapter;
import com.selreria.crosscountry.topic.presenter.TopicListPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yueyexia.app.R;

import chat.media.CommonParams;
import app.divider.RecyclerDivider;
import app.topic.view.TopicListView;
import app.comment.StatisticsTracker;

/**
 * 功能描述:话题列表
 */

public class TopicListActivity extends MVPBaseActivity<TopicListPresenter> implements TopicListView {

    @BindView(R.id.rv_topic_list)
    public RecyclerView rvTopicList;
    @BindView(R.id.srl_exercise_members_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.tv_rescue_list_search)
    public TextView tvRescueListSearch;
    @BindView(R.id.img_back)
    public ImageView back;

    public TopicListAdapter adapter;

    public static void start(Activity activity){
        Intent intent = new Intent(activity,TopicListActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void initData() {
        MobclickAgent.onEvent(MyApplication.getInstance(), "TopicList", CommonParams.commonParams());
        super.initData();
        adapter = new TopicListAdapter(this);
        rvTopicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rvTopicList.setAdapter(adapter);
        rvTopicList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px, R.color.background));
        // autoRefresh fires the OnRefreshListener set in initListener, so the first page request
        // comes from there rather than from a user pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        emptyView.setBtnListener(view -> {
            // Retry shows a loading dialog that showTopicList later dismisses, then reloads from
            // the first page.
            showLoadingDialog();
            mPresenter.getRescueList(false);
        });
        back.setOnClickListener(view -> finish());
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getRescueList(false));
        // When a short list does not fill the screen, load-more is never triggered.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter.isHaveNext()){
                mPresenter.getRescueList(true);
            }else {
                // No further page exists, so the load-more indicator is ended here, since no
                // presenter call will end it.
                smartRefreshLayout.finishLoadMore();
            }
        });
        tvRescueListSearch.setOnClickListener(v -> {
            SearchActivity.start(TopicListActivity.this, SearchActivity.SearchType.TOPIC);
            StatisticsTracker.onEvent("topic_SH");
        });
    }


    @Override
    public void showTopicList(boolean result) {
        dismissLoadingDialog();
        // Both indicators are closed on success and failure alike. Load-more closes after a 200 ms
        // delay.
        smartRefreshLayout.finishLoadMore(200);
        smartRefreshLayout.finishRefresh();
        if (result) {
            // The adapter receives the presenter's current list as a whole, not only the newest
            // page.
            adapter.setData(mPresenter.getTopicListRes());
            emptyView.hide();
        }else {
            emptyView.showError();
        }
    }

}
