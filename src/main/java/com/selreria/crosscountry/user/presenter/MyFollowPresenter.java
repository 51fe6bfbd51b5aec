/*
 * Requests the user's followed topics and followed users from the server and sends follow or like
 * actions. Each method posts a JSON request and passes this presenter to a callback that handles
 * the response. The two result lists start empty in init, and haveNext reports whether more topic
 * pages are expected.
 */
package com.selreria.crosscountry.user.presenter;

import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.GetFansListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.ColumnListCallback;
import app.user.callback.FansPageCallback;
import app.user.callback.FollowStatusCallback;
import app.user.callback.FollowCallback;
import user.view.PageStateView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowPresenter extends BasePresenter<PageStateView> {

    public List<TopicListRes> columnItemListRes;
    public List<FansListRes> fansListRes;
    /**
     * Starts true and is set back to true each time a topic list request is sent; this class never
     * sets it false.
     */
    public boolean haveNext = true;

    @Override
    public void init() {
        super.init();
        columnItemListRes = new ArrayList<>();
        fansListRes = new ArrayList<>();
    }

    public List<TopicListRes> getColumnItemListRes() {
        return columnItemListRes;
    }

    public List<FansListRes> getFansListRes() {
        return fansListRes;
    }


    public boolean isHaveNext() {
        return haveNext;
    }



    /**
     * 设置专题列表
     */
    public void setColumnItemList(final GetFansListReq req) {
        haveNext = true;
        // The request object is passed to the callback as well, so the response can be matched to
        // the request that produced it.
        HttpPost.postJson(this, "http://api.service.example/v17/Topic/GetFollowList", GsonUtils.toJson(req), new ColumnListCallback(this,req));
    }

    /**
     * 设置关注列表
     */
    public void setFollowList(final GetFansListReq req) {
        HttpPost.postJson(this, "http://api.service.example/v17/Fans/ListLikes", GsonUtils.toJson(req), new FansPageCallback(this,req));
    }

    /**
     * 是否关注
     */
    public void followItem(final ColumnFollowItemReq req, final int columnItemListPosition) {
        // The list position goes to the callback so that the matching topic row can be updated
        // once the server answers.
        HttpPost.postJson(this, "http://api.service.example/v17/Column/FollowItem", GsonUtils.toJson(req), new FollowStatusCallback(this,columnItemListPosition,req));
    }

    public void isLike(final FansLikeReq likeReq, final int position) {
        // The position goes to the callback so it can update the matching user row.
        HttpPost.postJson(this, "http://api.service.example/v17/Fans/Like", GsonUtils.toJson(likeReq), new FollowCallback(this,position));
    }
}
