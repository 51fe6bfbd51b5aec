/*
 * Drives a single-type search screen: it shows hot and recent keywords, records each search in the
 * local DBFlow history and runs paged server searches. initData reads the type from the intent
 * extra INTENT_KEY_SEARCH_TYPE, starts loading the keyword lists and builds the request object for
 * that type; init must already have created items. search(text) saves the keyword, refreshes
 * history, stores the keyword in the request and asks for page 0, after which doSearchNextPage
 * walks further pages. The type field scopes every database query and selects the endpoint and
 * callback in doSearch.
 */
package com.selreria.crosscountry.search.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.BaseSearchRequest;
import com.selreria.crosscountry.bean.request.SearchClubListReq;
import com.selreria.crosscountry.bean.request.SearchCommunityListReq;
import com.selreria.crosscountry.bean.request.SearchExerciseListReq;
import com.selreria.crosscountry.bean.request.SearchKeywordsReq;
import com.selreria.crosscountry.bean.request.SearchYardListReq;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.ApiRequests;
import app.database.tables.SearchKeywordTable;
import app.search.callback.SearchClubCallback;
import app.search.callback.SearchCommunityCallback;
import app.search.callback.SearchExerciseCallback;
import app.search.callback.SearchKeywordCallback;
import app.search.callback.SearchKeywordListener;
import app.search.callback.SearchKeywordType;
import app.search.callback.SearchRescueCallback;
import app.search.callback.SearchTopicCallback;
import app.search.callback.SearchYardCallback;
import app.search.view.SearchKeywordView;
import app.util.UserPrefs;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchKeywordView> {


    /**
     * Set only by initData from the intent; doSearch, the history queries, search and clearHistory
     * all read it.
     */
    public SearchActivity.SearchType type;
    public BaseSearchRequest request;
    public Items items;


    /**
     * 搜索
     */
    private void doSearch() {
        // Returns without posting while request is null, as it is before initData builds it.
        if (request == null) {
            return;
        }
        switch (type) {
            case COMMUNITY:// 小组
                HttpPost.postJson(this, "http://api.service.example/v17/Group/GetList", GsonUtils.toJson3(request), new SearchCommunityCallback(SearchPresenter.this));
                break;
            case EXERCISE:// 活动
                HttpPost.postJson(this, "http://api.service.example/v17/Activity/GetList", GsonUtils.toJson3(request), new SearchExerciseCallback(SearchPresenter.this));
                break;
            case YARD:// 场地
                HttpPost.postJson(this, "http://api.service.example/v17/Place/GetList", GsonUtils.toJson3(request), new SearchYardCallback(SearchPresenter.this));
                break;
            // RESCUE posts a SearchYardListReq, the request class initData also uses for YARD, to
            // its own endpoint and callback.
            case RESCUE:// 救援
                HttpPost.postJson(this, "http://api.service.example/v17/HelpMan/GetList", GsonUtils.toJson3(request), new SearchRescueCallback(SearchPresenter.this));
                break;
            case CLUB:// 俱乐部
                HttpPost.postJson(this, "http://api.service.example/v17/Club/SearchClub", GsonUtils.toJson3(request), new SearchClubCallback(SearchPresenter.this));
                break;
            case TOPIC:// 话题
                HttpPost.postJson(this, "http://api.service.example/v17/Topic/GetList", GsonUtils.toJson3(request), new SearchTopicCallback(SearchPresenter.this));
                break;
            default:
                break;
        }

    }

    public void doSearchFirstPage() {
        request.setPageIndex(0);
        doSearch();
    }

    /**
     * Page indexes are zero-based: search sets page 0 through doSearchFirstPage, and two later
     * calls here ask for pages 1 and 2.
     */
    public void doSearchNextPage() {
        request.setPageIndex(request.getPageIndex() + 1);
        doSearch();
    }

    public Items getItems() {
        return items;
    }

    public SearchActivity.SearchType getSearchType() {
        return type;
    }

    @Override
    public void init() {
        super.init();
        items = new Items();
    }

    public void initData(Intent intent) {
        type = (SearchActivity.SearchType) intent.getSerializableExtra("INTENT_KEY_SEARCH_TYPE");
        // The keyword lists need only type, so loading starts before the request is built below;
        // the switch covers the same cases as doSearch.
        getHotSearchTagList();
        switch (type) {
            case COMMUNITY:// 小组
                // Community search is the only type whose page size is set here, to 20; other
                // requests keep whatever their constructors set.
                request = new SearchCommunityListReq( 6);
                request.setPageSize(20);
                break;
            case EXERCISE:// 活动
                request = new SearchExerciseListReq(0);
                break;
            case YARD:// 场地
                request = new SearchYardListReq(0);
                break;
            case RESCUE:// 救援
                request = new SearchYardListReq(0);
                break;
            case CLUB:// 俱乐部
                request = new SearchClubListReq(0);
                break;
            // TOPIC shares SearchClubListReq with CLUB, while doSearch sends it to the topic
            // endpoint.
            case TOPIC:// 话题
                request = new SearchClubListReq(0);
                break;
            default:
                break;
        }
    }

    public void search(String context) {
        // Clearing the text empties the result list and puts the view in its loading state without
        // touching history or the server; null counts as empty.
        if (TextUtils.isEmpty(context)) {
            items.clear();
            mView.setLoading(true);
            return;
        }
        SearchKeyword searchKeyword = new Select().from(SearchKeyword.class)
                .where(SearchKeywordTable.type.eq(type.getType()))
                .and(SearchKeywordTable.userId.eq(UserPrefs.getUserId()))
                .and(SearchKeywordTable.keywords.eq(context))
                .querySingle();
        // SQLite repeated keyword for the same type and user gets a new updateTime instead of a second
        // row.
        if (searchKeyword == null) {
            searchKeyword = new SearchKeyword();
            searchKeyword.keywords = context;
            searchKeyword.type = type.getType();
            searchKeyword.userId = UserPrefs.getUserId();
            searchKeyword.updateTime = System.currentTimeMillis();
            // A fresh currentTimeMillis puts this keyword first in the next history query, which
            // orders by updateTime descending.
            searchKeyword.save();
        } else {
            searchKeyword.updateTime = System.currentTimeMillis();
            searchKeyword.update();
        }
        // History is reloaded asynchronously, so the search request below is posted before the new
        // history reaches the view. The keyword must be in the request before doSearchFirstPage
        // resets the page to 0 and posts.
        refreshHistoryList();
        request.setKeyword(context);
        doSearchFirstPage();
    }


    private void getHotSearchTagList() {
        if (type != null) {
            // Emits once, after both the server's hot keyword list and the local history have
            // arrived, as a map with keys search_hot and search_history for SearchKeywordCallback.
            // The history-only refresh goes to SearchKeywordListener instead.
            Observable.combineLatest(
                    ApiRequests.<List<SearchKeyword>>requestTyped("http://api.service.example/v17/Common/GetKeywordsList", GsonUtils.toJson3(new SearchKeywordsReq(type.getType())), new SearchKeywordType(SearchPresenter.this).getType()),
                    historyListObservable(),
                    (watchTagList, collectTagList) -> {
                        Map<String, List<SearchKeyword>> downMap = new HashMap<>();
                        downMap.put("search_hot", watchTagList);
                        downMap.put("search_history", collectTagList);
                        return downMap;
                    }).compose(mContext.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchKeywordCallback(SearchPresenter.this));
        }
    }

    private Observable<List<SearchKeyword>> historyListObservable() {
        // Deferred through just and flatMap, so the query runs on the io scheduler at subscription
        // and reads type then. It returns at most 20 of this user's keywords for the type, newest
        // first.
        return Observable.just((Object) null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(ssssss -> Observable.just(
                        new Select().from(SearchKeyword.class)
                                .where(SearchKeywordTable.type.eq(type.getType()))
                                .and(SearchKeywordTable.userId.eq(UserPrefs.getUserId()))
                                .orderBy(OrderBy.fromProperty(SearchKeywordTable.updateTime).descending())
                                .limit(20)
                                .queryList()
                ));
    }

    /**
     * 刷新历史
     */
    private void refreshHistoryList() {
        // Only search_history is put in this map, so the listener receives no hot keyword list.
        historyListObservable().map(ssssss -> {
            Map<String, List<SearchKeyword>> downMap = new HashMap<>();
            downMap.put("search_history", ssssss);
            return downMap;
        }).compose(mContext.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchKeywordListener(SearchPresenter.this));
    }

    /**
     * 清空搜索历史
     */
    public void clearHistory() {
        // Works on the current type and user only. The history section is cleared when rows were
        // deleted.
        long ll = SQLite.delete(SearchKeyword.class)
                .where(SearchKeywordTable.type.eq(type.getType()))
                .and(SearchKeywordTable.userId.eq(UserPrefs.getUserId()))
                .executeUpdateDelete();
        // ll counts deleted rows; the delete ran synchronously on the calling thread, unlike the
        // history query.
        mView.setHistoryVisible(ll > 0);
    }


}
