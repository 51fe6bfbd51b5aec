/*
 * Fetches and deletes the comments of one help record. init must run before either call, because
 * it creates the reused request object and the comment list. getData overwrites the ID and page
 * index on that same request each time, and the page index is also passed to the list callback
 * together with this presenter.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.RequestRescueCommentInfo;

import common.mvp.BasePresenter;
import rescue.presenter.callback.CommentDeleteCallback;
import rescue.presenter.callback.CommunityListCallback;
import garrevel.view.VisibilityView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 救援评论列表业务处理器
 */

public class RescueCommunityListPresenter extends BasePresenter<VisibilityView> {


    public RequestRescueCommentInfo yardCommentInfo;
    public List<CommentInfo> mCommentList;

    public List<CommentInfo> getmCommentList() {
        return mCommentList;
    }


    @Override
    public void init() {
        yardCommentInfo = new RequestRescueCommentInfo();
        mCommentList = new ArrayList<>();
    }

    /**
     * 获得数据
     *
     * @param index 第几页
     */
    public void getData(int index, int id) {
        yardCommentInfo.setHelpManID(id);
        yardCommentInfo.setPageIndex(index);
        HttpPost.postJson(this,"https://api.service.example/v17/HelpManComment/GetList",
                GsonUtils.toJson3(yardCommentInfo), new CommunityListCallback(this, index));
    }

    /**
     * The list position travels with the delete callback rather than with the request, which
     * carries only the comment ID and type 1.
     */
    public void deleteItem(int id, int position) {
        CommentDeleteReq req = new CommentDeleteReq();
        req.setType(1);
        req.setId(id);
        HttpPost.postJson(this,"https://api.service.example/v17/HelpManComment/Delete",
                GsonUtils.toJson3(req), new CommentDeleteCallback(this, position));
    }
}
