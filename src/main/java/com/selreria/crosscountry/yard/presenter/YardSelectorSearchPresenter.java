/*
 * Runs a paged place search using a request object that belongs to the caller. yardList is created
 * in init.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.BaseSearchRequest;

import common.mvp.BasePresenter;
import app.yard.callback.SelectorSearchSubscriber;
import app.crosscountry.main.yard.view.YardSearchView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

public class YardSelectorSearchPresenter extends BasePresenter<YardSearchView> {

    public YardSelectorSearchPresenter() {
    }

    public List<YardListInfo> yardList;

    @Override
    public void init() {
        super.init();
        yardList = new ArrayList<>();
    }


    /**
     * Mutates the caller's request: a refresh sets page 0, and otherwise the page advances by one,
     * giving 0, then 1, then 2. SelectorSearchSubscriber receives that same object, so it sees the
     * page that was asked for.
     */
    public void searchData(boolean isRefresh, BaseSearchRequest baseSearchRequest) {
        if (isRefresh) {
            baseSearchRequest.setPageIndex(0);
        } else {
            baseSearchRequest.setPageIndex(baseSearchRequest.getPageIndex() + 1);
        }

        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/GetList", GsonUtils.toJson3(baseSearchRequest), new SelectorSearchSubscriber(this, baseSearchRequest));
    }
}
