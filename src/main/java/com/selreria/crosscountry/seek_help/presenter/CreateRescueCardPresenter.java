/*
 * Submits a rescue card and picks the endpoint from the request itself. A nonzero help-man ID is
 * sent to the update endpoint and zero is sent to the add endpoint, with either reply handled by
 * the same callback.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.selreria.crosscountry.bean.request.RescueAddReq;

import common.mvp.BasePresenter;
import rescue.presenter.callback.CreateRescueCardCallback;
import garrevel.view.LoadingView;
import app.http.GsonUtils;
import app.http.HttpPost;

/**
 * Description: 创建求救卡片业务处理
 */

public class CreateRescueCardPresenter extends BasePresenter<LoadingView> {


    public void addRescue(RescueAddReq req) {
        HttpPost.postJson(this,req.getHelpManID() != 0 ? "https://api.service.example/v17/HelpMan/Update" : "https://api.service.example/v17/HelpMan/Add",
                GsonUtils.toJson3(req),
                new CreateRescueCardCallback(this));
    }


}
