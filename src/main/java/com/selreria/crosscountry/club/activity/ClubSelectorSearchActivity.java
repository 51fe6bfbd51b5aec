/*
 * Search screen for clubs: text typed into the search box drives paged queries through
 * ClubSelectorSearchPresenter, and tapping a result returns that ClubInfo to the caller under
 * "select_club". ClubSelectActivity starts it for a result and reads that extra in its
 * onActivityResult. The search request built in initData is reused for every query; performSearch
 * changes its keyword and the presenter is asked for each page. Replies come back through
 * onClubListLoaded, which chooses between showing the list, an empty message, an error view or a
 * toast.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.club.adapter.ClubSearchAdapter;
import com.selreria.crosscountry.club.presenter.ClubSelectorSearchPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.club.listener.ClubSelectorSearchWatcher;
import app.club.callbacks.MyClubListView;

import java.util.List;

public class ClubSelectorSearchActivity extends MVPBaseActivity<ClubSelectorSearchPresenter> implements MyClubListView {
    /**
     * Key for the maximum-selection count passed by start; the myManage flag travels under
     * "status".
     */
    public static final String INTENT_TYPE_EXTRA = "INTENT_TYPE";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_search)
    public ClearEditTextWithIcon etSearch;
    @BindView(R.id.rv_search_result)
    public RecyclerView rvSearchResult;
    @BindView(R.id.srl_search_refresh_layout)
    public SmartRefreshLayout srlSearchRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public int selectionType;
    public SearchUserClubListRequest searchRequest;
    public ClubSearchAdapter adapter;

    /**
     * selectionType is the caller's maxSelect; the result arrives in the caller's onActivityResult
     * under requestCode.
     */
    public static void start(Activity context, int selectionType, boolean myManage, int requestCode) {
        Intent intent = new Intent(context, ClubSelectorSearchActivity.class);
        intent.putExtra(INTENT_TYPE_EXTRA, selectionType);
        intent.putExtra("status", myManage);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_selector_search;
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(toolbar);

        // The myManage flag goes to the presenter once, here, before any search can run.
        mPresenter.setMyManage(getIntent().getBooleanExtra("status", false));

        etSearch.setIconResource(R.drawable.icon_yard_search);
        etSearch.setDeleteImage(R.drawable.icon_search_delete);
        searchRequest = new SearchUserClubListRequest();
        // The page size matches the 20 used by ClubSelectActivity.
        searchRequest.setPageSize(20);

        selectionType = getIntent().getIntExtra(INTENT_TYPE_EXTRA, 0);
        adapter = new ClubSearchAdapter(this);

        rvSearchResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearchResult.setAdapter(adapter);
        rvSearchResult.addItemDecoration(new RecyclerDivider(this, R.dimen.space_1px, R.color.color_divider));
    }

    @Override
    public void initListener() {
        super.initListener();

        etSearch.addTextChangedListener(new ClubSelectorSearchWatcher(this));

        // 俱乐部被选中
        adapter.setItemClickListener((clubInfo) -> {

            // The keyboard is hidden before the screen closes.
            AppUtils.hideKeyboard(etSearch);

            Intent data = new Intent();
            data.putExtra("select_club", clubInfo);
            // Returns a single ClubInfo, not a list; ClubSelectActivity either wraps it or toggles
            // it in its selection.
            setResult(RESULT_OK, data);
            finish();
        });

        // Pull-to-refresh is switched off, so new searches start from performSearch.
        srlSearchRefreshLayout.setEnableRefresh(false);

        srlSearchRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.searchData(true, searchRequest));

        srlSearchRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Load-more passes false, the non-refresh flag, with the same request and keyword.
        srlSearchRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.searchData(false, searchRequest));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The shared save menu is reused with its title replaced by the cancel string.
        menu.findItem(R.id.menu_save).setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancel finishes without setResult, so the caller sees RESULT_CANCELED and
        // ClubSelectActivity ignores it.
        if (item.getItemId() == R.id.menu_save) {
            AppUtils.hideKeyboard(etSearch);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty keyword hides the result list but still sends the query as a refresh.
     * onClubListLoaded then keeps the list hidden because the box is blank: clearing the box hides
     * the list at once, and the later reply at most hides the empty view.
     */
    private void performSearch(String cardInfo) {
        if (TextUtils.isEmpty(cardInfo)) {
            srlSearchRefreshLayout.setVisibility(View.GONE);
        } else {
            srlSearchRefreshLayout.setVisibility(View.VISIBLE);
        }
        searchRequest.setKeyword(cardInfo);
        mPresenter.searchData(true, searchRequest);
    }

    @Override
    public void onClubListLoaded(boolean isRefresh, List<ClubInfo> searchResultBeans) {
        // finishLoadMore runs before any branch, so the footer stops whatever the reply holds.
        srlSearchRefreshLayout.finishLoadMore();

        if (isRefresh) {
            if (searchResultBeans.size() > 0) {

                // Results are shown only while the box still holds non-blank text, so a reply that
                // lands after the box was cleared does not fill the list again.
                if (!etSearch.getText().toString().trim().isEmpty()) {
                    adapter.setData(searchResultBeans);
                    isFirstLoad = false;
                    emptyView.hide();
                    srlSearchRefreshLayout.setVisibility(View.VISIBLE);
                }

            } else {
                // With no matches, a blank box shows nothing and a non-blank one shows the no-data
                // message; the list is hidden either way.
                if (etSearch.getText().toString().trim().isEmpty()) {
                    emptyView.hide();
                } else {
                    emptyView.showNotData("暂无数据");
                }
                srlSearchRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // Non-refresh replies take this branch: before any result has been shown the full
            // error view appears; afterwards only a network toast does, and the shown list stays
            // in place.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    // Accessors used by the search box watcher
    public static ClubSearchAdapter getAdapter(ClubSelectorSearchActivity activity) {
        return activity.adapter;
    }

    /**
     * Exposes the private performSearch to the search box watcher.
     */
    public static void search(ClubSelectorSearchActivity activity, String cardInfo) {
        activity.performSearch(cardInfo);
    }
}
