/*
 * Searches points of interest by keyword and returns the chosen one to the caller. Each non-empty
 * trimmed text change starts a fresh first-page query through searchPois. onPoiSearched drops
 * replies whose query does not equal the current one, appends matching results to poiItems, shows
 * the result list and saves the keyword into a comma-joined history string in UserPrefs. The
 * history list is rebuilt from that string by refreshHistoryView, shortened by deleteHistoryItem
 * on IndexHolder events and emptied by the delete label. The static accessors give other classes
 * read and write access to searching, pageNum, keyword, query and lastResult.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.common.adapter.HistotyAdapter;
import com.selreria.crosscountry.common.adapter.viewbinder.SearchViewBinder;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.model.IndexHolder;
import app.position.activityhandlers.PositionHistoryClickListener;
import app.position.activityhandlers.PositionSearchScrollListener;
import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PositionSearchActivity extends MVPBaseActivity<BasePresenter> implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_position_list)
    public RecyclerView rvList;
    @BindView(R.id.rv_history_list)
    public RecyclerView rvHistoryList;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    /**
     * Rebuilt from the stored history string on every refresh.
     */
    public List<String> historyKeywords;
    /**
     * Null until the first reply. It gathers results across replies and is cleared by searchPois
     * before each new keyword.
     */
    public List<PoiItem> poiItems;
    public MultiTypeAdapter searchAdapter;
    public HistotyAdapter historyAdapter;
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    /**
     * Zero-based page index, reset to 0 by every new search.
     */
    public int pageNum = 0;
    public String keyword;
    /**
     * onPoiSearched sets this false on every reply, including failures; it only becomes true
     * through setSearching.
     */
    public boolean searching = false;
    /**
     * Latest reply whose query equals the current one.
     */
    public PoiResult lastResult;
    /**
     * Built at field initialisation with this activity and attached to the history list in
     * initData.
     */
    public SimpleClickListener<HistotyAdapter> historyClickListener = new PositionHistoryClickListener(this);

    public static boolean isSearching(PositionSearchActivity activity) {
        return activity.searching;
    }

    public static PoiSearch.Query getQuery(PositionSearchActivity activity) {
        return activity.query;
    }

    public static PoiSearch getPoiSearch(PositionSearchActivity activity) {
        return activity.poiSearch;
    }

    public static PoiResult getLastResult(PositionSearchActivity activity) {
        return activity.lastResult;
    }

    public static int getPageNum(PositionSearchActivity activity) {
        return activity.pageNum;
    }

    //返回当前页码后再加一
    public static int getAndIncrementPageNum(PositionSearchActivity activity) {
        return activity.pageNum++;
    }

    public static String getKeyword(PositionSearchActivity activity) {
        return activity.keyword;
    }

    public static HistotyAdapter getHistoryAdapter(PositionSearchActivity activity) {
        return activity.historyAdapter;
    }

    /**
     * Returns the value it set, so callers can use the assignment inside an expression.
     */
    public static boolean setSearching(PositionSearchActivity activity, boolean searching) {
        activity.searching = searching;
        return searching;
    }

    /**
     * Returns the keyword it stored, as setSearching does.
     */
    public static String setKeyword(PositionSearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_position_search;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("位置搜索", R.drawable.actionbar_dark_back_icon));
        searchAdapter = new MultiTypeAdapter();
        // The click position indexes poiItems directly, so the adapter's items and poiItems must
        // keep the same order.
        searchAdapter.register(PoiItem.class, new SearchViewBinder(position -> {
            Intent intent = new Intent();
            intent.putExtra("map_search_data", poiItems.get(position));
            setResult(Activity.RESULT_OK, intent);
            AppUtils.hideKeyboard(rvList);
            finish();
        }));
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_1, R.color.drive_line_edecf1));
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(searchAdapter);

        // The item callback is empty; taps on history rows go to historyClickListener, attached
        // below.
        historyAdapter = new HistotyAdapter(position -> {

        });

        // History is shown first, but refreshHistoryView switches to the result list when no
        // history is stored.
        rvList.setVisibility(View.GONE);
        rvHistoryList.setVisibility(View.VISIBLE);
        tvDelete.setVisibility(View.VISIBLE);
        rvHistoryList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_1, R.color.drive_line_edecf1));
        rvHistoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvHistoryList.setAdapter(historyAdapter);
        rvHistoryList.addOnItemTouchListener(historyClickListener);
        refreshHistoryView();
        rvList.setOnScrollListener(new PositionSearchScrollListener(this));
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Retitles the shared save item; here it opens the coordinate picker.
        menu.findItem(R.id.menu_save).setTitle("经纬度");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppUtils.hideKeyboard(etSearch);
    }

    @Subscribe
    public void onEvent(IndexHolder holder) {
        // The index is a position in the comma-split history list.
        deleteHistoryItem(holder.index);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            if (getIntent() != null) {
                // Passes on the centre point given to start(), with 0 for a missing extra. It then
                // finishes this screen so the picker takes its place.
                SelectLngAndLatActivity.start(this, getIntent().getDoubleExtra("middleLng", 0), getIntent().getDoubleExtra("middleLat", 0));
                finish();
            }
        }
        // The keyboard is hidden for every menu item, the save item included.
        AppUtils.hideKeyboard(etSearch);
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence s) {
        // Whitespace-only text trims to empty and starts no search, so the current results stay on
        // screen.
        keyword = s.toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            searchPois();
        }
    }

    public void searchPois() {
        // Clears the old keyword's results so the new reply does not append to them.
        if (this.poiItems != null) {
            this.poiItems.clear();
            searchAdapter.notifyDataSetChanged();
        }

        pageNum = 0;
        // A new Query object per search. onPoiSearched compares each reply's query to this field
        // with equals, so replies to earlier queries are ignored.
        query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);//设置每页最多返回多少条poiItem
        query.setPageNum(pageNum);//设置查询页码
        // A new PoiSearch per search carries the query just built.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Cleared first, whatever the result code.
        searching = false;
        if (poiItems == null) {
            poiItems = new ArrayList<>();
        }

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // A reply for a query other than the current one changes nothing further: no list
                // update, no history save and no toast.
                if (result.getQuery().equals(query)) {
                    this.lastResult = result;
                    List<PoiItem> poiItems = result.getPois();
                    result.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        rvHistoryList.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                        // Appends, so a later page lands below the earlier ones in the same list.
                        this.poiItems.addAll(poiItems);
                        searchAdapter.setItems(this.poiItems);
                        searchAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(keyword)) {
                            //用户搜索后保存搜索词到本地，保存的格式如下：地址1,地址2,地址3
                            if (TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
                                // The first entry is stored without a comma.
                                UserPrefs.setHistorySearchText(keyword);
                            } else if (UserPrefs.getHistorySearchText().contains(",")) {
                                //已有多条记录时，搜索词不在其中才追加
                                if (!(UserPrefs.getHistorySearchText().contains((keyword + ",")) || keyword.equals(UserPrefs.getHistorySearchText().substring(UserPrefs.getHistorySearchText().lastIndexOf(",") + 1)))) {
                                    // Reached only when neither test matches. For example, history
                                    // a,b with keyword c becomes a,b,c, while keyword b matches
                                    // the last-entry test and is not added again.
                                    UserPrefs.setHistorySearchText(UserPrefs.getHistorySearchText() + "," + keyword);
                                }
                            } else if (!keyword.equals(UserPrefs.getHistorySearchText())) {
                                //只有一条记录时，与其不同才追加
                                UserPrefs.setHistorySearchText(UserPrefs.getHistorySearchText() + "," + keyword);
                            }
                        }
                    } else {
                        // A successful but empty reply still shows any results already gathered,
                        // re-shows history when some is stored, and reports no result.
                        searchAdapter.setItems(this.poiItems);
                        searchAdapter.notifyDataSetChanged();
                        refreshHistoryView();
                        Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // A null result, or one with no query, is handled like an empty reply.
                searchAdapter.setItems(this.poiItems);
                searchAdapter.notifyDataSetChanged();
                refreshHistoryView();
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other result code only refreshes the list, with no toast and no change to which
            // list is visible.
            searchAdapter.setItems(this.poiItems);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * The chosen PoiItem comes back to the fragment's onActivityResult under requestCode. The
     * coordinates become the extras read by the menu handler.
     */
    public static void start(Fragment fragment, double lng, double lat, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PositionSearchActivity.class);
        intent.putExtra("middleLng", lng);
        intent.putExtra("middleLat", lat);
        fragment.startActivityForResult(intent, requestCode);
    }

    private void deleteHistoryItem(int index) {
        if (!TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
            // Arrays.asList returns a fixed-size list, so it is copied before remove. The index
            // must lie inside the split list, or remove throws IndexOutOfBoundsException.
            List<String> list = Arrays.asList(UserPrefs.getHistorySearchText().split(","));
            List<String> listNew = new ArrayList<>(list);
            listNew.remove(index);
            // Rejoins the entries with commas between them and none trailing. For example, a,b,c
            // with index 1 becomes a,c, and removing the only entry stores an empty string.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < listNew.size(); i++) {
                if (i != listNew.size() - 1) {
                    sb.append(listNew.get(i) + ",");
                } else {
                    sb.append(listNew.get(i));
                }
            }
            UserPrefs.setHistorySearchText(sb.toString());
        }
        // Runs even when nothing was stored, so the visible lists still match the stored history.
        refreshHistoryView();
    }

    private void refreshHistoryView() {
        historyKeywords = new ArrayList<>();
        // With no history stored, the result list is shown in its place.
        if (TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
            rvHistoryList.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        } else {
            // split drops trailing empty strings, so a trailing comma adds no blank row.
            String[] keywords = UserPrefs.getHistorySearchText().split(",");
            for (int i = 0; i < keywords.length; i++) {
                historyKeywords.add(keywords[i]);
            }
            rvHistoryList.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            // Only this branch passes data to the adapter. When history is empty, the adapter
            // keeps its old rows but its list is hidden.
            historyAdapter.setData(historyKeywords);
        }
    }

    @OnClick({R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // An empty string is the cleared state that the TextUtils.isEmpty checks elsewhere
                // test for.
                UserPrefs.setHistorySearchText("");
                refreshHistoryView();
                AppUtils.showToastText("清空历史记录成功");
                break;
            default:
                break;
        }
    }
}
