/*
 * Pages through the media of one rescue record, chosen by the request's flag: switchToImage sets
 * flag 1 and switchToVideo sets flag 2. init creates the media list. initData must run before any
 * paging or switching, because it builds the request from the rescue_ID extra, which defaults to
 * -1 when absent.
 */
package com.selreria.crosscountry.seek_help.presenter;

import android.content.Intent;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.RescueMomentReq;

import common.mvp.BasePresenter;
import rescue.presenter.callback.RescueMomentCallback;
import garrevel.view.CheckView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

public class RescueMomentPresenter extends BasePresenter<CheckView> {

    public List<VideoInfo> mediaList;
    public RescueMomentReq req;

    public List<VideoInfo> getMediaList() {
        return mediaList;
    }


    public void initData(Intent intent) {
        int id = intent.getIntExtra("rescue_ID", -1);
        req = new RescueMomentReq(id);
        req.flag = 1;
        getMediaListWithPager(false);
    }

    @Override
    public void init() {
        super.init();
        mediaList = new ArrayList<>();
    }

    public void getMediaListWithPager(boolean isRefresh) {
        // A refresh moves to the next page, and any other call, including every flag switch,
        // restarts at page 0.
        req.setPageIndex(isRefresh ? req.getPageIndex() + 1 : 0);
        HttpPost.postJson(this,"https://api.service.example/v17/HelpMan/GetSpecialDispalceList",
                GsonUtils.toJson3(req), new RescueMomentCallback(this, isRefresh));
    }

    public void switchToVideo() {
        req.flag = 2;
        getMediaListWithPager(false);
    }

    public void switchToImage() {
        req.flag = 1;
        getMediaListWithPager(false);
    }

}
