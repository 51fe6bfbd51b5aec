/*
 * Turns a comment form into a request and submits it. initData must run first to set the activity
 * id and the media helper. saveComment rejects empty text with a notice. Otherwise it filters the
 * helper's videos, builds an ExerciseCommentCreateReq from them, posts it, and delivers the result
 * on the main thread to a CommentCreatedCallback, which also receives the content.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.ExerciseCommentCreateReq;
import com.trello.rxlifecycle.android.ActivityEvent;

import common.mvp.BasePresenter;
import app.comment.ApiRequests;
import app.http.GsonUtils;
import app.exercise.callback.CommentCreatedCallback;
import app.exercise.callback2.ExerciseNoticeView;
import app.media.upload.MediaSelectorPresenter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

/**
 * 活动评论 编辑 presenter
 */

public class ExerciseCommentCreatedPresenter extends BasePresenter<ExerciseNoticeView> {

    public int activityId;
    /**
     * 媒体选择
     */
    public MediaSelectorPresenter helper;

    public void initData(Intent intent, MediaSelectorPresenter helper) {
        // Falls back to -1 when the Intent has no such extra.
        activityId = intent.getIntExtra("INTENT_EXERCIXE_COMMENT_PLACE_ID", -1);
        this.helper = helper;
    }

    /**
     * 保存评论活动
     */
    public void saveComment(final int score, final String content) {
        // TextUtils.isEmpty is true for both null and ""; the score is not checked.
        if (TextUtils.isEmpty(content)) {
            mView.showNotice(false, "您还没有评价");
            return;
        }

        // Keeps only non-null media whose flag is positive and whose upload flag equals 1. toList
        // gathers them into one list, which is empty when none match, so a text-only comment is
        // still sent.
        Observable.from(helper.getAllVideos())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .filter((VideoInfo c2Video) -> c2Video != null && c2Video.getFlag() > 0 && c2Video.getUploadFlag() == 1)
                .toList()
                .subscribeOn(Schedulers.io())
                .flatMap((List<VideoInfo> medias) -> {
                    ExerciseCommentCreateReq req = new ExerciseCommentCreateReq();
                    req.setActivityID(activityId);
                    req.setContent(content);
                    req.setMainScore(score);
                    req.setMediaList(medias);
                    return Observable.just(req);
                })
                .subscribeOn(Schedulers.io())
                .flatMap((ExerciseCommentCreateReq req) -> ApiRequests.requestObject("http://api.example/v17/Activitycomment/AddComment", GsonUtils.toJson3(req)))
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentCreatedCallback(this,content));
    }

}
