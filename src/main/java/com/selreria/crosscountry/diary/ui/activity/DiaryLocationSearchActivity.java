/*
 * Runs keyword searches for places around a point passed in as "map_search_city" and returns the
 * tapped PoiItem as "map_search_data". onCreate reads the point and closes the screen if it is
 * missing; otherwise it wires the views and runs an unfiltered first search. The text watcher and
 * the scroll listener receive this activity and reach keyword, query, paging and searching state
 * through the static accessors. searchPois restarts at page 0 with the current keyword, and
 * onPoiSearched appends each matching page to poiItems and pushes the list to the adapter. The
 * menu item labelled cancel closes the screen without setting a result.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.adapter.MapSearchAdapter;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.diary.listener.DiaryLocationSearchScrollListener;
import app.diary.listener.DiaryLocationSearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：地址选择搜索界面
 */
public class DiaryLocationSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    public ListView resultList;
    /**
     * Centre of every search; it is required, and onCreate finishes the screen when it is absent.
     */
    public LatLonPoint location;
    public Toolbar toolbar;
    public ClearEditTextWithIcon searchEdit;

    /**
     * Set to "" in initView so the first search is unfiltered; setKeyword changes it but does not
     * start a search.
     */
    public String keyword;
    //高德
    public PoiResult poiResult; // poi返回的结果
    public int pageNum = 0;// 第几页
    public PoiSearch poiSearch;// poi搜索
    public PoiSearch.Query query;// Poi查询条件类
    public List<PoiItem> poiItems;// poi数据
    public MapSearchAdapter mapSearchAdapter;
    public boolean searching = false;// 当前是否正在搜索
    public boolean canLoadMore = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_location_search);
        // Same extra key DiaryLocationActivity uses when it starts this screen.
        location = getIntent().getParcelableExtra("map_search_city");

        // finish() only schedules the close, so return before initView and searchPois run.
        if (location == null) {
            finish();
            AppUtils.showToastText("未获取到位置信息");
            return;
        }
        initView();
        // Runs after initView so the adapter exists before any result arrives.
        searchPois();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the save menu with its title changed to cancel; onOptionsItemSelected treats this
        // item as closing without a choice.
        menu.findItem(R.id.menu_save).setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(getWindow().getDecorView());
    }

    /**
     * 取消选择并关闭界面
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No setResult is called, so the caller gets RESULT_CANCELED and its onActivityResult
        // returns early.
        if (item.getItemId() == R.id.menu_save) {
            AppUtils.hideKeyboard(searchEdit);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void initView() {
        mapSearchAdapter = new MapSearchAdapter(this);
        toolbar = findViewById(R.id.toolbar);
        searchEdit = findViewById(R.id.search_edit);
        resultList = findViewById(R.id.search_list);
        resultList.setAdapter(mapSearchAdapter);
        keyword = "";

        setSupportActionBar(toolbar);
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Key read by DiaryLocationActivity.onActivityResult; position indexes poiItems in
            // adapter order.
            intent.putExtra("map_search_data", poiItems.get(position));
            setResult(RESULT_OK, intent);
            AppUtils.hideKeyboard(resultList);
            finish();
        });
        resultList.setOnScrollListener(new DiaryLocationSearchScrollListener(this));
        // The watcher receives this activity and can use setKeyword and searchPois to filter as
        // the text changes.
        searchEdit.addTextChangedListener(new DiaryLocationSearchTextWatcher(this));
    }

    public static boolean isSearching(DiaryLocationSearchActivity activity) {
        return activity.searching;
    }

    public static PoiSearch.Query getQuery(DiaryLocationSearchActivity activity) {
        return activity.query;
    }

    public static PoiSearch getPoiSearch(DiaryLocationSearchActivity activity) {
        return activity.poiSearch;
    }

    public static String getKeyword(DiaryLocationSearchActivity activity) {
        return activity.keyword;
    }

    public static PoiResult getPoiResult(DiaryLocationSearchActivity activity) {
        return activity.poiResult;
    }

    public static int getPageNum(DiaryLocationSearchActivity activity) {
        return activity.pageNum;
    }

    /**
     * Returns the old value and then increments, so 0 becomes 1 and the call returns 0.
     */
    public static int nextPageNum(DiaryLocationSearchActivity activity) {
        return activity.pageNum++;
    }

    /**
     * Returns the argument so the caller can set the flag and use it at once.
     */
    public static boolean setSearching(DiaryLocationSearchActivity activity, boolean searching) {
        activity.searching = searching;
        return searching;
    }

    /**
     * Returns the new keyword; it is used only by the next searchPois call.
     */
    public static String setKeyword(DiaryLocationSearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    /**
     * POI信息查询回调方法
     * PoiSearch搜索POI结果回调
     *
     * @param result 搜索get到的结果
     * @param rCode  错误码信息
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Cleared before any check so a failed response still allows another request.
        searching = false;
        if (poiItems == null) {
            poiItems = new ArrayList<>();
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Responses for a query that searchPois has since replaced are ignored, so typing
                // quickly does not mix results from older keywords.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> pois = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    if (pois != null && pois.size() > 0) {
                        // Pages are appended: a first page of 20 followed by a page of 7 shows 27
                        // rows.
                        poiItems.addAll(pois);
                        mapSearchAdapter.setData(poiItems);
                    } else {
                        mapSearchAdapter.setData(poiItems);
                        Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                mapSearchAdapter.setData(poiItems);
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            // A failed search leaves the current rows in place and shows no message.
            mapSearchAdapter.setData(poiItems);
        }
    }

    /**
     * 查询POI
     * 开始搜索poi
     */
    public void searchPois() {
        // Clearing before the new query makes a new keyword replace the old rows instead of adding
        // to them.
        if (this.poiItems != null) {
            this.poiItems.clear();
        }
        pageNum = 0;
        // keyword is the search text; the empty string used at start lists nearby places of the
        // given types.
        query = new PoiSearch.Query(keyword, "餐饮服务|商务住宅|生活服务|风景名胜|地名地址信息|购物服务|政府机构及社会团体|科教文化服务", "");//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        // Same 50000 m radius around the passed-in point as the location screen.
        poiSearch.setBound(new PoiSearch.SearchBound(location, 50*1000));//设置周边搜索的中心点以及区域
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        poiSearch.searchPOIAsyn();//开始搜索
    }
}
