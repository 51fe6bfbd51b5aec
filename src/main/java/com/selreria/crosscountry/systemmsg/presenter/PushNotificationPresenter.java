/*
 * Loads pages of general push messages. init builds an empty list and a request with flag 4 and a
 * page size of 20. getDetail resets or advances the page index, posts the request as JSON, and
 * passes the response to a PushNotificationCallback with the load-more flag.
 */
package com.selreria.crosscountry.systemmsg.presenter;

import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.bean.request.MessageListRequest;

import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.systemmsg.callback.PushNotificationCallback;
import app.ui.listener.OnExpandChanged;

import java.util.ArrayList;
import java.util.List;

/**
 * des : 通用推送列表P
 * function : 通用推送列表P
 */

public class PushNotificationPresenter extends BasePresenter<OnExpandChanged> {
    public List<SysCommentInfo> infoList;
    public MessageListRequest request;

    public void getDetail(boolean isLoadMore) {
        request.setPageIndex(isLoadMore ? request.getPageIndex() + 1 : 0);
        HttpPost.postJson(this, "http://api.service.example/v17/Message/GetMessageList", GsonUtils.toJson(request), new PushNotificationCallback(this, isLoadMore));
    }

    public List<SysCommentInfo> getInfoList() {
        return infoList;
    }

    @Override
    public void init() {
        infoList = new ArrayList<>();
        this.request = new MessageListRequest();
        request.flag = 4;
        // Of the presenters here, only this one sets a page size; the others keep
        // MessageListRequest's default.
        request.setPageSize(20);
    }
}
