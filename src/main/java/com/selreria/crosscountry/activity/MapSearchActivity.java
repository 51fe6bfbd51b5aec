/*
 * Searches points of interest by keyword with the AMap PoiSearch service and returns the tapped
 * PoiItem under "map_search_data". onCreate reads the city and a title flag, and initView wires
 * the list, a scroll listener and a text watcher. Both listeners receive this activity, and the
 * static accessors read and change its search state. searchPois clears the results and starts page
 * 0. onPoiSearched then appends each page for the current query to poiItems, which the adapter
 * shows.
 */
package com.selreria.crosscountry.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.adapter.MapSearchAdapter;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.listener.MapSearchScrollListener;
import app.listener.MapSearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    public MapSearchAdapter adapter;
    public ListView searchList;
    public ClearEditTextWithIcon searchEdit;
    public PoiSearch poiSearch;
    public PoiResult poiResult;
    public List<PoiItem> poiItems;
    public PoiSearch.Query query;
    /**
     * Zero-based page index; searchPois resets it to 0 and nextPageNum advances it.
     */
    public int pageNum = 0;
    public String keyword;
    /**
     * Replaced in onCreate by the "map_search_city" extra, which becomes null when the extra is
     * absent.
     */
    public String city = "";
    public Toolbar toolbar;
    public boolean isSearching = false;
    public boolean showCityTitle = true;

    /**
     * Static accessors for the listener classes, taking the activity as an argument.
     */
    public static boolean isSearching(MapSearchActivity activity) {
        return activity.isSearching;
    }

    public static PoiSearch.Query getQuery(MapSearchActivity activity) {
        return activity.query;
    }

    public static PoiSearch getPoiSearch(MapSearchActivity activity) {
        return activity.poiSearch;
    }

    public static PoiResult getPoiResult(MapSearchActivity activity) {
        return activity.poiResult;
    }

    public static int getPageNum(MapSearchActivity activity) {
        return activity.pageNum;
    }

    // Returns the current page number, then advances it
    public static int nextPageNum(MapSearchActivity activity) {
        return activity.pageNum++;
    }

    public static String getKeyword(MapSearchActivity activity) {
        return activity.keyword;
    }

    /**
     * Returns the value it stored, so the caller can use the assignment inline.
     */
    public static boolean setSearching(MapSearchActivity activity, boolean searching) {
        activity.isSearching = searching;
        return searching;
    }

    public static String setKeyword(MapSearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public void initView() {
        adapter = new MapSearchAdapter(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        searchEdit = (ClearEditTextWithIcon) findViewById(R.id.search_edit);
        searchList = (ListView) findViewById(R.id.search_list);
        searchList.setAdapter(adapter);
        // The first search uses the city as its keyword.
        keyword = city;
        setSupportActionBar(toolbar);
        searchList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The clicked position indexes poiItems, the same list the adapter was given.
            intent.putExtra("map_search_data", poiItems.get(position));
            setResult(RESULT_OK, intent);
            AppUtils.hideKeyboard(searchList);
            finish();
        });
        searchList.setOnScrollListener(new MapSearchScrollListener(this));
        searchEdit.addTextChangedListener(new MapSearchTextWatcher(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_sear_activity);
        city = getIntent().getStringExtra("map_search_city");
        showCityTitle = getIntent().getBooleanExtra("map_search_title_city", true);
        initView();
        searchPois();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        // The shared save menu item is reused as a cancel action that only closes the screen.
        menuItem.setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(getWindow().getDecorView());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            AppUtils.hideKeyboard(searchEdit);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rcode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Cleared before any check, so a failed or outdated response still lets the next search
        // start.
        isSearching = false;
        if (poiItems == null) {
            poiItems = new ArrayList<>();
        }
        // Only the success code can add results. Any other code redraws the list with the items
        // already there and shows no toast.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A response for an older query, for example after the keyword changed, is dropped
                // without touching the list.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems_ = poiResult.getPois();// 取得本页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems_ != null && poiItems_.size() > 0) {
                        // Pages accumulate: page 0 with 20 items and page 1 with 20 more leave 40
                        // in the list.
                        poiItems.addAll(poiItems_);
                        adapter.setData(poiItems);
                    } else {
                        adapter.setData(poiItems);
                        Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                adapter.setData(poiItems);
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            adapter.setData(poiItems);
        }
    }

    public void searchPois() {
        // The list is cleared in place, so the adapter shows an empty list until the first page
        // arrives.
        if (poiItems != null) {
            poiItems.clear();
            adapter.setData(poiItems);
        }
        pageNum = 0;// 第一页从0开始
        query = new PoiSearch.Query(keyword, "", "");// 第一个参数表示搜索字符串,第二个参数表示poi搜索类型
        // At most 20 items come back per page.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The search runs asynchronously and reports back through onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

}
