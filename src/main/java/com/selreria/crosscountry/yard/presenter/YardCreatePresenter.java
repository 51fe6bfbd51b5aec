/*
 * Sends a place to the server, either as an update through ReviseData or as a new place through
 * upData. Each method serialises the RequestCreateYardInfo and posts it with its own subscriber
 * built from this presenter.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.request.RequestCreateYardInfo;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.callback.YardCreateSubscriber;
import app.yard.callback.YardReviseSubscriber;
import app.yard.view.YardToggleView;

import common.mvp.BasePresenter;

/**
 * 创建 修改
 */

public class YardCreatePresenter extends BasePresenter<YardToggleView> {
    public void ReviseData(RequestCreateYardInfo requestYardWizardInfo) {
        String url = "http://backend.example/v17/Place/Update";

        String json = GsonUtils.toJson3(requestYardWizardInfo);

        YardReviseSubscriber subscriber = new YardReviseSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);

    }

    public void upData(RequestCreateYardInfo requestYardWizardInfo) {
        // Only the add path calls resetToken. It runs before serialising, so its effect is part of
        // the JSON that is sent.
        requestYardWizardInfo.resetToken();
        String url = "http://backend.example/v17/Place/Add";

        String json = GsonUtils.toJson3(requestYardWizardInfo);

        YardCreateSubscriber subscriber = new YardCreateSubscriber(this);

        HttpPost.postJson(this, url, json, subscriber);
    }
}
