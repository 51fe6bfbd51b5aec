/*
 * Loads pages of recommendation messages. init creates an empty list and a request with flag 4.
 * Each getDetail call sets the page index and posts the request as JSON, passing a
 * CrossRecommendCallback with the load-more flag. getDetail needs init to have run first, since
 * request starts out null.
 */
package com.selreria.crosscountry.systemmsg.presenter;

import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.bean.request.MessageListRequest;

import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.systemmsg.callback.CrossRecommendCallback;
import app.ui.listener.OnVisibilityChanged;

import java.util.ArrayList;
import java.util.List;

public class CrossRecommendPresenter extends BasePresenter<OnVisibilityChanged> {
    public List<SysCommentInfo> infoList;
    public MessageListRequest request;

    public void getDetail(boolean isLoadMore) {
        // After pages 0 and 1, a load-more asks for page 2, while a refresh goes back to 0.
        request.setPageIndex(isLoadMore ? request.getPageIndex() + 1 : 0);
        HttpPost.postJson(this, "http://api.service.example/v17/Message/GetRecommendList", GsonUtils.toJson(request), new CrossRecommendCallback(this, isLoadMore));
    }

    public List<SysCommentInfo> getInfoList() {
        return infoList;
    }

    @Override
    public void init() {
        infoList = new ArrayList<>();
        this.request = new MessageListRequest();
        request.flag = 4;
    }
}
