/*
 * Pages through one activity's comments and sends praise toggles and deletions. initData reads the
 * activity id, creates the list request only for a positive id, and starts an empty items list.
 * getFirstPager and getNextPager set the page index on that request and post it with a
 * CommentListCallback. onPraise and deleteItem post one-off requests and pass the adapter position
 * to their callbacks.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.ExerciseCommentListReq;
import com.selreria.crosscountry.bean.request.ExerciseCommentPraiseReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.CommentDeleteCallback;
import app.exercise.callback.CommentListCallback;
import app.exercise.callback.CommentPraiseCallback;
import app.exercise.callback2.ExerciseCommentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动评论 列表
 */

public class ExerciseCommentPresenter extends BasePresenter<ExerciseCommentListView> {

    public static final String TAG = "com.selreria.crosscountry.exercise.presenter.ExerciseCommentPresenter";

    public ExerciseCommentListReq req;
    public List<CommentInfo> items;
    public int activityId;

    public void initData(Intent intent) {
        activityId = intent.getIntExtra("INTENT_EXERCIXE_COMMENT_PLACE_ID", -1);
        // For an id of zero or less, including the -1 default, req stays null, so the paging
        // methods need a positive id.
        if (activityId > 0) req = new ExerciseCommentListReq(activityId);
        items = new ArrayList<>();
    }

    public int getActivityId() {
        return activityId;
    }

    /**
     * 获取评论列表
     */
    public void getCommentList() {
        HttpPost.postJson(this, "http://api.example/v17/Activitycomment/GetList", GsonUtils.toJson3(req), new CommentListCallback(this));
    }

    /**
     * 获取第一页数据
     */
    public void getFirstPager() {
        // Pages are counted from 0.
        req.setPageIndex(0);
        getCommentList();
    }

    /**
     * 获取列表数据
     */
    public List<CommentInfo> getItems() {
        return items;
    }

    /**
     * 获取下一页数据
     */
    public void getNextPager() {
        // Increments the stored index, so after getFirstPager the next call requests page 1.
        req.setPageIndex(req.getPageIndex() + 1);
        getCommentList();
    }

    /**
     * 评论点赞
     */
    public void onPraise(int position, CommentInfo item) {
        ExerciseCommentPraiseReq praiseReq = new ExerciseCommentPraiseReq(activityId, item.getId());
        // A praise status of 1 sends type 0; any other status sends type 1, so the request flips
        // the current state.
        if (item.getPraiseStatus() == 1) {
            praiseReq.type = 0;
        } else {
            praiseReq.type = 1;
        }
        HttpPost.postJson(this, "http://api.example/v17/Activitycomment/Praise", GsonUtils.toJson3(praiseReq), new CommentPraiseCallback(this,position));
    }


    /**
     * 删除评论
     */
    public void deleteItem(int itemId, final int position) {
        // This local req shadows the paging field, which stays unchanged; the type is always 1.
        CommentDeleteReq req = new CommentDeleteReq();
        req.setType(1);
        req.setId(itemId);
        HttpPost.postJson(this, "http://api.example/v17/Activitycomment/Delete", GsonUtils.toJson3(req), new CommentDeleteCallback(this,position));
    }

}
