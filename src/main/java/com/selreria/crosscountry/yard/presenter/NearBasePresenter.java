/*
 * Serves the nearby-place detail screen: detail, comment list, follow toggle, adding and deleting
 * comments, and the tag-and-service lookup. setNearDetailData records the place's id and
 * installation type. setNearCommentList and NearByFollow reuse those fields, so setNearDetailData
 * must run before them. Each method builds a request, serialises it with GsonUtils and posts it,
 * passing a subscriber built with this presenter that handles the reply.
 */
package com.selreria.crosscountry.yard.presenter;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.RequestNearComment;
import com.selreria.crosscountry.bean.request.RequestNearCommentList;
import com.selreria.crosscountry.bean.request.RequestNearDetail;
import com.selreria.crosscountry.bean.request.RequestNearFollow;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.callback.NearCommentAddSubscriber;
import app.yard.callback.NearCommentListSubscriber;
import app.yard.callback.NearCommentRemoveSubscriber;
import app.yard.callback.NearDetailSubscriber;
import app.yard.callback.NearNoopIntSubscriber;
import app.yard.callback.NearTagAndServiceSubscriber;
import app.yard.view.YardDetailView;

import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class NearBasePresenter extends BasePresenter<YardDetailView> {

    /**
     * Created empty here. No method in this class adds to this list or removes from it.
     */
    public List<CommentInfo> mCommentList = new ArrayList<>();
    /**
     * Installation type and place id are saved by setNearDetailData, and both stay 0 until it
     * runs.
     */
    public int type;
    public int id;

    /**
     * Sends the delete with type fixed at 1 and pid as the comment id. The list position is not
     * sent; it is only handed to NearCommentRemoveSubscriber along with this presenter.
     */
    public void deleteItem(int pid, int position) {
        String url = "http://backend.example/v17/Place/DeleteNearbyComment";

        CommentDeleteReq commentDeleteReq = new CommentDeleteReq();
        commentDeleteReq.setType(1);
        commentDeleteReq.setId(pid);

        String json = GsonUtils.toJson3(commentDeleteReq);

        NearCommentRemoveSubscriber subscriber = new NearCommentRemoveSubscriber(this, position);

        HttpPost.postJson(this, url, json, subscriber);
    }

    /**
     * Uses the saved id and type. The page index is sent and is also handed to the subscriber that
     * receives the reply.
     */
    public void setNearCommentList(int pageIndex) {
        String url = "http://backend.example/v17/Place/GetNearbyCommentList";
        RequestNearCommentList request = new RequestNearCommentList();
        request.setTypeId(id);
        request.setInstallationType(type);
        request.setPageIndex(pageIndex);

        String json = GsonUtils.toJson3(request);
        NearCommentListSubscriber subscriber = new NearCommentListSubscriber(this, pageIndex);

        HttpPost.postJson(this, url, json, subscriber);
    }

    public void setNearDetailData(int typeId, int installationType) {
        this.id = typeId;
        this.type = installationType;
        String url = "http://backend.example/v17/Place/GetNearbyDetail";

        RequestNearDetail requestNearList = new RequestNearDetail();
        requestNearList.setId(typeId);
        requestNearList.setInstallationType(installationType);

        String json = GsonUtils.toJson3(requestNearList);
        NearDetailSubscriber subscriber = new NearDetailSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);
    }

    /**
     * Sends the given disabled value with the saved id and type. The reply goes to a subscriber
     * that receives only this presenter.
     */
    public void NearByFollow(int disabled) {
        String url = "http://backend.example/v17/Place/NearbyFollow";

        RequestNearFollow request = new RequestNearFollow();
        request.setDisabled(disabled);
        request.setTypeID(id);
        request.setInstallationType(type);

        String json = GsonUtils.toJson3(request);
        NearNoopIntSubscriber subscriber = new NearNoopIntSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);
    }

    /**
     * Unlike the other methods, this one takes the place id and type as arguments instead of using
     * the saved fields. The request object itself is also handed to the subscriber.
     */
    public void saveComment(int typeID, int installationType, String content) {
        String url = "http://backend.example/v17/Place/AddNearbyComment";

        RequestNearComment requestNearComment = new RequestNearComment();
        requestNearComment.setContent(content);
        requestNearComment.setTypeID(typeID);
        requestNearComment.setInstallationType(installationType);

        String json = GsonUtils.toJson3(requestNearComment);
        NearCommentAddSubscriber subscriber = new NearCommentAddSubscriber(this, requestNearComment);

        HttpPost.postJson(this, url, json, subscriber);
    }

    /**
     * Sends an empty BaseRequest to the same endpoint that
     * CreateNearUtilityPresenter.setTagAndService uses.
     */
    public void setTagAndService() {
        String url = "https://backend.example/v17/Nearby/GetTagAndService";
        BaseRequest baseRequest = new BaseRequest();

        String json = GsonUtils.toJson3(baseRequest);
        NearTagAndServiceSubscriber subscriber = new NearTagAndServiceSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);
    }
}
