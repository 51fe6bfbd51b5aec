/*
 * Loads the places configured for an activity, one page at a time. initData builds the request
 * from the activity id in the launching Intent. doYardListRequest moves the request's page index
 * and posts it, and ExerciseYardListSubscriber, given this presenter and the refresh flag, handles
 * the reply.
 */
package com.selreria.crosscountry.yard.presenter;

import android.content.Intent;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseYardListReq;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.callback.ExerciseYardListSubscriber;
import app.yard.view.YardFollowView;

import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动配置站点请求
 */

public class ExerciseYardListPresenter extends BasePresenter<YardFollowView> {
    /**
     * Null until initData runs, and requests are skipped while it is null.
     */
    public ExerciseYardListReq req;
    public List<YardListInfo> yardList;

    @Override
    public void init() {
        super.init();
        yardList = new ArrayList<>();
    }

    public void doYardListRequest(boolean isRefresh) {
        // The default id of -1, used when the extra is missing, fails this test, so no request is
        // sent. Example: a refresh sends page 0, the next load-more sends page 1, and the one
        // after that sends page 2.
        if (req != null && req.activityID >= 0) {
            if (isRefresh) {
                req.setPageIndex(0);
            } else {
                req.setPageIndex(req.getPageIndex() + 1);
            }
            String url = "http://backend.example/v17/Activity/GetActivityPlace";
            String json = GsonUtils.toJson3(req);
            ExerciseYardListSubscriber subscriber = new ExerciseYardListSubscriber(this, isRefresh);
            HttpPost.postJson(this, url, json, subscriber);
        }
    }

    public List<YardListInfo> getYardList() {
        return yardList;
    }

    public void initData(Intent intent) {
        int exerciseId = intent.getIntExtra("INTENT_KEY_EXERCISE_ID", -1);
        req = new ExerciseYardListReq(exerciseId);
    }
}
