/*
 * Searches topics by keyword and returns the tapped topic to the caller. Text changes reach search
 * through TopicSearchTextWatcher and requestSearch. search stores the keyword in searchRequest and
 * loads page 0, while load-more asks for the next page using the same request. Replies go to
 * TopicSearchObserver, which is built with that request, and results arrive in onTopicsLoaded,
 * which updates the adapter, the empty view and the list's visibility. Picking a topic in the
 * adapter hides the keyboard and finishes the screen with the "select_topic" extra.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.SearchTopicListRequest;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.travels.adapter.TopicSelectAdapter;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.travels.listener.TopicSearchObserver;
import app.travels.listener.TopicSearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器搜索页
 */
public class TopicSelectorSearchActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.rv_search_result)
    public RecyclerView        rvSearchResult;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView         emptyView;
    @BindView(R.id.srl_search_refresh_layout)
    public SmartRefreshLayout          srlSearchRefreshLayout;
    @BindView(R.id.toolbar)
    public Toolbar                     toolbar;
    @BindView(R.id.et_search)
    public ClearEditTextWithIcon       etSearch;

    public static final String INTENT_TYPE_KEY = "INTENT_TYPE";


    public TopicSelectAdapter adapter;
    public List<TopicListRes> topics = new ArrayList<>();
    /**
     * Created in initData and shared by search and load-more, so a new keyword resets paging on
     * the same object.
     */
    public SearchTopicListRequest searchRequest;
    /**
     * Read from the intent and defaults to 0; the adapter below does not use it.
     */
    public int type;

    public static void start(Activity context,int type, int requestCode) {
        Intent intent = new Intent(context, TopicSelectorSearchActivity.class);
        intent.putExtra(INTENT_TYPE_KEY, type);
        context.startActivityForResult(intent,requestCode);
    }

    // Entry point used by the search box's text watcher.
    public static void requestSearch(TopicSelectorSearchActivity activity, String keyword) {
        // A static wrapper, because search is private.
        activity.search(keyword);
    }

    public static List<TopicListRes> getResults(TopicSelectorSearchActivity activity) {
        return activity.topics;
    }

    public static TopicSelectAdapter getAdapter(TopicSelectorSearchActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_selector_search;
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(toolbar);

        etSearch.setIconResource(R.drawable.icon_yard_search);
        etSearch.setDeleteImage(R.drawable.icon_search_delete);
        searchRequest = new SearchTopicListRequest();
        searchRequest.setPageSize(20);

        type = getIntent().getIntExtra(INTENT_TYPE_KEY, 0);

        TopicSelectActivity.Options options = new TopicSelectActivity.Options();
        // This adapter is built with maxSelect 1, with the other options left at their defaults.
        options.maxSelect = 1;
        adapter = new TopicSelectAdapter(this, options);
        rvSearchResult.setLayoutManager(new WrapperLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearchResult.setAdapter(adapter);

        rvSearchResult.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px, R.color.background));

        etSearch.setHint("搜索话题");
    }

    @Override
    public void initListener() {
        super.initListener();

        etSearch.addTextChangedListener(new TopicSearchTextWatcher(this));

        adapter.setOnTopicSelectListener(selectedTopics ->
                {   AppUtils.hideKeyboard(etSearch);

                    Intent intent = new Intent();
                    intent.putExtra("select_topic", selectedTopics);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
        });



        // Pull-to-refresh is disabled, so load-more is the only gesture that triggers a request.
        srlSearchRefreshLayout.setEnableRefresh(false);//只允许加载
        srlSearchRefreshLayout.setOnRefreshListener(refreshLayout -> loadTopics(true, searchRequest));
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not immediately request page 1.
        srlSearchRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlSearchRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadTopics(false, searchRequest));
    }

    private void search(String keyword) {
        // An empty keyword hides the list but still sends a request; onTopicsLoaded then leaves
        // the adapter unchanged because it checks the box again.
        if (TextUtils.isEmpty(keyword)) {
            srlSearchRefreshLayout.setVisibility(View.GONE);
        } else {
            srlSearchRefreshLayout.setVisibility(View.VISIBLE);
        }
        searchRequest.keyword = keyword;
        loadTopics(true, searchRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the save menu item but labels it cancel; choosing it closes the screen without
        // setting a result.
        menu.findItem(R.id.menu_save).setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save)
        {
            AppUtils.hideKeyboard(etSearch);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadTopics(boolean isSearch, SearchTopicListRequest searchRequest) {

        // true restarts at page 0 for a new keyword; false moves to the next page, for example
        // from 0 to 1.
        if (isSearch) {
            searchRequest.setPageIndex(0);
        } else {
            searchRequest.setPageIndex(searchRequest.getPageIndex() + 1);
        }

        HttpPost.postJson(this, "https://api.app.example/v17/Topic/GetList",
                GsonUtils.toJson3(searchRequest),
                new TopicSearchObserver(this, searchRequest));
    }

    public void onTopicsLoaded(boolean is, List<TopicListRes> topics) {

        // Ends the load-more animation on every reply, whether it succeeded or failed.
        srlSearchRefreshLayout.finishLoadMore();
        // When is is true and the page is non-empty, the data goes to adapter.setData. If the box
        // was cleared while the request was pending, the reply is dropped instead.
        if (is) {
            if (topics.size() > 0) {
                if (etSearch.getText().toString().trim().isEmpty()) return;
                adapter.setData(topics);
                isFirstLoad = false;
                emptyView.hide();
                srlSearchRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                if (etSearch.getText().toString().trim().isEmpty()) {
                    emptyView.hide();
                } else {
                    emptyView.showNotData("暂无数据");
                }
                srlSearchRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // When is is false and no page has been shown yet, the empty view shows its error
            // state; after that, only a toast appears.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }
}
