/*
 * Pages through a list of nearby users. getRescueList posts the paging request, and
 * NearBuddyCallback handles the reply, given this presenter and the load-more flag. init must run
 * first, since it creates friends and req.
 */
package com.selreria.crosscountry.buddy.presenter;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.BuddyNearListRes;

import app.buddy.ui.listener.OnModeChangedListener;
import buddy.presenter.callback.NearBuddyCallback;
import app.http.GsonUtils;
import app.http.HttpPost;

import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BuddyNearPresenter extends BasePresenter<OnModeChangedListener> {

    /**
     * Set back to true on every fresh load; nothing in this class sets it to false.
     */
    public boolean haveNext = true;

    public BasePagerRequest req;
    public List<BuddyNearListRes> friends;

    public List<BuddyNearListRes> getFriends() {

        return friends;
    }

    @Override
    public void init() {
        super.init();
        friends = new ArrayList<>();
        req = new BasePagerRequest();
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public void getRescueList(boolean isLoadMore) {
        //请求数据
        if (isLoadMore) {
            req.setPageIndex(req.getPageIndex() + 1);
        } else {
            req.setPageIndex(0);
            haveNext = true;
        }
        HttpPost.postJson(this, "https://api.buddyapp.example/v17/Friend/GetNearByUserList", GsonUtils.toJson3(req), new NearBuddyCallback(this, isLoadMore));
    }
}
