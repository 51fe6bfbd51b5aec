/*
 * Shows a paged list of topics the user can pick from and returns the picks to the caller under
 * the "select_topic" extra. Options arrive in the "data" extra and configure the adapter.
 * Pull-to-refresh, load-more and the empty view's button all go through loadTopics, which sends
 * searchRequest and hands the reply to TopicListObserver. That observer reaches this activity's
 * adapter, topics, options and request through the static accessors. A result from the search
 * screen is forwarded to this screen's caller, and the "no topic" label closes the screen with an
 * empty OK result.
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

import com.selreria.crosscountry.bean.SearchTopicListRequest;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.travels.adapter.TopicSelectAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.travels.listener.TopicListObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题
 */
public class TopicSelectActivity extends MVPBaseActivity<BasePresenter> implements TopicSelectAdapter.OnTopicSelectListener
{

    public static final String KEY_OPTION_DATA = "option_data";
    public static final String KEY_MY_MANAGE   = "myManage";
    public static final int    REQUEST_CODE    = 577;

    @BindView(R.id.rlv_yard_select_list)
    public RecyclerView                rlvYardSelectList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView                 emptyView;//空布局
    @BindView(R.id.tv_search)
    public TextView                    tvSearch;
    @BindView(R.id.refresh_layout_yard)
    public SmartRefreshLayout          refreshLayoutYard;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.action_bar_title_tv)
    public TextView                    tvTitle;
    @BindView(R.id.focus_club)
    public TextView focusClub;


    /**
     * A single request object is reused across pages; loadTopics changes its page index in place.
     */
    public SearchTopicListRequest searchRequest = new SearchTopicListRequest();
    public TopicSelectAdapter     adapter;
    public List<TopicListRes>     topics;
    /**
     * Read from the intent in initData; getSerializableExtra gives null when the caller passed no
     * options.
     */
    public Options                options;

    /**
     * Serializable so it can travel as an intent extra; its maxSelect value is also passed to the
     * search screen.
     */
    public static class Options implements Serializable {
        public boolean                    isEmpty;
        public int                        maxSelect;
        public ArrayList<TopicListRes> mTopicListRes;
    }

    /**
     * Request codes for results coming back to onActivityResult; onClick starts the search screen
     * with REQUEST_CODE_SELECT_TOPIC.
     */
    public final int REQUEST_CODE_SELECT_TOPIC = 11;
    public final int REQUEST_CODE_TOPIC        = 22;

    public static void start(Activity context, Options options, int code) {
        Intent intent = new Intent(context, TopicSelectActivity.class);
        // initData reads the options back under the same "data" key.
        intent.putExtra("data", options);
        context.startActivityForResult(intent, code);
    }


    /**
     * Static accessors for TopicListObserver.
     */
    public static TopicSelectAdapter getAdapter(TopicSelectActivity activity) {
        // These accessors expose the private state to TopicListObserver, which is constructed with
        // this activity.
        return activity.adapter;
    }

    public static List<TopicListRes> getTopics(TopicSelectActivity activity) {
        return activity.topics;
    }

    public static void setTopics(TopicSelectActivity activity, List<TopicListRes> topics) {
        activity.topics = topics;
    }

    public static Options getListState(TopicSelectActivity activity) {
        return activity.options;
    }

    public static SearchTopicListRequest getRequest(TopicSelectActivity activity) {
        return activity.searchRequest;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_select;
    }

    @Override
    public void initData() {
        // The options must be read before the adapter is built, because the adapter takes them.
        options = (Options) getIntent().getSerializableExtra("data");
        rlvYardSelectList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicSelectAdapter(this, options);
        rlvYardSelectList.setAdapter(adapter);

        adapter.setOnTopicSelectListener(this);

        rlvYardSelectList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_1px, R.color.color_divider));

        // Starts a refresh; the first page is then requested through the refresh listener
        // registered in initListener.
        refreshLayoutYard.autoRefresh();

        tvSearch.setText("搜索话题");
        tvEmpty.setText("不关联话题");
        tvTitle.setText("选择话题");
        focusClub.setVisibility(View.GONE);

    }

    @Override
    public void initListener() {
        // All three paths call loadTopics: false restarts from page 0, and true asks for the next
        // page.
        emptyView.setBtnListener(v -> loadTopics(false));
        refreshLayoutYard.setOnRefreshListener(refreshLayout -> loadTopics(false));
        refreshLayoutYard.setOnLoadMoreListener(refreshLayout -> loadTopics(true));
        tvEmpty.setOnClickListener(v -> {
            //只是关闭页面
            setResult(Activity.RESULT_OK,new Intent());
            finish();
        });
    }

    public void loadTopics(boolean isLoadMore) {
        // The page size is fixed at 20 on every call.
        searchRequest.setPageSize(20);

        if (isLoadMore)
        {
            // Load-more advances the index, for example from 0 to 1 after the first page; a
            // refresh resets it to 0.
            searchRequest.setPageIndex(searchRequest.getPageIndex() + 1);
        } else
        {
            searchRequest.setPageIndex(0);
        }

        HttpPost.postJson(this, "https://api.app.example/v17/Topic/GetList",
                GsonUtils.toJson3(searchRequest),
                new TopicListObserver(this, isLoadMore));
    }
    @Override
    public void onTopicsSelected(ArrayList<TopicListRes> selectedTopics) {
        Intent intent = new Intent();
        intent.putExtra("select_topic", selectedTopics);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {

        // Canceled returns are ignored and leave the screen as it is.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == REQUEST_CODE_SELECT_TOPIC) {
            // The search screen returns a list under the same key, and that list is passed
            // straight back to this screen's caller.
            ArrayList<TopicListRes> selectedTopics = AppUtils.castTo(data.getSerializableExtra("select_topic"));
            Intent intent = new Intent();
            intent.putExtra("select_topic", selectedTopics);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (requestCode == REQUEST_CODE_TOPIC) {

            TopicListRes topic = AppUtils.castTo(data.getSerializableExtra("select_topic"));
            // Toggles a single returned topic: if it is already in the current selection it is
            // removed, otherwise it is added, and then the adapter gets the updated list. contains
            // and remove rely on TopicListRes equality.
            ArrayList<TopicListRes> selectedTopics = adapter.getSelectedTopics();

                if (selectedTopics.contains(topic)){
                    selectedTopics.remove(topic);
                } else {
                    selectedTopics.add(topic);
                }
                adapter.setSelectedTopics(selectedTopics);
        }
    }

    @OnClick({R.id.search_layout, R.id.yard_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yard_back:
                finish();
                break;
            case R.id.search_layout:
                // Passes this screen's maxSelect as the search screen's type extra.
                TopicSelectorSearchActivity.start(this, options.maxSelect, REQUEST_CODE_SELECT_TOPIC);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
