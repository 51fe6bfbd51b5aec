/*
 * Drives a rescue detail page: it loads the detail record, pages through its comments, posts new
 * comments with attached videos, toggles follow and praise, and deletes comments. getRescueDetails
 * must run first, because follow and praise do nothing until mRescueDetailsRes is set. Each detail
 * load drops the comment paging request so that paging restarts. Every network call hands this
 * presenter to its own callback.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.RescueDetailsRes;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.RequestRescueCommentInfo;
import com.selreria.crosscountry.bean.request.RescueCommentCreateReq;
import com.selreria.crosscountry.bean.request.RescueDetailsReq;
import com.selreria.crosscountry.bean.request.RescueFollowReq;
import com.trello.rxlifecycle.android.ActivityEvent;

import common.mvp.BasePresenter;
import app.comment.ApiRequests;
import app.media.upload.MediaSelectorPresenter;
import rescue.presenter.callback.RescueCommentCreateCallback;
import rescue.presenter.callback.RescueCommentDeleteCallback;
import rescue.presenter.callback.RescueCommentListCallback;
import rescue.presenter.callback.RescueDetailLoadCallback;
import rescue.presenter.callback.RescueFollowCallback;
import rescue.presenter.callback.RescuePraiseCallback;
import garrevel.view.HelpDetailsView;
import app.http.GsonUtils;
import app.http.HttpPost;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 救援详情mPresenter
 */

public class RescueDetailPresenter extends BasePresenter<HelpDetailsView> {

    /**
     * Null until set, and while it is null isUserFollow and isUserPrise both return false.
     */
    public RescueDetailsRes mRescueDetailsRes;
    public RequestRescueCommentInfo req;
    public List<CommentInfo> mCommentList = new ArrayList<>();
    /**
     * Reset to true on every detail load and read by the view through isNext.
     */
    public boolean isNext = true;

    public List<CommentInfo> getmCommentList() {
        return mCommentList;
    }

    public RescueDetailsRes getRescueDetailsRes() {
        return mRescueDetailsRes;
    }

    public void getRescueDetails(int id) {
        isNext = true;
        // Clearing req makes the next getCommentList build a fresh request instead of continuing
        // the previous record's page count.
        req = null;
        HttpPost.postJson(this,"https://api.service.example/v17/HelpMan/GetDetails",
                GsonUtils.toJson3(new RescueDetailsReq(id)),
                new RescueDetailLoadCallback(this));
    }

    public boolean isNext() {
        return isNext;
    }


    public void getCommentList(int helpManID) {
        if (req == null) {
            req = new RequestRescueCommentInfo();
        }
        req.setHelpManID(helpManID);
        // Each call asks for the page after the one the request last held, so repeated calls walk
        // forward one page at a time.
        req.setPageIndex(req.getPageIndex() + 1);
        HttpPost.postJson(this,"https://api.service.example/v17/HelpManComment/GetList",
                GsonUtils.toJson3(req),
                new RescueCommentListCallback(this));
    }


    public void saveComment(final RescueCommentCreateReq req, MediaSelectorPresenter mediaSelector) {
        // Works like the comment pipeline in the created-comment presenter. Videos with a positive
        // flag and an upload flag of 1 are collected, and an empty result still posts the comment.
        // Here the callback also receives the request and the media selector.
        Observable.from(mediaSelector.getAllVideos())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .filter(info -> info != null && info.getFlag() > 0 && info.getUploadFlag() == 1)
                .toList()
                .subscribeOn(Schedulers.io())
                .flatMap(infos -> {
                    req.setMediaList(infos);
                    return ApiRequests.requestObject("https://api.service.example/v17/HelpManComment/AddComment", GsonUtils.toJson3(req));
                })
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueCommentCreateCallback(this, req, mediaSelector));

    }

    public void followRescue(int helpManID) {
        if (mRescueDetailsRes != null) {
            RescueFollowReq req = new RescueFollowReq();
            req.setHelpManID(helpManID);
            // The type and the new local status are both computed from the status before it
            // changes, and the local status flips before the server replies. With followStatus 1,
            // for example, the type becomes 0 and the status becomes 0. Swapping these two lines
            // would send the inverted type.
            req.setType(!isUserFollow() ? 1 : 0);
            mRescueDetailsRes.followStatus = !isUserFollow() ? 1 : 0;
            HttpPost.postJson(this,"https://api.service.example/v17/HelpMan/Follow",
                    GsonUtils.toJson3(req),
                    new RescueFollowCallback(this));
        }
    }

    public void priseRescue(int helpManID) {
        if (mRescueDetailsRes != null) {
            RescueFollowReq req = new RescueFollowReq();
            req.setHelpManID(helpManID);
            req.setType(!isUserPrise() ? 1 : 0);
            // Praise mirrors follow: the type is taken from the old status, and the local praise
            // status flips before the request is answered.
            mRescueDetailsRes.praiseStatus = !isUserPrise() ? 1 : 0;
            HttpPost.postJson(this,"https://api.service.example/v17/HelpMan/Praise",
                    GsonUtils.toJson3(req),
                    new RescuePraiseCallback(this));
        }
    }

    public boolean isUserFollow() {
        return mRescueDetailsRes != null && mRescueDetailsRes.followStatus == 1;
    }

    public boolean isUserPrise() {
        return mRescueDetailsRes != null && mRescueDetailsRes.praiseStatus == 1;
    }


    public void deleteItem(int id, int position) {
        CommentDeleteReq req = new CommentDeleteReq();
        req.setType(1);
        req.setId(id);
        HttpPost.postJson(this,"https://api.service.example/v17/HelpManComment/Delete",
                GsonUtils.toJson3(req), new RescueCommentDeleteCallback(this, position));
    }
}
