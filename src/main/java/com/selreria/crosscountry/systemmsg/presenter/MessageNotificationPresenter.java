/*
 * Loads pages of audit-push system messages as SystemMessageInfo items. init creates an empty list
 * and a request with flag 3. getDetail sets the page index, posts the request as JSON, and passes
 * the response to a MessageNotificationCallback with the load-more flag. Calling getDetail before
 * init fails, since request starts out null.
 */
package com.selreria.crosscountry.systemmsg.presenter;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.bean.request.MessageListRequest;

import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.systemmsg.callback.MessageNotificationCallback;
import app.ui.listener.OnSelectionChanged;

import java.util.ArrayList;
import java.util.List;

/**
 * des : 申请通过系统消息列表P
 * function : 申请通过系统消息列表P
 */

public class MessageNotificationPresenter extends BasePresenter<OnSelectionChanged> {
    public List<SystemMessageInfo> infoList;
    public MessageListRequest request;

    public void getDetail(boolean isLoadMore) {
        request.setPageIndex(isLoadMore ? request.getPageIndex() + 1 : 0);
        // SystemMessageListPresenter uses the same endpoint; only the flag set in init (3 here, 0
        // there) and the callback differ.
        HttpPost.postJson(this, "http://api.service.example/v17/Auditingpush/GetList", GsonUtils.toJson(request), new MessageNotificationCallback(this, isLoadMore));
    }

    public List<SystemMessageInfo> getInfoList() {
        return infoList;
    }

    @Override
    public void init() {
        infoList = new ArrayList<>();
        this.request = new MessageListRequest();
        request.flag = 3;
    }
}
