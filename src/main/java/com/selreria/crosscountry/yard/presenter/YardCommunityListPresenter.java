/*
 * Backs a paged list of a place's comments and allows deleting them. init must run first, because
 * it creates the reusable request object and the empty list. getData updates the place id and page
 * on that single request and posts it, and deleteItem posts a delete for one comment. Each reply
 * goes to a subscriber built with this presenter.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.RequestYardCommentInfo;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.callback.YardCommunityListSubscriber;
import app.yard.callback.YardCommunityRemoveSubscriber;
import app.yard.view.YardPageView;

import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class YardCommunityListPresenter extends BasePresenter<YardPageView> {
    public RequestYardCommentInfo yardCommentInfo;
    public List<CommentInfo> mCommentList;

    @Override
    public void init() {
        yardCommentInfo = new RequestYardCommentInfo();
        mCommentList = new ArrayList<>();
    }

    public List<CommentInfo> getmCommentList() {
        return mCommentList;
    }

    /**
     * Type is fixed at 1 and pid is the comment id. The position is not sent; it is only handed to
     * YardCommunityRemoveSubscriber.
     */
    public void deleteItem(int pid, final int position) {
        String url = "http://backend.example/v17/Placecomment/Delete";

        CommentDeleteReq commentDeleteReq = new CommentDeleteReq();
        commentDeleteReq.setType(1);
        commentDeleteReq.setId(pid);

        String json = GsonUtils.toJson3(commentDeleteReq);

        YardCommunityRemoveSubscriber subscriber = new YardCommunityRemoveSubscriber(this, position);

        HttpPost.postJson(this, url, json, subscriber);
    }

    /**
     * The same request object is reused, so each call overwrites the previous place id and page
     * index.
     */
    public void getData(int pageIndex, int placeID) {
        yardCommentInfo.setPlaceID(placeID);
        yardCommentInfo.setPageIndex(pageIndex);

        String url = "http://backend.example/v17/Placecomment/GetList";
        String json = GsonUtils.toJson3(yardCommentInfo);
        YardCommunityListSubscriber subscriber = new YardCommunityListSubscriber(this, pageIndex);

        HttpPost.postJson(this, url, json, subscriber);
    }
}
