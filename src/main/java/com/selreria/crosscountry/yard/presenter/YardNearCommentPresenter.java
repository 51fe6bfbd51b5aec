/*
 * Submits a comment about a nearby facility. saveComment collects the text, type id, installation
 * type and the selector's media into a RequestNearComment and posts it. NearCommentSubscriber
 * handles the reply, and nothing is kept on the presenter between calls.
 */
package com.selreria.crosscountry.yard.presenter;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.RequestNearComment;

import common.mvp.BasePresenter;
import app.media.upload.MediaSelectorPresenter;
import app.yard.callback.NearCommentSubscriber;
import app.yard.view.YardNoticeView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.List;

public class YardNearCommentPresenter extends BasePresenter<YardNoticeView> {
    public YardNearCommentPresenter() {
    }

    /**
     * Posts a comment for one nearby facility type. The media list is read from the selector
     * presenter at the moment of the call.
     */
    public void saveComment(int typeId, int installationType, String content, MediaSelectorPresenter mediaSelectorPresenter) {
        // mediaSelectorPresenter must be non-null; its getAllVideos result becomes the resource
        // list.
        List<VideoInfo> s = mediaSelectorPresenter.getAllVideos();
        RequestNearComment requestNearComment = new RequestNearComment();
        requestNearComment.setContent(content);
        requestNearComment.setTypeID(typeId);
        requestNearComment.setInstallationType(installationType);
        requestNearComment.setListResource(s);
        String toJson3 = GsonUtils.toJson3(requestNearComment);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/AddNearbyComment", toJson3, new NearCommentSubscriber(this));
    }

}
