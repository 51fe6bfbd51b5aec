/*
 * Posts a new place comment with its media attached. saveComment keeps only the helper's media
 * that pass the upload check and attaches that list to the request. It then serialises the
 * request, posts it on an io thread and delivers the result to CommentCreatedSubscriber on the
 * main thread. init must supply the MediaSelectorPresenter first, because saveComment reads
 * helper.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.request.YardCommentCreateReq;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.comment.ApiRequests;
import app.http.GsonUtils;
import app.media.upload.MediaSelectorPresenter;
import app.yard.callback.CommentCreatedSubscriber;
import app.yard.view.YardMessageView;

import common.mvp.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 留言
 */

public class YardCommentCreatedPresenter extends BasePresenter<YardMessageView> {
    public MediaSelectorPresenter helper;

    public static final String TAG = "com.selreria.crosscountry.yard.presenter.YardCommentCreatedPresenter";

    public void init(MediaSelectorPresenter uploadFileHelper) {
        helper = uploadFileHelper;
    }

    public void saveComment(final YardCommentCreateReq requestSaveScenery) {
        Observable.from(helper.getAllVideos())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // keep only media that finished uploading
                .filter(videoInfos -> videoInfos != null && videoInfos.getFlag() > 0 && videoInfos.getUploadFlag() == 1)
                .toList()
                .observeOn(Schedulers.io())
                .flatMap(videoInfos -> {
                    String json;
                    // toList emits one list, which may be empty, after every media item has been
                    // checked, so this runs and posts exactly once.
                    requestSaveScenery.setMediaList(videoInfos);
                    json = GsonUtils.toJson3(requestSaveScenery);

                    // The request, now holding the filtered media, is what both the JSON body and
                    // CommentCreatedSubscriber receive.
                    return ApiRequests.post("http://backend.example/v17/Placecomment/add", json);
                })
                //通过lifeCycle做内存泄露处理
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                //返回结果在主线程处理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentCreatedSubscriber(this, requestSaveScenery));
    }
}
