/*
 * Pages through the current user's clubs, choosing either the clubs the user manages or the clubs
 * the user belongs to from isMyManage. searchData stamps the user ID and page index into the
 * caller's request and posts it, and the callback receives that same request object.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.callbacks.ClubSelectorSearchCallback;
import app.club.callbacks.MyClubListView;

import java.util.ArrayList;
import java.util.List;

public class ClubSelectorSearchPresenter extends BasePresenter<MyClubListView> {
    public boolean isMyManage = false;
    public List<ClubInfo> yardList;

    @Override
    public void init() {
        super.init();
        yardList = new ArrayList<>();
    }
    /**
     * Changes the caller's request in place. isStart resets it to page 0; otherwise its page index
     * goes up by one, so the same object must be reused across calls to move forward.
     */
    public void searchData(boolean isStart, SearchUserClubListRequest request){

        request.setFindUserID(UserPrefs.getUserId());
        if (isStart) {
            request.setPageIndex(0);
        } else {
            request.setPageIndex(request.getPageIndex() + 1);
        }
        HttpPost.postJson(this, (isMyManage ?
                "http://api.clubapp.example/v17/Club/GetManagerClubList"
                : "http://api.clubapp.example/v17/Club/GetUserClubList"),
                GsonUtils.toJson3(request), new ClubSelectorSearchCallback(this,request));

    }

    public boolean isMyManage() {
        return isMyManage;
    }

    public void setMyManage(boolean myManage) {
        isMyManage = myManage;
    }

}
