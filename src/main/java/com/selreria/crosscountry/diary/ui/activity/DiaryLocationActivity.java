/*
 * Lets the user pick a nearby place for a diary entry and returns it to the caller as a PoiItem
 * under EXTRA_LOCATION_DATE. launch asks for fine-location permission and then starts the screen.
 * onCreate builds the list and requests a single AMap location fix. onLocationChanged stores the
 * point and calls searchPois, whose asynchronous results arrive in onPoiSearched and are appended
 * to poiItems for the adapter. The public static accessors expose searching, query, poiSearch,
 * poiResult and pageNum to code outside the class, such as the scroll listener that receives this
 * activity. Tapping the search bar opens DiaryLocationSearchActivity, and the place picked there
 * is passed back as this screen's result.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.adapter.MapSearchAdapter;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.permission.request.PermissionRequester;
import app.util.AppUtils;
import app.diary.listener.DiaryLocationScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择位置
 */
public class DiaryLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMapLocationListener {
    /**
     * Intent extra key under which the chosen PoiItem goes back to the caller, both from a list
     * tap and from the search screen.
     */
    public static String EXTRA_LOCATION_DATE = "LOCATION_DATE";

    /**
     * The only request code onActivityResult handles; it matches the search screen started from
     * initListener.
     */
    public final int searchRequestCode = 1001;

    public LinearLayout searchLayout;
    public ListView searchList;
    public TextView emptyView;
    //高德
    public PoiResult poiResult; // poi返回的结果
    /**
     * Page index of the current query; searchPois resets it to 0 and nextPageNum advances it.
     */
    public int pageNum = 0;// 第几页
    public PoiSearch poiSearch;// poi搜索
    public PoiSearch.Query query;// Poi查询条件类
    /**
     * Holds results from every page of the current query; it stays null until the first
     * onPoiSearched call creates it, and list taps index straight into it.
     */
    public List<PoiItem> poiItems;// poi数据
    public MapSearchAdapter mapSearchAdapter;
    /**
     * Reset to false at the start of every onPoiSearched call; searchPois itself never sets it.
     */
    public boolean searching = false;// 当前是否正在搜索

    /**
     * Set only by a successful fix in onLocationChanged, so it is null before one arrives; it is
     * both the search centre and the point handed to the search screen.
     */
    public LatLonPoint location;
    public String city;

    public AMapLocationClient locationClient; // 声明AMapLocationClient类对象
    public AMapLocationClientOption locationOption; // 声明AMapLocationClientOption对象


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_location);

        initView();
        initListener();
    }

    private void initListener() {
        // Ends with RESULT_OK but with an Intent that has no location extra, so the caller
        // receives no PoiItem.
        emptyView.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
        searchLayout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, DiaryLocationSearchActivity.class);
            // If no fix has arrived yet, this passes null, and the search screen then closes
            // itself with a toast.
            intent.putExtra("map_search_city", location);
            startActivityForResult(intent, searchRequestCode);
        });
    }

    // 初始化布局界面
    private void initView() {
        setToolBar(new NimToolBarOptions("选择地址"));
        searchLayout = findViewById(R.id.search_layout);
        searchList = findViewById(R.id.search_list);
        emptyView = findViewById(R.id.tv_empty);
        searchList.setDivider(getResources().getDrawable(R.color.text_f8f8f9));
        searchList.setDividerHeight(2);

        mapSearchAdapter = new MapSearchAdapter(this);
        searchList.setAdapter(mapSearchAdapter);
        searchList.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // position indexes poiItems directly, which relies on the adapter having been given
            // poiItems in the same order.
            data.putExtra(EXTRA_LOCATION_DATE, poiItems.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        searchList.setOnScrollListener(new DiaryLocationScrollListener(this));
        // 启动定位
        startLocation();
    }

    /**
     * Requests one high-accuracy fix with a 20000 ms HTTP timeout and no cached result; the
     * outcome is delivered to onLocationChanged.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);//设置定位监听
        locationOption = new AMapLocationClientOption();//设置定位参数
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//定位模式
        locationOption.setOnceLocation(true);//单次
        locationOption.setHttpTimeOut(20000);// 设置定位请求超时时间(毫秒)
        locationOption.setLocationCacheEnable(false);//不使用内置缓存
        locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
        locationClient.startLocation();//启动定位
    }

    public static boolean isSearching(DiaryLocationActivity activity) {
        return activity.searching;
    }

    public static PoiSearch.Query getQuery(DiaryLocationActivity activity) {
        return activity.query;
    }

    public static PoiSearch getPoiSearch(DiaryLocationActivity activity) {
        return activity.poiSearch;
    }

    public static PoiResult getPoiResult(DiaryLocationActivity activity) {
        return activity.poiResult;
    }

    public static int getPageNum(DiaryLocationActivity activity) {
        return activity.pageNum;
    }

    /**
     * Returns the page number before incrementing it: with pageNum 0 it returns 0 and leaves
     * pageNum at 1.
     */
    public static int nextPageNum(DiaryLocationActivity activity) {
        return activity.pageNum++;
    }

    /**
     * Returns the argument, so a caller can set the flag and test it in one expression.
     */
    public static boolean setSearching(DiaryLocationActivity activity, boolean searching) {
        activity.searching = searching;
        return searching;
    }

    private boolean isGpsEnabled(Context context) {
        LocationManager lm = ((LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE));
        // Also guards against a null LocationManager; the result is true only when the GPS
        // provider is enabled.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 地图搜索（地理位置）
     */
    public static void launch(Activity activity, int requestCode) {
        // The screen opens only once permission is granted, using the caller's requestCode; on
        // denial only a toast is shown.
        PermissionRequester.getInstance().permission(Manifest.permission.ACCESS_FINE_LOCATION).request(granted -> {
            if (granted) {
                activity.startActivityForResult(new Intent(activity, DiaryLocationActivity.class), requestCode);
            } else {
                AppUtils.showToastText("未获取到位置权限");
            }
        });
    }

    //**************************************定位结果回调*****************************
    @Override
    public void onLocationChanged(AMapLocation loc) {
        // With GPS off, the fix is dropped and a centred toast appears instead, so no search runs
        // even if loc holds a valid position.
        if (!isGpsEnabled(this.getApplicationContext())) {
            Toast toast = Toast.makeText(getApplicationContext(), "未开启GPS", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    loc.getLocationType();//获取当前定位结果来源
                    double latitude = loc.getLatitude();//获取纬度
                    double longitude = loc.getLongitude();//获取经度
                    // This point is used as the 50 km search centre in searchPois.
                    location = new LatLonPoint(latitude, longitude);
                    loc.getAccuracy();//获取精度信息

                    city = loc.getCity();
                    //开始搜索poi
                    searchPois();
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }
        }
    }

    //**************************************声明周期函数*****************************
    @Override
    public void onPause() {
        super.onPause();
        if (null != locationClient) {
            // startLocation runs only from onCreate, so once the fix has been stopped here it is
            // not restarted on resume.
            locationClient.stopLocation();//停止定位
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (null != locationClient) {
            // Nulled after release so the null checks in onPause and here skip the released
            // client.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early and skip the super call as well.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case searchRequestCode:
                //搜索选择界面
                if (data == null) {
                    return;
                }
                // The search screen's pick is forwarded unchanged under this screen's key, so the
                // caller gets the same shape of result either way.
                PoiItem poiMessage = data.getParcelableExtra("map_search_data");
                Intent intent = new Intent();
                intent.putExtra(EXTRA_LOCATION_DATE, poiMessage);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //**************************************搜索*****************************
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
        // Cleared first so paging code that checks isSearching can start another request even when
        // this response fails.
        searching = false;
        if (poiItems == null) {
            poiItems = new ArrayList<>();
        }
        // For other codes the current list is shown again with no message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Compares against the activity's current query, not the query carried by the
                // result.
                if (query.getPageNum() == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // A response whose query does not equal the current one is ignored, so results
                // from a replaced query are not mixed into the list.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> pois = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    if (pois != null && pois.size() > 0) {
                        // Pages accumulate: two full pages of 20 give 40 rows.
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
            mapSearchAdapter.setData(poiItems);
        }
    }

    /**
     * 查询POI
     * 开始搜索poi
     */
    public void searchPois() {
        // Old rows are cleared here, but the adapter sees the change only when the next callback
        // calls setData.
        if (this.poiItems != null) {
            this.poiItems.clear();
        }
        pageNum = 0;
        // The empty keyword lists places of the given types near the point; the area is limited by
        // the bound set below, not by the empty region argument.
        query = new PoiSearch.Query("", "餐饮服务|商务住宅|生活服务|风景名胜|地名地址信息|购物服务|政府机构及社会团体|科教文化服务", "");//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        // 50*1000 is 50000 metres, a 50 km radius around location, which must already have been
        // set by onLocationChanged.
        poiSearch.setBound(new PoiSearch.SearchBound(location, 50*1000)); //设置周边搜索的中心点以及区域
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        poiSearch.searchPOIAsyn();//开始搜索
    }
}
