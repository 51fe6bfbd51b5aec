/*
 * Posts a comment with the media attached to it. initData must be called first, because
 * saveComment reads helper without a null check. The media list is filtered down to finished
 * uploads, wrapped in one request and sent on an io thread. The result reaches
 * TravelsCommentCallback on the main thread, and delivery is bound to the context's lifecycle.
 */
package com.selreria.crosscountry.travels.presenter;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.TravelsCommentCreateReq;

import common.mvp.BasePresenter;
import app.comment.ApiRequests;
import app.exercise.callback2.ExerciseNoticeView;
import app.media.upload.MediaSelectorPresenter;
import app.travels.callback.TravelsCommentCallback;
import app.http.GsonUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelsCommentCreatedPresenter extends BasePresenter<ExerciseNoticeView>{

    public MediaSelectorPresenter helper;

    public void initData(MediaSelectorPresenter helper){
        this.helper = helper;
    }
    /**
     * Empty or null text shows a notice and returns without any request. Media are optional.
     */
    public void saveComment(int travelsID,String content){
        if (TextUtils.isEmpty(content)){
            mView.showNotice(false,"您还没有评价");
            return;
        }

        // Keeps only non-null items with flag above 0 and uploadFlag equal to 1. toList then emits
        // one list even when nothing passes, so a text-only comment is still sent. bindToLifecycle
        // stops delivery once the context's lifecycle ends. The final observeOn moves the callback
        // onto the main thread so it can touch views.
        Observable.from(helper.getAllVideos())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // 只保留已上传完成的媒体
                .filter((VideoInfo info) -> info != null
                        && info.getFlag() > 0
                        && info.getUploadFlag() == 1)
                .toList()
                .observeOn(Schedulers.io())
                .flatMap((List<VideoInfo> videoInfos) -> {
                    // Built inside flatMap on the io thread, from the filtered list and the
                    // travelsID and content captured by the lambda.
                    TravelsCommentCreateReq comment = new TravelsCommentCreateReq();
                    comment.setTravelsID(travelsID);
                    comment.setContent(content);
                    comment.setMediaList(videoInfos);
                    return Observable.just(comment);
                })
                .observeOn(Schedulers.io())
                .flatMap((TravelsCommentCreateReq req) ->
                        ApiRequests.requestObject("https://api.service.example/v17/Travelscomment/AddComment", GsonUtils.toJson3(req)))
                .compose(mContext.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TravelsCommentCallback(this));
    }
}
