/*
 * Supplies a search screen with two keyword lists: hot keywords fetched from the server and the
 * current user's recent searches stored locally through DBFlow. It also keeps that local history
 * up to date. The type field scopes every server request and database query. initData combines the
 * network list and the history query into one map delivered on the main thread. search upserts the
 * keyword row, reloads history and asks the view to show results, while clearHistory deletes this
 * type's rows for the user.
 */
package com.selreria.crosscountry.search.presenter;

import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.SearchKeywordsReq;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.sql.bean.SearchKeyword;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.comment.ApiRequests;
import app.database.tables.SearchKeywordTable;
import app.search.callback.HomeSearchKeywordCallback;
import app.search.callback.HomeSearchKeywordListener;
import app.search.callback.HomeSearchKeywordType;
import app.search.view.SearchHistoryView;
import app.util.UserPrefs;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeSearchPresenter extends BasePresenter<SearchHistoryView> {


    /**
     * Defaults to ALL. historyListObservable reads it only when its query runs, so a change made
     * before subscription is picked up.
     */
    public SearchActivity.SearchType type = SearchActivity.SearchType.ALL;

    private void getHotSearchTagList() {
        if (type != null) {
            // combineLatest emits only after both the keyword request and the history query have
            // produced a value, so the listener gets one map holding both lists under the keys
            // search_hot and search_history. The stream is tied to mContext's lifecycle before
            // delivery.
            Observable.combineLatest(
                    ApiRequests.<List<SearchKeyword>>requestTyped("http://api.service.example/v17/Common/GetKeywordsList", GsonUtils.toJson3(new SearchKeywordsReq(type.getType())), new HomeSearchKeywordType(HomeSearchPresenter.this).getType()),
                    historyListObservable(),
                    (watchTagList, collectTagList) -> {
                        Map<String, List<SearchKeyword>> downMap = new HashMap<>();
                        downMap.put("search_hot", watchTagList);
                        downMap.put("search_history", collectTagList);
                        return downMap;
                    }).compose(mContext.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeSearchKeywordListener(HomeSearchPresenter.this));
        }
    }

    private Observable<List<SearchKeyword>> historyListObservable() {
        // The just/flatMap pair defers the query until subscription and runs it on the io
        // scheduler, off the main thread. It returns at most 20 rows for this type and user,
        // newest updateTime first; with 25 stored keywords, the 5 oldest are left out.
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
        // The map holds only search_history, so a receiver reading search_hot from it gets null.
        historyListObservable().map(ssssss -> {
            Map<String, List<SearchKeyword>> downMap = new HashMap<>();
            downMap.put("search_history", ssssss);
            return downMap;
        }).compose(mContext.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeSearchKeywordCallback(HomeSearchPresenter.this));
    }

    /**
     * 清空搜索历史
     */
    public void clearHistory() {
        // Unlike the history query, the delete runs synchronously on the calling thread; ll is the
        // number of rows removed.
        long ll = SQLite.delete(SearchKeyword.class)
                .where(SearchKeywordTable.type.eq(type.getType()))
                .and(SearchKeywordTable.userId.eq(UserPrefs.getUserId()))
                .executeUpdateDelete();
        // The history section is cleared when rows were deleted.
        mView.setHistoryVisible(ll > 0);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        getHotSearchTagList();
    }

    /**
     * 关键字搜索
     */
    public void search(String keywords) {
        // TextUtils.isEmpty covers both null and the empty string, so neither is saved nor
        // searched.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        SearchKeyword searchKeyword = new Select().from(SearchKeyword.class)
                .where(SearchKeywordTable.type.eq(type.getType()))
                .and(SearchKeywordTable.userId.eq(UserPrefs.getUserId()))
                .and(SearchKeywordTable.keywords.eq(keywords))
                .querySingle();
        // SQLite repeated keyword for the same type and user gets a new updateTime instead of a second
        // row.
        if (searchKeyword == null) {
            searchKeyword = new SearchKeyword();
            searchKeyword.keywords = keywords;
            searchKeyword.type = type.getType();
            searchKeyword.userId = UserPrefs.getUserId();
            // The current time makes this keyword sort first in the next history query.
            searchKeyword.updateTime = System.currentTimeMillis();
            searchKeyword.save();
        } else {
            searchKeyword.updateTime = System.currentTimeMillis();
            searchKeyword.update();
        }
        // The history reload finishes asynchronously on io, so showResult runs before the
        // refreshed list reaches the view.
        refreshHistoryList();
        mView.showResult(true, keywords);
    }

}
