/*
 * Searches places by keyword within the city and province passed by the caller, and returns the
 * tapped result under "select_yard". initData builds one CollectionPositionReq that lives as long
 * as the screen. The text watcher calls searchKeyword, which sets the keyword and calls the
 * presenter's searchData with true, while load-more calls it with false on the same request. The
 * presenter reports back through onYardListLoaded, which fills the adapter or switches between the
 * empty, error and list states. The cancel menu item ends the screen without setting a result.
 */
package com.selreria.crosscountry.yard.ui.activity;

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

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.CollectionPositionReq;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.presenter.YardSelectorSearchPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import com.selreria.crosscountry.yard.adapter.YardSearchAdapter;
import app.yard.listener.YardSelectorSearchWatcher;
import app.yard.view.YardListView;

import java.util.List;

public class  YardSelectorSearchActivity extends MVPBaseActivity<YardSelectorSearchPresenter>
        implements YardListView {

    public static final String EXTRA_CITY_ID = "INTENT_CITYID";
    public static final String EXTRA_PROVINCE_ID = "INTENT_PROVINCEID";
    /**
     * Carries the caller's maxSelect value.
     */
    public static final String EXTRA_TYPE = "INTENT_TYPE";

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

    public YardSearchAdapter adapter;
    /**
     * Shared by keyword searches and load-more; each search replaces the keyword.
     */
    public CollectionPositionReq request;
    public int searchType;

    @Override
    public int getContentID() {
        return R.layout.activity_yard_selector_search;
    }


    public static YardSearchAdapter getAdapter(YardSelectorSearchActivity activity) {
        return activity.adapter;
    }

    /**
     * Lets code outside the class reach the private search method.
     */
    public static void searchKeyword(YardSelectorSearchActivity activity, String keyword) {
        activity.search(keyword);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(toolbar);
        etSearch.setIconResource(R.drawable.icon_yard_search);
        etSearch.setDeleteImage(R.drawable.icon_search_delete);
        request = new CollectionPositionReq();
        request.setPageSize(20);
        //判断id是否为全国 如果是，传递null
        Intent intent = getIntent();
        // City "0" means no area filter, so no IDs are set. Otherwise the city extra must be
        // present, and both extras must be numeric strings, or parseInt throws.
        if (!intent.getStringExtra(EXTRA_CITY_ID).equals("0")) {
        request.setKeywordsProvinceID(intent.getStringExtra(EXTRA_PROVINCE_ID)); //省份id
        request.setKeywordsCityID(intent.getStringExtra(EXTRA_CITY_ID));      //城市id
            request.setCityID(Integer.parseInt(request.getKeywordsCityID()));
            request.setProvinceID(Integer.parseInt(request.getKeywordsProvinceID()));
        }
        searchType = intent.getIntExtra(EXTRA_TYPE, 0);
        //加载适配器
        adapter = new YardSearchAdapter(this);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSearchResult.setAdapter(adapter);
        rvSearchResult.addItemDecoration(new RecyclerDivider(this, R.dimen.space_1px, R.color.color_divider));
    }

    @Override
    public void initListener() {
        super.initListener();
        etSearch.addTextChangedListener(new YardSelectorSearchWatcher(this));
        // Tapping an item hides the keyboard, returns the item under "select_yard" with RESULT_OK,
        // and finishes.
        adapter.setListener(info -> {
            AppUtils.hideKeyboard(etSearch);
            Intent intent = new Intent();
            intent.putExtra("select_yard", info);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Pull-to-refresh is disabled, and load-more only triggers once the results fill the list.
        srlSearchRefreshLayout.setEnableRefresh(false);
        srlSearchRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.searchData(true, request));
        srlSearchRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlSearchRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.searchData(false, request));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                AppUtils.hideKeyboard(etSearch);
                // No result is set, so the caller receives RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * maxSelect is sent under EXTRA_TYPE; the IDs travel as strings.
     */
    public static void start(Activity activity, String cityId, String provinceId, int maxSelect, int requestCode) {
        Intent intent = new Intent(activity, YardSelectorSearchActivity.class);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        intent.putExtra(EXTRA_TYPE, maxSelect);
        intent.putExtra(EXTRA_PROVINCE_ID, provinceId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * An empty keyword hides the list but still sends a request; onYardListLoaded then shows no
     * items, because the field is empty.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            srlSearchRefreshLayout.setVisibility(View.GONE);
        } else {
            srlSearchRefreshLayout.setVisibility(View.VISIBLE);
        }
        request.setKeyword(keyword);
        mPresenter.searchData(true, request);
    }

    @Override
    public void onYardListLoaded(boolean success, List<YardListInfo> data) {
        // The load-more indicator is stopped on every reply, whether it succeeded or not.
        srlSearchRefreshLayout.finishLoadMore();
        if (success) {
            if (data.size() > 0) {
                // Results are shown only if the field still has text, so a reply that arrives
                // after the field is cleared is dropped.
                if (!etSearch.getText().toString().trim().isEmpty()) {
                    adapter.setItems(data);
                    isFirstLoad = false;
                    emptyView.hide();
                    srlSearchRefreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // When there is no data, the empty view is hidden if the field is blank and shows
                // the no-data message otherwise; the list is hidden in both cases.
                if (etSearch.getText().toString().trim().isEmpty()) {
                    emptyView.hide();
                } else {
                    emptyView.showNotData("暂无数据");
                }
                srlSearchRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // Before any results have been shown, a failure shows the full error view; after that,
            // only a network toast appears.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }

    }

}
