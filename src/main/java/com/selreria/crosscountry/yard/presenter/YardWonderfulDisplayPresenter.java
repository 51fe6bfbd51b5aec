/*
 * Loads a paged list of VideoInfo media for one yard and lets the view switch between two media
 * kinds by changing req.flag. initData reads the yard id from the intent (-1 if absent), builds
 * the request with flag 1 and fetches the first page. Switching the flag always restarts at page
 * 0. Responses go to WonderfulDisplaySubscriber, which is told whether the page was a load-more.
 */
package com.selreria.crosscountry.yard.presenter;

import android.content.Intent;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.YardWonderfulDisplayReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.callback.WonderfulDisplaySubscriber;
import app.yard.view.YardRefreshView;

import java.util.ArrayList;
import java.util.List;

public class YardWonderfulDisplayPresenter extends BasePresenter<YardRefreshView> {

    public YardWonderfulDisplayReq req;
    public List<VideoInfo> mediaList;

    public List<VideoInfo> getMediaList() {
        return mediaList;
    }

    public void initData(Intent intent) {
        int id = intent.getIntExtra("yard_id_key", -1);
        req = new YardWonderfulDisplayReq(id);
        req.flag = 1;
        getMediaListWithPager(false);
    }

    public void getMediaListWithPager(final boolean isLoad) {
        // A load-more advances from the current page, so page 2 becomes 3. Any other call resets
        // the index to 0.
        req.setPageIndex(isLoad ? req.getPageIndex() + 1 : 0);

        HttpPost.postJson(this, "http://api.trailapp.example/v17/Place/GetSpecialDispalceList", GsonUtils.toJson3(req), new WonderfulDisplaySubscriber(this, isLoad));
    }

    public void switchToImage() {
        req.flag = 1;
        getMediaListWithPager(false);
    }

    public void switchToVideo() {
        req.flag = 2;
        getMediaListWithPager(false);
    }

    @Override
    public void init() {
        mediaList = new ArrayList<>();
    }
}
