/*
 * Posts a rescue comment together with its uploaded videos. init must be given the media selector
 * before saveComment runs, because saveComment reads its videos. The request is built and sent on
 * an IO thread, and the reply reaches the created-comment callback on the main thread until the
 * activity is destroyed.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.selreria.crosscountry.bean.request.RescueCommentCreateReq;
import com.trello.rxlifecycle.android.ActivityEvent;

import common.mvp.BasePresenter;
import app.comment.ApiRequests;
import app.media.upload.MediaSelectorPresenter;
import rescue.presenter.callback.CommentCreatedCallback;
import garrevel.view.MessageView;
import app.http.GsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 救援评论详情页业务处理
 */

public class RescueCommentCreatedPresenter extends BasePresenter<MessageView> {

    public static final String TAG = RescueCommentCreatedPresenter.class.getName();
    public MediaSelectorPresenter helper;


    public void init(MediaSelectorPresenter helper) {
        this.helper = helper;
    }

    public void saveComment(final RescueCommentCreateReq req) {
        // Only videos with a positive flag and an upload flag of 1 are attached; a video whose
        // upload flag is 0, for example, is dropped.
        Observable.from(helper.getAllVideos())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .filter(info -> info != null && info.getFlag() > 0 && info.getUploadFlag() == 1)
                .toList()
                .subscribeOn(Schedulers.io())
                .flatMap(infos -> {
                    // toList emits one list even when no video passes the filter, so the comment
                    // is still posted, with an empty media list.
                    req.setMediaList(infos);
                    return ApiRequests.requestObject("https://api.service.example/v17/HelpManComment/AddComment", GsonUtils.toJson3(req));
                })
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentCreatedCallback(this));

    }
}
