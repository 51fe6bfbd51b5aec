/*
 * Runs paged server searches for a single content type chosen in initData. Calls follow an order:
 * init creates the items list, initData(type) stores the type and builds the matching request
 * object, and search(text) stores the keyword. doSearchFirstPage or doSearchNextPage then set the
 * page index and post the request as JSON. doSearch picks the endpoint and callback from mType,
 * and each callback receives this presenter.
 */
package com.selreria.crosscountry.search.presenter;

import com.selreria.crosscountry.bean.request.BaseSearchRequest;
import com.selreria.crosscountry.bean.request.SearchClubListReq;
import com.selreria.crosscountry.bean.request.SearchExerciseListReq;
import com.selreria.crosscountry.bean.request.SearchTravelsListReq;
import com.selreria.crosscountry.bean.request.SearchYardListReq;
import com.selreria.crosscountry.search.ui.SearchActivity;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.search.callback.HomeSearchClubCallback;
import app.search.callback.HomeSearchExerciseCallback;
import app.search.callback.HomeSearchTopicCallback;
import app.search.callback.HomeSearchTravelsCallback;
import app.search.callback.HomeSearchYardCallback;
import app.search.view.SearchLoadingView;

import me.drakeet.multitype.Items;

public class HomeSearchTypePresenter extends BasePresenter<SearchLoadingView> {


    public SearchActivity.SearchType mType;
    public BaseSearchRequest request;
    public Items items;


    /**
     * 搜索
     */
    private void doSearch() {
        // Returns without posting while request is null, as it is before initData builds one.
        if (request == null) {
            return;
        }
        switch (mType) {
            case EXERCISE:// 活动
                HttpPost.postJson(this, "http://api.service.example/v17/Activity/GetList", GsonUtils.toJson3(request), new HomeSearchExerciseCallback(HomeSearchTypePresenter.this));
                break;
            case YARD:// 场地
                HttpPost.postJson(this, "http://api.service.example/v17/Place/GetList", GsonUtils.toJson3(request), new HomeSearchYardCallback(HomeSearchTypePresenter.this));
                break;
            // Image and video searches share this endpoint and callback; they differ only in the
            // number passed to the request constructor in initData.
            case TRAVELS_IMAGE:// 动态
            case TRAVELS_VIDEO:
                HttpPost.postJson(this, "http://api.service.example/v17/Travels/GetList", GsonUtils.toJson3(request), new HomeSearchTravelsCallback( HomeSearchTypePresenter.this));
                break;
            case CLUB:// 俱乐部
                HttpPost.postJson(this, "http://api.service.example/v17/Club/SearchClub", GsonUtils.toJson3(request), new HomeSearchClubCallback(HomeSearchTypePresenter.this));
                break;
            case TOPIC:// 话题
                HttpPost.postJson(this, "http://api.service.example/v17/Topic/GetList", GsonUtils.toJson3(request), new HomeSearchTopicCallback(HomeSearchTypePresenter.this));
                break;
            default:
                break;
        }

    }

    public void doSearchFirstPage() {
        // Page indexes start at 0; after this call, three doSearchNextPage calls request pages 1,
        // 2 and 3.
        request.setPageIndex(0);
        doSearch();
    }

    public void doSearchNextPage() {
        request.setPageIndex(request.getPageIndex() + 1);
        doSearch();
    }

    public Items getItems() {
        return items;
    }

    /**
     * TOPIC reuses SearchClubListReq, the same request class as CLUB, though doSearch posts it to
     * the topic endpoint.
     */
    public void initData(SearchActivity.SearchType type) {
        this.mType = type;
        switch (type) {
            case EXERCISE:// 活动
                request = new SearchExerciseListReq(0);
                break;
            case YARD:// 场地
                request = new SearchYardListReq(0);
                break;
            case TRAVELS_IMAGE:// 动态
                request = new SearchTravelsListReq( 8);
                break;
            case TRAVELS_VIDEO:// 动态
                request = new SearchTravelsListReq( 0);
                break;
            case CLUB:// 俱乐部
                request = new SearchClubListReq(0);
                break;
            case TOPIC:// 话题
                request = new SearchClubListReq(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        super.init();
        // Each init call replaces the list, so getItems returns a different instance afterwards.
        items = new Items();
    }

    public void search(String context) {
        // Only stores the keyword; nothing is sent until doSearchFirstPage or doSearchNextPage is
        // called.
        request.setKeyword(context);
    }
}
